// Stands in for the app's backend endpoints: every path of the three domains, answered with the bare
// bean JSON the app's bean classes expect (field names as in their @SerializedName annotations).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

import static standin.server.Store.d;
import static standin.server.Store.fail;
import static standin.server.Store.i;
import static standin.server.Store.l;
import static standin.server.Store.money;
import static standin.server.Store.now;
import static standin.server.Store.s;

final class Api {
    private final Store st;

    Api(Store st) { this.st = st; }

    JsonElement handle(StandInServer.Req r) {
        return switch (r.path) {
            // ---- default domain: account ----
            case "api/sms/send" -> smsSend(r);
            case "api/user/mobilelogin" -> mobileLogin(r);
            case "api/user/fastLogin" -> fastLogin(r);
            case "api/common/bindAlias" -> { me(r).addProperty("cid", p(r, "cid")); yield ok(); }
            case "api/account" -> userInfo(me(r), r.token);
            case "api/account/moneylog" -> moneyLog(r);
            case "api/user/profile" -> profile(r);
            case "api/account/setPayPassword" -> setPayPassword(r);
            case "api/face_verify" -> faceVerify(r);
            case "api/face_verify/verify" -> faceVerifyVerify(r);
            case "api/account/cancel_apply" -> cancelApply(r);
            case "api/account/address_list" -> pager(addresses(me(r)), pi(r, "page", 1), pi(r, "per_page", 10), this::address);
            case "api/account/address_update" -> r.method.equals("GET") ? address(myAddress(r)) : saveAddress(r, myAddress(r));
            case "api/account/address_create" -> saveAddress(r, null);
            case "api/account/address_delete" -> deleteAddress(r);
            case "api/invite" -> invite(r);
            case "api/common/upload" -> upload(r);
            // ---- default domain: content ----
            case "api/news" -> news(r);
            case "api/common/init" -> commonInit(r);
            case "api/common/config" -> st.seed.getAsJsonObject("config").deepCopy();
            case "api/news/topic_top_category" -> topCategories();
            case "api/news/topic_category" -> topicCategory(r);
            case "api/news/question" -> questions(r);
            case "api/market/getSearchRecommend" -> st.seed.getAsJsonObject("search_recommend").deepCopy();
            // ---- default domain: products, market, boxes ----
            case "api/product/getList" -> shopPickList(r);
            case "api/product/getProductDetail" -> productDetailCall(r);
            case "api/v2/market/productList" -> marketProductList(r);
            case "api/v2/market/search" -> marketSearch(r);
            case "api/v2/category/groupPeriod" -> groupPeriod();
            case "api/category/box" -> categoryBox();
            case "api/product/getCalendarList" -> calendar(r);
            case "api/box_market/getMarketSearch" -> boxMarketSearch(r);
            case "api/boxes/getBoxDetail" -> boxDetail(r);
            case "api/user/getPayTypeV2" -> { product(p(r, "product_id")); yield payTypes(); }
            case "api/product/buy" -> productBuy(r);
            case "api/boxes/buy" -> boxesBuy(r);
            case "api/market/buy" -> marketBuy(r);
            case "api/market/fastBuy" -> fastBuy(r);
            case "api/market/batchBuy" -> batchBuy(r);
            case "api/box_market/buy" -> boxMarketBuy(r);
            // ---- default domain: the user's holdings ----
            case "api/user_collect/getAlbumList" -> collectAlbums(r);
            case "api/user_collect" -> userCollect(r);
            case "api/user_collect/onSale" -> collectOnSale(r);
            case "api/user_collect/cancelSale" -> collectCancelSale(r);
            case "api/user_box/getAlbumList" -> userBoxAlbums(r);
            case "api/user_box" -> userBoxes(r);
            case "api/user_box/onSale" -> boxOnSale(r);
            case "api/user_box/cancelSale" -> boxCancelSale(r);
            case "api/user_box/open" -> boxOpen(r);
            case "api/product_merge" -> mergeList(r);
            case "api/v2/product_merge_material/getMaterial" -> mergeMaterial(r);
            case "api/product_merge_material/newmerge" -> merge(r);
            // ---- JavaUrl domain (music) ----
            case "music_index/musicArtist" -> arr(sorted(st.t("musicians"), m -> i(m, "sort")), m -> musician(m, false, r.user));
            case "music_index/musicProjectIndex" -> arr(st.t("songs"), s -> music(s, r.user));
            case "fa-zhl-artist/musicArtistList" -> listPage(sorted(st.t("musicians"), m -> i(m, "sort")), r, m -> musician(m, false, r.user));
            case "fa-zhl-music/musicTypeList" -> musicTypeList(r);
            case "fa-zhl-music-category/list" -> arr(st.t("music_categories"), this::musicCategory);
            case "fa-zhl-music-project/musicProjectList" -> listPage(st.where("projects", pr -> p(r, "musicCategoryId").isEmpty()
                    || s(pr, "musicCategoryId").equals(p(r, "musicCategoryId"))), r, pr -> album(pr, false, r.user));
            case "fa-zhl-music-project/detail" -> album(find("projects", p(r, "projectId"), "专辑不存在"), true, r.user);
            case "fa-zhl-artist/musicArtisDetail" -> musician(find("musicians", p(r, "artistId"), "歌手不存在"), true, r.user);
            case "fa-zhl-music/musicDetail" -> musicDetail(r);
            case "fa-zhl-music-history/selfList" -> listPage(history(me(r)), r, s -> music(s, r.user));
            case "fa-zhl-music-collect/addCollect" -> collect(r, true);
            case "fa-zhl-music-collect/delCollect" -> collect(r, false);
            case "fa-zhl-music-project/addPlayVolume" -> addPlayVolume(r);
            case "fa-zhl-music-collect/selfMusicList" -> listPage(collected(me(r), 0, "songs"), r, s -> music(s, r.user));
            case "fa-zhl-music-collect/selfProjectList" -> listPage(collected(me(r), 1, "projects"), r, pr -> album(pr, false, r.user));
            case "fa-zhl-music-collect/countCollect" -> new JsonPrimitive(st.where("collects",
                    c -> s(c, "user_id").equals(s(me(r), "id")) && s(c, "type").equals(p(r, "type"))).size());
            case "fa-zhl-music/searchMusic" -> searchMusic(r);
            // ---- PayUrl domain ----
            case "pay/electronic_account/index" -> electronic(r);
            case "pay/order" -> orders(r);
            case "pay/order/detail" -> orderDetail(myOrder(r));
            case "pay/order/close" -> closeOrder(r);
            case "pay/v2/Order/getType", "pay/order/getPayTypeV2" -> { if (!p(r, "id").isEmpty()) myOrder(r); yield payTypes(); }
            case "pay/order/submit" -> submitOrder(r);
            default -> throw fail(404, "接口不存在: " + r.path);
        };
    }

    // ---- request helpers -------------------------------------------------------------------------

    static String p(StandInServer.Req r, String k) { return r.p.getOrDefault(k, "").trim(); }

    static int pi(StandInServer.Req r, String k, int def) {
        try { return Integer.parseInt(p(r, k)); } catch (NumberFormatException e) { return def; }
    }

    static JsonObject me(StandInServer.Req r) {
        if (r.user == null) throw fail(401, "请先登录");
        return r.user;
    }

    static JsonObject ok() { return new JsonObject(); }

    JsonObject find(String table, String id, String missing) {
        JsonObject o = st.byId(table, id);
        if (o == null) throw fail(404, missing);
        return o;
    }

    JsonObject product(String id) { return find("products", id, "藏品不存在"); }

    static <T> List<T> slice(List<T> all, int page, int per) {
        int from = Math.min(all.size(), (Math.max(1, page) - 1) * per);
        return all.subList(from, Math.min(all.size(), from + per));
    }

    static JsonArray arr(List<JsonObject> rows, Function<JsonObject, JsonElement> render) {
        JsonArray a = new JsonArray();
        for (JsonObject o : rows) a.add(render.apply(o));
        return a;
    }

    static <K extends Comparable<? super K>> List<JsonObject> sorted(List<JsonObject> rows, Function<JsonObject, K> key) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort(Comparator.comparing(key));
        return out;
    }

    /** ApiPagerResponse: data, current_page, last_page, per_page, total. */
    static JsonObject pager(List<JsonObject> all, int page, int per, Function<JsonObject, JsonElement> render) {
        per = per <= 0 ? 10 : per;
        page = Math.max(1, page);
        JsonObject o = new JsonObject();
        o.add("data", arr(slice(all, page, per), render));
        o.addProperty("current_page", page);
        o.addProperty("last_page", Math.max(1, (all.size() + per - 1) / per));
        o.addProperty("per_page", per);
        o.addProperty("total", all.size());
        return o;
    }

    /** ApiPagerResponse2 (and the market beans): data, current_page, has_more, per_page, next_item. */
    static JsonObject pager2(List<JsonObject> all, int page, int per, Function<JsonObject, JsonElement> render,
                             Function<JsonObject, JsonElement> nextRender) {
        per = per <= 0 ? 10 : per;
        page = Math.max(1, page);
        JsonObject o = new JsonObject();
        o.addProperty("current_page", page);
        o.add("data", arr(slice(all, page, per), render));
        o.addProperty("has_more", page * per < all.size());
        o.addProperty("per_page", per);
        o.add("next_item", nextRender == null ? new JsonArray() : arr(slice(all, page + 1, per), nextRender));
        return o;
    }

    /** ApiListResponse (Java domain): records, current, pages, size, total. */
    static JsonObject listPage(List<JsonObject> all, StandInServer.Req r, Function<JsonObject, JsonElement> render) {
        int page = Math.max(1, pi(r, "page", 1)), size = pi(r, "size", 10);
        size = size <= 0 ? 10 : size;
        JsonObject o = new JsonObject();
        o.add("records", arr(slice(all, page, size), render));
        o.addProperty("current", page);
        o.addProperty("pages", Math.max(1, (all.size() + size - 1) / size));
        o.addProperty("size", size);
        o.addProperty("total", all.size());
        return o;
    }

    // ---- account -----------------------------------------------------------------------------------

    JsonElement smsSend(StandInServer.Req r) {
        String mobile = p(r, "mobile"), event = p(r, "event");
        if (!mobile.matches("1\\d{10}")) throw fail(400, "手机号格式错误");
        if (event.isEmpty()) throw fail(400, "缺少事件类型");
        st.sendSms(mobile, event);
        return ok();
    }

    JsonElement mobileLogin(StandInServer.Req r) {
        String mobile = p(r, "mobile");
        if (!mobile.matches("1\\d{10}")) throw fail(400, "手机号格式错误");
        st.checkSms(mobile, "mobilelogin", p(r, "captcha"));
        return loginResult(st.loginUser(mobile, p(r, "invite_code")));
    }

    JsonElement fastLogin(StandInServer.Req r) {
        String mobile = st.oneKeyTokens.remove(p(r, "access_token"));
        if (mobile == null) throw fail(400, "一键登录失败，请使用验证码登录");
        return loginResult(st.loginUser(mobile, p(r, "invite_code")));
    }

    JsonObject loginResult(JsonObject u) {
        JsonObject o = new JsonObject();
        o.add("userinfo", userInfo(u, st.issueToken(u)));
        return o;
    }

    /** The user as UserInfo / LoginUserInfoBean.Userinfo; token is the caller's own token. */
    JsonObject userInfo(JsonObject u, String token) {
        String id = s(u, "id");
        List<JsonObject> invited = st.where("users", x -> s(x, "inviter_id").equals(id));
        int unopen = 0;
        for (JsonObject ub : st.where("user_boxes", b -> s(b, "user_id").equals(id))) unopen += i(ub, "unopenQty");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("user_id", id);
        o.addProperty("username", s(u, "mobile"));
        o.addProperty("nickname", s(u, "nickname"));
        o.addProperty("mobile", s(u, "mobile"));
        o.addProperty("avatar", s(u, "avatar"));
        o.addProperty("avatar_frame", s(u, "avatar_frame"));
        o.addProperty("background_img", s(u, "background_img"));
        o.addProperty("personal_introduction", s(u, "personal_introduction"));
        o.addProperty("product_show", i(u, "product_show"));
        o.addProperty("collect_show", i(u, "collect_show"));
        o.addProperty("money", money(d(u, "money")));
        o.addProperty("token", token);
        o.addProperty("is_authentication", i(u, "is_authentication"));
        JsonObject auth = new JsonObject();
        if (i(u, "is_authentication") == 1) auth.addProperty("name", s(u, "auth_name")); else auth.add("name", JsonNull.INSTANCE);
        o.add("authDetail", auth);
        o.addProperty("is_paypassword", s(u, "pay_password").isEmpty() ? 0 : 1);
        o.addProperty("invite_count", invited.size());
        o.addProperty("faceverify_count", (int) invited.stream().filter(x -> i(x, "is_authentication") == 1).count());
        o.addProperty("unopen_box", unopen);
        o.addProperty("createtime", l(u, "createtime"));
        o.addProperty("expiretime", now() + 30L * 86400);
        o.addProperty("expires_in", 30 * 86400);
        o.addProperty("group_id", "1");
        o.add("user_group", st.seed.getAsJsonObject("user_group").deepCopy());
        o.addProperty("recharge", "1");
        o.addProperty("score", "0");
        o.addProperty("credits", "0");
        o.addProperty("deers", "0");
        o.addProperty("deer_lock", "0");
        o.addProperty("approve_white", "0");
        o.addProperty("bind_card_status", 0);
        o.addProperty("is_settlein", 0);
        o.addProperty("block_account", s(u, "block_account"));
        o.addProperty("uniqueid", "U" + id);
        o.addProperty("invite_code", s(u, "invite_code"));
        o.addProperty("diamond", "0");
        o.addProperty("diamond_lock", "0");
        o.addProperty("mecha_score", "0");
        o.addProperty("invited_consume_money", "0.00");
        o.addProperty("user_sig", "");
        o.add("wallet", new JsonObject());
        return o;
    }

    JsonElement moneyLog(StandInServer.Req r) {
        String id = s(me(r), "id"), type = p(r, "type");
        List<JsonObject> rows = st.where("moneylog", m -> s(m, "user_id").equals(id) && (type.isEmpty() || s(m, "type").equals(type)));
        return pager(rows, pi(r, "page", 1), pi(r, "per_page", 10), m -> {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"after", "before", "id", "memo", "money", "user_id"}) o.addProperty(k, s(m, k));
            o.addProperty("createtime", l(m, "createtime"));
            o.addProperty("type", i(m, "type"));
            return o;
        });
    }

    JsonElement profile(StandInServer.Req r) {
        JsonObject u = me(r);
        for (String k : new String[]{"avatar", "nickname", "avatar_frame", "background_img", "personal_introduction"})
            if (!p(r, k).isEmpty()) u.addProperty(k, p(r, k));
        for (String k : new String[]{"product_show", "collect_show"}) {
            if (p(r, k).isEmpty()) continue;
            if (!p(r, k).equals("0") && !p(r, k).equals("1")) throw fail(400, k + " 只能是 0 或 1");
            u.addProperty(k, Integer.parseInt(p(r, k)));
        }
        if (s(u, "nickname").length() > 20) throw fail(400, "昵称过长");
        return ok();
    }

    JsonElement setPayPassword(StandInServer.Req r) {
        JsonObject u = me(r);
        String mobile = p(r, "mobile");
        if (!p(r, "password").matches("\\d{6,}")) throw fail(400, "操作密码至少6位数字");
        if (!mobile.equals(s(u, "mobile"))) throw fail(400, "手机号与当前账号不一致");
        st.checkSms(mobile, "setpaypassword", p(r, "captcha"));
        u.addProperty("pay_password", p(r, "password"));
        return ok();
    }

    JsonElement faceVerify(StandInServer.Req r) {
        JsonObject u = me(r);
        if (p(r, "name").isEmpty()) throw fail(400, "请输入姓名");
        if (!p(r, "id_card").matches("\\d{17}[\\dXx]")) throw fail(400, "身份证号码格式错误");
        JsonObject c = new JsonObject();
        c.addProperty("id", "cert" + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        c.addProperty("user_id", s(u, "id"));
        c.addProperty("name", p(r, "name"));
        c.addProperty("id_card", p(r, "id_card"));
        st.t("certify").add(c);
        JsonObject o = new JsonObject();
        o.addProperty("certify_id", s(c, "id"));
        return o;
    }

    JsonElement faceVerifyVerify(StandInServer.Req r) {
        JsonObject u = me(r);
        JsonObject c = st.byId("certify", p(r, "certify_id"));
        if (c == null || !s(c, "user_id").equals(s(u, "id"))) throw fail(400, "认证记录不存在");
        if (!s(c, "id_card").equalsIgnoreCase(p(r, "id_card")) || !s(c, "name").equals(p(r, "name"))) throw fail(400, "认证信息不一致");
        u.addProperty("is_authentication", 1);
        u.addProperty("auth_name", s(c, "name"));
        u.addProperty("id_card", s(c, "id_card"));
        if (s(u, "block_account").isEmpty())
            u.addProperty("block_account", "0x" + StandInServer.md5("chain-" + s(u, "id")) + StandInServer.md5(s(u, "mobile")).substring(0, 8));
        st.t("certify").remove(c);
        return ok();
    }

    JsonElement cancelApply(StandInServer.Req r) {
        JsonObject u = me(r);
        st.checkSms(s(u, "mobile"), "profile", p(r, "captcha"));
        u.addProperty("cancelled", 1);
        st.tokens.values().removeIf(id -> id.equals(s(u, "id")));
        return ok();
    }

    List<JsonObject> addresses(JsonObject u) {
        List<JsonObject> rows = st.where("addresses", a -> s(a, "user_id").equals(s(u, "id")));
        rows.sort(Comparator.comparing((JsonObject a) -> -i(a, "is_default")).thenComparing(a -> -l(a, "createtime")));
        return rows;
    }

    JsonObject myAddress(StandInServer.Req r) {
        JsonObject a = st.byId("addresses", p(r, "id"));
        if (a == null || !s(a, "user_id").equals(s(me(r), "id"))) throw fail(404, "地址不存在");
        return a;
    }

    JsonObject address(JsonObject a) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"address", "code", "id", "mobile", "name", "remark"}) o.addProperty(k, s(a, k));
        for (String k : new String[]{"area_id", "city_id", "province_id", "is_default"}) o.addProperty(k, i(a, k));
        return o;
    }

    JsonElement saveAddress(StandInServer.Req r, JsonObject a) {
        JsonObject u = me(r);
        if (p(r, "name").isEmpty()) throw fail(400, "请填写收货人");
        if (!p(r, "mobile").matches("1\\d{10}")) throw fail(400, "手机号格式错误");
        if (p(r, "code").split(",").length != 3) throw fail(400, "请选择所在地区");
        if (p(r, "address").isEmpty()) throw fail(400, "请填写详细地址");
        if (a == null) {
            a = new JsonObject();
            a.addProperty("id", st.newId());
            a.addProperty("user_id", s(u, "id"));
            a.addProperty("createtime", now());
            st.t("addresses").add(a);
        }
        for (String k : new String[]{"address", "name", "mobile", "code", "remark"}) a.addProperty(k, p(r, k));
        boolean def = p(r, "is_default").equals("1") || addresses(u).size() == 1;
        if (def) for (JsonObject other : addresses(u)) other.addProperty("is_default", 0);
        a.addProperty("is_default", def ? 1 : 0);
        String[] names = p(r, "code").split(",");
        a.addProperty("province_id", Math.abs(names[0].hashCode()) % 900000 + 100000);
        a.addProperty("city_id", Math.abs((names[0] + names[1]).hashCode()) % 900000 + 100000);
        a.addProperty("area_id", Math.abs(p(r, "code").hashCode()) % 900000 + 100000);
        return ok();
    }

    JsonElement deleteAddress(StandInServer.Req r) {
        JsonObject a = myAddress(r);
        st.t("addresses").remove(a);
        if (i(a, "is_default") == 1) {
            List<JsonObject> rest = addresses(me(r));
            if (!rest.isEmpty()) rest.get(0).addProperty("is_default", 1);
        }
        return ok();
    }

    JsonElement invite(StandInServer.Req r) {
        String id = s(me(r), "id");
        List<JsonObject> invited = st.where("users", x -> s(x, "inviter_id").equals(id));
        invited.sort(Comparator.comparing(x -> -l(x, "createtime")));
        JsonObject o = new JsonObject();
        o.add("config", st.seed.getAsJsonObject("invite_config").deepCopy());
        o.add("list", pager(invited, pi(r, "page", 1), 10, x -> {
            JsonObject m = new JsonObject();
            m.addProperty("createtime", l(x, "createtime"));
            m.addProperty("id", "inv" + s(x, "id"));
            JsonObject who = new JsonObject();
            who.addProperty("avatar", s(x, "avatar"));
            who.addProperty("bind_card_status", 0);
            who.addProperty("createtime", l(x, "createtime"));
            who.addProperty("id", s(x, "id"));
            who.addProperty("is_authentication", i(x, "is_authentication"));
            who.addProperty("nickname", s(x, "nickname"));
            m.add("invited", who);
            m.addProperty("invited_user_id", i(x, "id"));
            m.addProperty("ip", "127.0.0.1");
            m.addProperty("user_id", id);
            return m;
        }));
        return o;
    }

    JsonElement upload(StandInServer.Req r) {
        me(r);
        if (r.fileBytes == null || r.fileBytes.length == 0) throw fail(400, "请选择上传文件");
        String name = r.fileName == null ? "" : r.fileName.toLowerCase(Locale.ROOT);
        String ext = name.endsWith(".png") ? ".png" : name.endsWith(".gif") ? ".gif" : ".jpg";
        String url = "/uploads/" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()) + "/"
                + UUID.randomUUID().toString().replace("-", "") + ext;
        st.uploads.put(url, r.fileBytes);
        JsonObject data = new JsonObject();
        data.addProperty("url", url);
        data.addProperty("fullurl", st.base + url.substring(1));
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("msg", "上传成功");
        o.addProperty("time", String.valueOf(now()));
        o.add("data", data);
        return o;
    }

    // ---- content -----------------------------------------------------------------------------------

    JsonElement news(StandInServer.Req r) {
        String top = p(r, "top_category_id"), cat = p(r, "category_id"), type = p(r, "type"), title = p(r, "title"),
                pid = p(r, "product_id"), ctype = p(r, "category_type");
        List<JsonObject> rows = st.where("news", n -> (top.isEmpty() || s(n, "top_category_id").equals(top))
                && (cat.isEmpty() || s(n, "category_id").equals(cat)) && (type.isEmpty() || s(n, "type").equals(type))
                && (title.isEmpty() || s(n, "subject").contains(title)) && (pid.isEmpty() || s(n, "product_id").equals(pid))
                && (ctype.isEmpty() || s(st.byId("news_categories", s(n, "category_id")), "type").equals(ctype)));
        rows.sort(Comparator.comparing(n -> -l(n, "createtime")));
        return pager(rows, pi(r, "page", 1), pi(r, "per_page", 10), n -> {
            JsonObject o = new JsonObject();
            o.addProperty("category_ids", s(n, "category_id"));
            o.addProperty("createtime", l(n, "createtime"));
            o.addProperty("id", s(n, "id"));
            o.addProperty("image", s(n, "image"));
            o.addProperty("status_text", "正常");
            JsonArray names = new JsonArray();
            names.add(s(st.byId("news_categories", s(n, "category_id")), "name"));
            o.add("category_names", names);
            o.addProperty("subject", s(n, "subject"));
            return o;
        });
    }

    JsonElement commonInit(StandInServer.Req r) {
        JsonObject o = new JsonObject();
        JsonObject ads = st.seed.getAsJsonObject("ads").deepCopy();
        List<JsonObject> banners = sorted(st.t("banners"), b -> -i(b, "weigh"));
        ads.add("data", arr(banners, b -> {
            JsonObject a = new JsonObject();
            for (String k : new String[]{"id", "imageurl", "linkurl", "target", "title", "type", "type_name"}) a.addProperty(k, s(b, k));
            a.addProperty("weigh", i(b, "weigh"));
            a.addProperty("expiretime", 0);
            return a;
        }));
        o.add("ads", ads);
        o.add("announcement", st.seed.getAsJsonObject("announcement").deepCopy());
        String client = p(r, "version").split(",")[0];
        JsonObject v = st.seed.getAsJsonObject("version").deepCopy();
        boolean newer = !client.isEmpty() && compareVersion(s(v, "newversion"), client) > 0;
        v.addProperty("version_type", newer ? i(v, "version_type") : 0);
        v.addProperty("oldversion", client);
        v.addProperty("version", client);
        o.add("versiondata", v);
        return o;
    }

    static int compareVersion(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int u = k < x.length ? parseInt(x[k]) : 0, w = k < y.length ? parseInt(y[k]) : 0;
            if (u != w) return Integer.compare(u, w);
        }
        return 0;
    }

    static int parseInt(String v) {
        try { return Integer.parseInt(v.trim()); } catch (NumberFormatException e) { return 0; }
    }

    JsonObject topicItem(JsonObject c) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"flag", "flag_text", "id", "name", "nickname", "type"}) o.addProperty(k, s(c, k));
        o.addProperty("icon", "");
        o.addProperty("type_text", s(c, "type").equals("question") ? "问题" : "资讯");
        return o;
    }

    JsonElement topCategories() {
        return arr(st.where("news_categories", c -> s(c, "type").equals("news") && s(c, "parent_id").equals("0")), c -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", s(c, "id"));
            o.addProperty("name", s(c, "name"));
            o.add("son_list", arr(st.where("news_categories", x -> s(x, "parent_id").equals(s(c, "id"))), this::topicItem));
            return o;
        });
    }

    JsonElement topicCategory(StandInServer.Req r) {
        String type = p(r, "type");
        return arr(st.where("news_categories", c -> type.isEmpty() || s(c, "type").equals(type)), this::topicItem);
    }

    JsonElement questions(StandInServer.Req r) {
        String cat = p(r, "category_id");
        return pager(st.where("questions", q -> cat.isEmpty() || s(q, "category_id").equals(cat)), pi(r, "page", 1), pi(r, "per_page", 10), q -> {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"content", "id", "image", "subject"}) o.addProperty(k, s(q, k));
            o.addProperty("category_ids", s(q, "category_id"));
            o.addProperty("status_text", "正常");
            return o;
        });
    }

    // ---- products ----------------------------------------------------------------------------------

    /** Sale status from the stored status, the start time and the stock. */
    static String saleStatus(JsonObject p) {
        String stored = s(p, "status");
        if (stored.equals("2")) return "2";
        if (l(p, "starttime") > now()) return "0";
        if (i(p, "soldQty") >= i(p, "quantity")) return "3";
        return "1";
    }

    JsonObject authorOf(JsonObject p) {
        JsonObject a = st.byId("authors", s(p, "author_id"));
        return a == null ? new JsonObject() : a;
    }

    JsonObject authorShort(JsonObject a, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.addProperty(k, s(a, k));
        return o;
    }

    JsonElement shopPickList(StandInServer.Req r) {
        boolean hot = p(r, "hot").equals("1");
        return pager(st.where("products", p -> !hot || i(p, "hot") == 1), pi(r, "page", 1), pi(r, "per_page", 10), p -> {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "subject", "image"}) o.addProperty(k, s(p, k));
            return o;
        });
    }

    JsonElement productDetailCall(StandInServer.Req r) {
        JsonObject p = product(p(r, "id"));
        JsonObject item = null;
        if (!p(r, "item_id").isEmpty()) {
            item = st.byId("items", p(r, "item_id"));
            if (item == null || !s(item, "product_id").equals(s(p, "id"))) throw fail(404, "藏品不存在");
        }
        return productDetail(p, item, r.user);
    }

    JsonObject productDetail(JsonObject p, JsonObject item, JsonObject viewer) {
        JsonObject a = authorOf(p);
        JsonObject o = new JsonObject();
        for (String k : new String[]{"album_id", "amount", "author_id", "content", "id", "image", "music_id", "music_name", "subject", "tag"})
            o.addProperty(k, s(p, k));
        o.addProperty("admin_id", "1");
        JsonObject au = authorShort(a, "avatar", "flag", "id", "name");
        au.addProperty("purchaselimit", i(p, "purchaselimit"));
        o.add("author", au);
        o.addProperty("is_follow", 0);
        JsonObject c = st.byId("market_categories", s(p, "category_id"));
        o.add("category", c == null ? new JsonObject() : authorShort(c, "flag", "flag_text", "id", "image", "name", "type", "type_text"));
        o.addProperty("category_ids", s(p, "category_id"));
        o.addProperty("color", "");
        o.addProperty("copyright", i(p, "copyright"));
        o.addProperty("copyright_fee", 0);
        o.addProperty("copyright_type", 0);
        o.addProperty("createtime", l(p, "createtime"));
        o.add("deletetime", JsonNull.INSTANCE);
        o.addProperty("flag", "1");
        o.addProperty("frontcode", "");
        o.addProperty("give", 0);
        o.addProperty("givedaylimit", 0);
        o.addProperty("h5link", "");
        o.addProperty("ipfsCID", "Qm" + StandInServer.md5("ipfs" + s(p, "id")));
        o.addProperty("issuer", s(a, "name"));
        o.addProperty("txhash", "0x" + StandInServer.md5("tx" + s(p, "id")));
        o.addProperty("longimage", "");
        double lowest = -1;
        for (JsonObject m : st.t("market")) {
            JsonObject it = st.byId("items", s(m, "item_id"));
            if (s(m, "status").equals("1") && s(it, "product_id").equals(s(p, "id")) && (lowest < 0 || d(m, "amount") < lowest)) lowest = d(m, "amount");
        }
        o.addProperty("market_lowest_price", money(lowest < 0 ? d(p, "amount") : lowest));
        o.addProperty("metadataCID", "Qm" + StandInServer.md5("meta" + s(p, "id")));
        o.add("metaverse_land", JsonNull.INSTANCE);
        o.addProperty("metaverse_land_relationed", 0);
        o.addProperty("model3d", 0);
        o.addProperty("model3dfile", "");
        o.addProperty("model3dsquare", 0);
        o.add("primary_address", JsonNull.INSTANCE);
        o.addProperty("purchaselimit", i(p, "purchaselimit"));
        o.addProperty("purchasetips", "");
        o.addProperty("qty", String.valueOf(Math.max(0, i(p, "quantity") - i(p, "soldQty"))));
        o.addProperty("quantity", i(p, "quantity"));
        o.addProperty("selltime", l(p, "starttime"));
        o.addProperty("soldQty", i(p, "soldQty"));
        o.addProperty("sourcefile", "");
        o.addProperty("starttime", l(p, "starttime"));
        o.addProperty("status", saleStatus(p));
        o.addProperty("transferdaylimit", 0);
        o.addProperty("type", "1");
        o.addProperty("updatetime", l(p, "updatetime"));
        o.addProperty("weigh", 0);
        o.addProperty("whitelist", 0);
        o.addProperty("is_draw", 0);
        o.add("draw_info", JsonNull.INSTANCE);
        o.add("fee_list", arr(st.t("fee_list"), Api::plain));
        if (item == null) {
            o.add("item", JsonNull.INSTANCE);
            o.add("owner", JsonNull.INSTANCE);
            o.addProperty("is_owner", false);
            return o;
        }
        JsonObject listing = st.activeListing(s(item, "id"));
        JsonObject it = new JsonObject();
        it.addProperty("amount", listing != null ? s(listing, "amount") : s(item, "amount"));
        it.add("author", authorShort(a, "contract", "flag", "id", "name"));
        it.addProperty("author_id", s(p, "author_id"));
        it.addProperty("createtime", l(item, "createtime"));
        it.add("deletetime", JsonNull.INSTANCE);
        it.addProperty("id", s(item, "id"));
        it.addProperty("image", s(p, "image"));
        if (listing == null) it.add("market", JsonNull.INSTANCE);
        else {
            JsonObject m = new JsonObject();
            m.addProperty("amount", s(listing, "amount"));
            m.addProperty("createtime", l(listing, "createtime"));
            m.addProperty("id", s(listing, "id"));
            m.addProperty("item_id", s(item, "id"));
            m.addProperty("priceunit", "CNY");
            m.addProperty("product_id", s(p, "id"));
            m.addProperty("status", s(listing, "status"));
            m.addProperty("updatetime", l(listing, "updatetime"));
            m.addProperty("user_id", s(item, "user_id"));
            it.add("market", m);
        }
        it.addProperty("priceunit", "CNY");
        it.addProperty("product_id", s(p, "id"));
        it.addProperty("sn", s(item, "sn"));
        it.addProperty("status", listing == null ? "1" : "2");
        it.addProperty("subject", s(p, "subject"));
        it.addProperty("token_id", String.valueOf(parseInt(s(item, "sn"))));
        it.addProperty("updatetime", l(item, "updatetime"));
        o.add("item", it);
        JsonObject owner = st.byId("users", s(item, "user_id"));
        JsonObject ow = new JsonObject();
        ow.addProperty("avatar", s(owner, "avatar"));
        ow.addProperty("collect_id", s(item, "id"));
        ow.addProperty("id", s(owner, "id"));
        ow.addProperty("nickname", s(owner, "nickname"));
        ow.addProperty("product_show", i(owner, "product_show"));
        ow.addProperty("txhash", "0x" + StandInServer.md5("item" + s(item, "id") + s(owner, "id")));
        ow.addProperty("nft_id", s(item, "id"));
        ow.addProperty("block_account", s(owner, "block_account"));
        ow.addProperty("block_height", 1_000_000 + parseInt(s(item, "id")));
        o.add("owner", ow);
        o.addProperty("is_owner", viewer != null && s(viewer, "id").equals(s(item, "user_id")));
        return o;
    }

    /** MarketSearchCheckBean.Data for an item listing. */
    JsonObject marketRow(JsonObject m) {
        JsonObject item = st.byId("items", s(m, "item_id"));
        JsonObject p = st.byId("products", s(item, "product_id"));
        JsonObject a = authorOf(p), owner = st.byId("users", s(item, "user_id"));
        JsonObject o = new JsonObject();
        o.addProperty("album_id", s(p, "album_id"));
        o.addProperty("amount", s(m, "amount"));
        o.addProperty("author_id", s(p, "author_id"));
        o.addProperty("category_ids", s(p, "category_id"));
        o.addProperty("id", s(m, "id"));
        JsonObject it = new JsonObject();
        it.addProperty("amount", s(m, "amount"));
        it.addProperty("id", s(item, "id"));
        it.addProperty("image", s(p, "image"));
        it.addProperty("sn", s(item, "sn"));
        it.addProperty("subject", s(p, "subject"));
        o.add("item", it);
        o.addProperty("item_id", s(item, "id"));
        JsonObject pr = new JsonObject();
        for (String k : new String[]{"author_id", "id", "image", "subject", "tag"}) pr.addProperty(k, s(p, k));
        pr.addProperty("copyright", i(p, "copyright"));
        pr.addProperty("model3d", 0);
        pr.addProperty("quantity", i(p, "quantity"));
        pr.addProperty("soldQty", i(p, "soldQty"));
        pr.add("author", authorShort(a, "id", "name", "intro", "avatar"));
        o.add("product", pr);
        o.addProperty("product_id", s(p, "id"));
        o.addProperty("status", s(m, "status"));
        JsonObject ow = authorShort(owner, "id", "nickname", "avatar");
        ow.addProperty("txhash", "0x" + StandInServer.md5("item" + s(item, "id") + s(owner, "id")));
        o.add("owner", ow);
        return o;
    }

    JsonObject nextItem(JsonObject m) {
        JsonObject row = marketRow(m), o = new JsonObject();
        for (String k : new String[]{"album_id", "author_id", "id", "item_id", "product_id"}) o.addProperty(k, parseInt(s(row, k)));
        for (String k : new String[]{"amount", "category_ids", "status"}) o.addProperty(k, s(row, k));
        return o;
    }

    /** Item listings that are on sale or locked, filtered and ordered. */
    List<JsonObject> listings(java.util.function.Predicate<JsonObject> productFilter, boolean onlyOnSale, String order, String sort) {
        List<JsonObject> rows = st.where("market", m -> {
            if (!(s(m, "status").equals("1") || (!onlyOnSale && s(m, "status").equals("3")))) return false;
            JsonObject p = st.byId("products", s(st.byId("items", s(m, "item_id")), "product_id"));
            return p != null && productFilter.test(p);
        });
        boolean desc = sort.equalsIgnoreCase("desc") || order.toLowerCase(Locale.ROOT).contains("desc");
        Comparator<JsonObject> c = order.toLowerCase(Locale.ROOT).contains("price")
                ? Comparator.comparingDouble(m -> d(m, "amount")) : Comparator.comparingLong(m -> l(m, "createtime") * 100000 + parseInt(s(m, "id")) % 100000);
        if (!order.toLowerCase(Locale.ROOT).contains("price")) desc = !sort.equalsIgnoreCase("asc");
        rows.sort(desc ? c.reversed() : c);
        return rows;
    }

    JsonElement marketProductList(StandInServer.Req r) {
        String pid = p(r, "product_id");
        product(pid);
        List<JsonObject> rows = listings(p -> s(p, "id").equals(pid), false, p(r, "order"), p(r, "sort"));
        return pager2(rows, pi(r, "page", 1), pi(r, "per_page", 10), this::marketRow, this::nextItem);
    }

    JsonElement marketSearch(StandInServer.Req r) {
        String pid = p(r, "product_id"), album = p(r, "album_id"), kw = p(r, "keywords").toLowerCase(Locale.ROOT);
        List<JsonObject> rows = listings(p -> (pid.isEmpty() || s(p, "id").equals(pid)) && (album.isEmpty() || s(p, "album_id").equals(album))
                && (kw.isEmpty() || s(p, "subject").toLowerCase(Locale.ROOT).contains(kw) || s(authorOf(p), "name").toLowerCase(Locale.ROOT).contains(kw)),
                false, p(r, "order"), "");
        return pager2(rows, pi(r, "page", 1), pi(r, "per_page", 10), this::marketRow, this::nextItem);
    }

    JsonElement groupPeriod() {
        Function<JsonObject, JsonElement> albumRender = a -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", s(a, "id"));
            o.addProperty("name", s(a, "name"));
            Map<String, JsonArray> byPeriod = new LinkedHashMap<>();
            for (JsonObject p : sorted(st.where("products", p -> s(p, "album_id").equals(s(a, "id"))), p -> s(p, "period"))) {
                JsonObject x = new JsonObject();
                x.addProperty("id", s(p, "id"));
                x.addProperty("name", s(p, "subject"));
                x.addProperty("tag_img", s(p, "image"));
                byPeriod.computeIfAbsent(s(p, "period"), k -> new JsonArray()).add(x);
            }
            JsonArray subs = new JsonArray();
            byPeriod.forEach((period, products) -> {
                JsonObject sc = new JsonObject();
                sc.addProperty("period", period);
                sc.addProperty("period_text", "第" + period + "期");
                sc.add("product", products);
                subs.add(sc);
            });
            o.add("sub_category", subs);
            return o;
        };
        JsonObject o = new JsonObject();
        o.add("album_list", arr(st.t("albums"), albumRender));
        o.add("category_list", arr(st.where("market_categories", c -> s(c, "type").equals("product")), c -> {
            JsonObject x = authorShort(c, "flag", "flag_text", "id", "name", "type", "type_text");
            x.add("album_list", arr(st.where("albums", a -> s(a, "category_id").equals(s(c, "id"))), albumRender));
            return x;
        }));
        return o;
    }

    JsonElement categoryBox() {
        return arr(st.t("boxes"), b -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", s(b, "id"));
            o.addProperty("name", s(b, "subject"));
            o.addProperty("subject", s(b, "subject"));
            return o;
        });
    }

    JsonElement calendar(StandInServer.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : st.t("products")) if (!s(p, "status").equals("2")) rows.add(calendarRow(p, "product"));
        for (JsonObject b : st.t("boxes")) rows.add(calendarRow(b, "box"));
        rows.sort(Comparator.comparing(x -> -l(x.getAsJsonObject("product"), "starttime")));
        return pager(rows, pi(r, "page", 1), pi(r, "per_page", 10), x -> x);
    }

    JsonObject calendarRow(JsonObject p, String type) {
        JsonObject author = type.equals("box")
                ? authorOf(st.byId("products", p.getAsJsonArray("product_ids").get(0).getAsString())) : authorOf(p);
        JsonObject pr = new JsonObject();
        pr.addProperty("amount", s(p, "amount"));
        pr.add("author", authorShort(author, "avatar", "contract", "flag", "id", "intro", "name"));
        pr.addProperty("author_id", s(author, "id"));
        pr.addProperty("createtime", l(p, "createtime"));
        pr.addProperty("flag", "1");
        pr.addProperty("id", s(p, "id"));
        pr.addProperty("image", type.equals("box") ? s(p, "images") : s(p, "image"));
        pr.addProperty("model3d", 0);
        pr.addProperty("quantity", i(p, "quantity"));
        pr.addProperty("starttime", l(p, "starttime"));
        pr.addProperty("status", parseInt(saleStatus(p)));
        pr.addProperty("subject", s(p, "subject"));
        pr.addProperty("remain", Math.max(0, l(p, "starttime") - now()));
        JsonObject o = new JsonObject();
        o.addProperty("flag", "1");
        o.addProperty("id", type + s(p, "id"));
        o.add("product", pr);
        o.addProperty("product_id", s(p, "id"));
        o.addProperty("type", type);
        return o;
    }

    JsonArray payTypes() { return arr(st.t("pay_types"), Api::plain); }

    /** A seed row without the bookkeeping fields the loader adds. */
    static JsonObject plain(JsonObject row) {
        JsonObject o = row.deepCopy();
        o.remove("createtime");
        o.remove("updatetime");
        return o;
    }

    // ---- boxes -----------------------------------------------------------------------------------

    JsonObject boxShort(JsonObject b) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"amount", "himage", "id", "images", "subject"}) o.addProperty(k, s(b, k));
        return o;
    }

    JsonObject activeBoxListing(String ubid) {
        for (JsonObject m : st.t("box_market"))
            if (s(m, "user_box_id").equals(ubid) && (i(m, "status") == 1 || i(m, "status") == 3)) return m;
        return null;
    }

    JsonElement boxMarketSearch(StandInServer.Req r) {
        String cat = p(r, "category_id"), order = p(r, "order").toLowerCase(Locale.ROOT);
        List<JsonObject> rows = st.where("box_market", m -> {
            if (i(m, "status") != 1 && i(m, "status") != 3) return false;
            JsonObject b = st.byId("boxes", s(st.byId("user_boxes", s(m, "user_box_id")), "box_id"));
            return b != null && (cat.isEmpty() || s(b, "id").equals(cat) || s(b, "category_id").equals(cat));
        });
        Comparator<JsonObject> c = order.contains("price") ? Comparator.comparingDouble(m -> d(m, "amount"))
                : Comparator.comparingLong(m -> -parseInt(s(m, "id")));
        rows.sort(order.contains("desc") ? c.reversed() : c);
        Function<JsonObject, JsonElement> render = m -> {
            JsonObject ub = st.byId("user_boxes", s(m, "user_box_id"));
            JsonObject o = new JsonObject();
            o.addProperty("amount", s(m, "amount"));
            o.add("box", boxShort(st.byId("boxes", s(ub, "box_id"))));
            o.addProperty("box_id", s(ub, "box_id"));
            o.addProperty("id", s(m, "id"));
            o.addProperty("quantity", i(m, "quantity"));
            o.addProperty("status", i(m, "status"));
            o.addProperty("user_box_id", s(ub, "id"));
            return o;
        };
        JsonObject o = pager2(rows, pi(r, "page", 1), 10, render, render);
        o.addProperty("per_page", "10");
        return o;
    }

    JsonElement boxDetail(StandInServer.Req r) {
        JsonObject b = find("boxes", p(r, "id"), "盲盒不存在");
        String ubid = p(r, "ubid");
        JsonObject o = new JsonObject();
        for (String k : new String[]{"amount", "bgimg", "content", "himage", "id", "images", "subject", "tag"}) o.addProperty(k, s(b, k));
        o.addProperty("createtime", l(b, "createtime"));
        o.addProperty("flag", "1");
        o.addProperty("h5link", "");
        o.addProperty("opentime", l(b, "opentime"));
        o.addProperty("openendtime", l(b, "opentime") + 365L * 86400);
        o.addProperty("purchaselimit", i(b, "purchaselimit"));
        o.addProperty("purchasetips", "");
        o.addProperty("quantity", i(b, "quantity"));
        o.addProperty("selltime", l(b, "starttime"));
        o.addProperty("soldQty", i(b, "soldQty"));
        o.addProperty("starttime", l(b, "starttime"));
        o.addProperty("status", saleStatus(b));
        o.addProperty("is_draw", 0);
        o.add("draw_info", JsonNull.INSTANCE);
        o.addProperty("whitelist", 0);
        o.add("market", JsonNull.INSTANCE);
        o.add("owner", JsonNull.INSTANCE);
        if (ubid.isEmpty() || ubid.equals("0")) return o;
        JsonObject ub = st.byId("user_boxes", ubid);
        if (ub == null || !s(ub, "box_id").equals(s(b, "id"))) throw fail(404, "盲盒不存在");
        JsonObject listing = activeBoxListing(ubid);
        if (listing != null) {
            JsonObject m = new JsonObject();
            m.addProperty("amount", s(listing, "amount"));
            m.addProperty("box_id", s(b, "id"));
            for (String k : new String[]{"copyright_fee", "paid_amount", "paid_status", "payment_fee", "service_fee", "withdraw_fee"}) m.addProperty(k, 0);
            m.addProperty("createtime", l(listing, "createtime"));
            m.addProperty("deletetime", 0);
            m.addProperty("id", s(listing, "id"));
            m.addProperty("quantity", i(listing, "quantity"));
            m.addProperty("settle_account", "");
            m.addProperty("status", i(listing, "status"));
            m.addProperty("updatetime", l(listing, "updatetime"));
            m.addProperty("user_box_id", ubid);
            m.addProperty("user_id", s(ub, "user_id"));
            o.add("market", m);
        }
        JsonObject owner = st.byId("users", s(ub, "user_id"));
        JsonObject ow = authorShort(owner, "avatar", "id", "nickname");
        ow.addProperty("quantity", i(ub, "unopenQty"));
        ow.addProperty("status", i(ub, "unopenQty") == 0 && listing == null ? "7" : "1");
        ow.addProperty("ubid", ubid);
        o.add("owner", ow);
        return o;
    }

    // ---- buying ----------------------------------------------------------------------------------

    static void requireVerified(JsonObject u) {
        if (i(u, "is_authentication") != 1) throw fail(400, "请先完成实名认证");
    }

    static int qty(StandInServer.Req r, String key) {
        int q = pi(r, key, 0);
        if (q < 1) throw fail(400, "购买数量错误");
        return q;
    }

    JsonObject orderResult(JsonObject order) {
        JsonObject o = new JsonObject();
        o.addProperty("order_id", s(order, "id"));
        return o;
    }

    JsonElement productBuy(StandInServer.Req r) {
        JsonObject u = me(r), p = product(p(r, "pid"));
        requireVerified(u);
        int q = qty(r, "qty");
        String status = saleStatus(p);
        if (status.equals("0")) throw fail(400, "尚未开售");
        if (status.equals("2")) throw fail(400, "已下架");
        if (i(p, "quantity") - i(p, "soldQty") < q) throw fail(400, "库存不足");
        if (i(p, "purchaselimit") > 0 && q > i(p, "purchaselimit")) throw fail(400, "超出限购数量");
        p.addProperty("soldQty", i(p, "soldQty") + q);
        return orderResult(st.newOrder(u, "product", s(p, "id"), q, List.of(), d(p, "amount") * q, null));
    }

    JsonElement boxesBuy(StandInServer.Req r) {
        JsonObject u = me(r), b = find("boxes", p(r, "id"), "盲盒不存在");
        requireVerified(u);
        int q = qty(r, "qty");
        String status = saleStatus(b);
        if (status.equals("0")) throw fail(400, "尚未开售");
        if (status.equals("2")) throw fail(400, "已下架");
        if (i(b, "quantity") - i(b, "soldQty") < q) throw fail(400, "库存不足");
        if (i(b, "purchaselimit") > 0 && q > i(b, "purchaselimit")) throw fail(400, "超出限购数量");
        b.addProperty("soldQty", i(b, "soldQty") + q);
        return orderResult(st.newOrder(u, "box", s(b, "id"), q, List.of(), d(b, "amount") * q, null));
    }

    JsonObject lockListings(JsonObject u, List<JsonObject> ls, String payType) {
        double sum = 0;
        List<String> ids = new ArrayList<>();
        for (JsonObject m : ls) {
            m.addProperty("status", "3");
            m.addProperty("updatetime", now());
            sum += d(m, "amount");
            ids.add(s(m, "id"));
        }
        String pid = s(st.byId("items", s(ls.get(0), "item_id")), "product_id");
        return orderResult(st.newOrder(u, "market", pid, ls.size(), ids, sum, payType));
    }

    JsonElement marketBuy(StandInServer.Req r) {
        JsonObject u = me(r);
        requireVerified(u);
        JsonObject m = find("market", p(r, "mid"), "寄售不存在");
        if (s(m, "status").equals("3")) throw fail(400, "该藏品正在交易中");
        if (!s(m, "status").equals("1")) throw fail(400, "该藏品已售出或已下架");
        if (s(st.byId("items", s(m, "item_id")), "user_id").equals(s(u, "id"))) throw fail(400, "不能购买自己寄售的藏品");
        return lockListings(u, List.of(m), p(r, "pay_type"));
    }

    List<JsonObject> buyable(JsonObject u, String productId) {
        product(productId);
        return listings(p -> s(p, "id").equals(productId), true, "price", "asc").stream()
                .filter(m -> !s(st.byId("items", s(m, "item_id")), "user_id").equals(s(u, "id"))).toList();
    }

    JsonElement fastBuy(StandInServer.Req r) {
        JsonObject u = me(r);
        requireVerified(u);
        List<JsonObject> ls = buyable(u, p(r, "product_id"));
        if (ls.isEmpty()) throw fail(400, "暂无可购买的寄售藏品");
        return lockListings(u, List.of(ls.get(0)), "");
    }

    JsonElement batchBuy(StandInServer.Req r) {
        JsonObject u = me(r);
        requireVerified(u);
        int n = qty(r, "buy_num");
        double max;
        try { max = Double.parseDouble(p(r, "max_money")); } catch (NumberFormatException e) { throw fail(400, "价格错误"); }
        List<JsonObject> ls = buyable(u, p(r, "product_id")).stream().filter(m -> d(m, "amount") <= max + 1e-9).limit(n).toList();
        if (ls.isEmpty()) throw fail(400, "没有符合价格的寄售藏品");
        return lockListings(u, ls, p(r, "pay_type"));
    }

    JsonElement boxMarketBuy(StandInServer.Req r) {
        JsonObject u = me(r);
        requireVerified(u);
        JsonObject m = find("box_market", p(r, "mid"), "寄售不存在");
        if (i(m, "status") == 3) throw fail(400, "该盲盒正在交易中");
        if (i(m, "status") != 1) throw fail(400, "该盲盒已售出或已下架");
        JsonObject ub = st.byId("user_boxes", s(m, "user_box_id"));
        if (s(ub, "user_id").equals(s(u, "id"))) throw fail(400, "不能购买自己寄售的盲盒");
        m.addProperty("status", 3);
        m.addProperty("updatetime", now());
        return orderResult(st.newOrder(u, "box_market", s(ub, "box_id"), i(m, "quantity"), List.of(s(m, "id")), d(m, "amount"), p(r, "seller_id")));
    }

    // ---- holdings --------------------------------------------------------------------------------

    List<JsonObject> myItems(JsonObject u) {
        List<JsonObject> rows = st.where("items", it -> s(it, "user_id").equals(s(u, "id")));
        rows.sort(Comparator.comparing(it -> -l(it, "updatetime") * 100000 - parseInt(s(it, "id")) % 100000));
        return rows;
    }

    /** The user's items for a my-goods state: "sale"/"onsale" listed ones, "sold" the ones the user sold, else all held. */
    List<JsonObject> myItemsOfType(JsonObject u, String type) {
        if (type.equals("sold")) return st.where("items", it -> s(it, "seller_id").equals(s(u, "id")) && !s(it, "user_id").equals(s(u, "id")));
        boolean sale = type.equals("sale") || type.equals("onsale");
        return myItems(u).stream().filter(it -> !sale || st.activeListing(s(it, "id")) != null).toList();
    }

    JsonElement collectAlbums(StandInServer.Req r) {
        String name = p(r, "product_name");
        Map<String, List<JsonObject>> byProduct = new LinkedHashMap<>();
        for (JsonObject it : myItemsOfType(me(r), p(r, "type"))) byProduct.computeIfAbsent(s(it, "product_id"), k -> new ArrayList<>()).add(it);
        JsonArray out = new JsonArray();
        byProduct.forEach((pid, items) -> {
            JsonObject p = st.byId("products", pid);
            if (!name.isEmpty() && !s(p, "subject").contains(name)) return;
            JsonObject o = new JsonObject();
            for (String k : new String[]{"amount", "id", "image", "subject", "tag"}) o.addProperty(k, s(p, k));
            o.addProperty("copyright", i(p, "copyright"));
            o.addProperty("count", items.size());
            o.addProperty("give", 0);
            out.add(o);
        });
        return out;
    }

    JsonElement userCollect(StandInServer.Req r) {
        String pid = p(r, "product_id"), cat = p(r, "category_id"), type = p(r, "type");
        List<JsonObject> rows = myItemsOfType(me(r), type).stream().filter(it -> {
            JsonObject p = st.byId("products", s(it, "product_id"));
            return (pid.isEmpty() || s(p, "id").equals(pid)) && (cat.isEmpty() || s(p, "category_id").equals(cat));
        }).toList();
        return pager2(new ArrayList<>(rows), pi(r, "page", 1), pi(r, "per_page", 10), this::collectRow, null);
    }

    JsonObject collectRow(JsonObject it) {
        JsonObject p = st.byId("products", s(it, "product_id"));
        JsonObject a = authorOf(p);
        boolean listed = st.activeListing(s(it, "id")) != null;
        JsonObject o = new JsonObject();
        o.addProperty("amount", s(it, "amount"));
        o.addProperty("author_id", s(p, "author_id"));
        o.addProperty("createtime", l(it, "createtime"));
        o.addProperty("givelimit", 0);
        o.addProperty("id", s(it, "id"));
        JsonObject x = new JsonObject();
        x.addProperty("amount", s(it, "amount"));
        x.addProperty("author_id", s(p, "author_id"));
        x.addProperty("createtime", l(it, "createtime"));
        x.addProperty("deletetime", 0);
        x.addProperty("id", s(it, "id"));
        x.addProperty("image", s(p, "image"));
        x.addProperty("priceunit", "CNY");
        x.addProperty("product_id", s(p, "id"));
        x.addProperty("sn", s(it, "sn"));
        x.addProperty("status", listed ? "2" : "1");
        x.addProperty("subject", s(p, "subject"));
        x.addProperty("token_id", String.valueOf(parseInt(s(it, "sn"))));
        x.addProperty("updatetime", l(it, "updatetime"));
        o.add("item", x);
        o.addProperty("item_id", s(it, "id"));
        o.addProperty("orderid", s(it, "orderid"));
        o.addProperty("priceunit", "CNY");
        JsonObject pr = new JsonObject();
        pr.add("author", authorShort(a, "avatar", "contract", "flag", "id", "intro", "name"));
        for (String k : new String[]{"author_id", "id", "image", "subject", "tag"}) pr.addProperty(k, s(p, k));
        pr.addProperty("createtime", l(p, "createtime"));
        pr.addProperty("selltime", l(p, "starttime"));
        pr.addProperty("starttime", l(p, "starttime"));
        pr.addProperty("transferdaylimit", 0);
        pr.addProperty("type", "1");
        o.add("product", pr);
        o.add("scene_type", JsonNull.INSTANCE);
        o.addProperty("scene", s(it, "scene"));
        o.addProperty("origin", s(it, "scene").equals("2") ? "市场" : s(it, "scene").equals("3") ? "融合" : s(it, "scene").equals("4") ? "盲盒" : "首发");
        o.addProperty("product_id", s(p, "id"));
        o.addProperty("seller_id", s(it, "seller_id"));
        o.addProperty("status", listed ? "2" : "0");
        o.addProperty("txhash", "0x" + StandInServer.md5("item" + s(it, "id") + s(it, "user_id")));
        o.addProperty("updatetime", l(it, "updatetime"));
        o.addProperty("user_id", s(it, "user_id"));
        return o;
    }

    void checkPayPassword(JsonObject u, String given) {
        if (s(u, "pay_password").isEmpty()) throw fail(400, "请先设置操作密码");
        if (!s(u, "pay_password").equals(given)) throw fail(400, "操作密码错误");
    }

    static double price(StandInServer.Req r) {
        double v;
        try { v = Double.parseDouble(p(r, "amount")); } catch (NumberFormatException e) { throw fail(400, "请输入正确的价格"); }
        if (v <= 0 || v > 1_000_000) throw fail(400, "请输入正确的价格");
        return v;
    }

    JsonObject myItem(StandInServer.Req r, String key) {
        JsonObject it = st.byId("items", p(r, key));
        if (it == null || !s(it, "user_id").equals(s(me(r), "id"))) throw fail(404, "藏品不存在");
        return it;
    }

    JsonElement collectOnSale(StandInServer.Req r) {
        JsonObject u = me(r), it = myItem(r, "cid");
        double v = price(r);
        checkPayPassword(u, p(r, "pay_password"));
        if (st.activeListing(s(it, "id")) != null) throw fail(400, "该藏品已在寄售中");
        JsonObject m = new JsonObject();
        m.addProperty("id", st.newId());
        m.addProperty("item_id", s(it, "id"));
        m.addProperty("amount", money(v));
        m.addProperty("status", "1");
        m.addProperty("createtime", now());
        m.addProperty("updatetime", now());
        st.t("market").add(m);
        return ok();
    }

    JsonElement collectCancelSale(StandInServer.Req r) {
        JsonObject it = myItem(r, "cid");
        JsonObject m = st.activeListing(s(it, "id"));
        if (m == null) throw fail(400, "该藏品未在寄售中");
        if (s(m, "status").equals("3")) throw fail(400, "交易进行中，无法取消寄售");
        st.t("market").remove(m);
        return ok();
    }

    List<JsonObject> myBoxes(StandInServer.Req r) {
        String id = s(me(r), "id"), name = p(r, "box_name"), boxId = p(r, "box_id");
        return st.where("user_boxes", ub -> {
            JsonObject b = st.byId("boxes", s(ub, "box_id"));
            return s(ub, "user_id").equals(id) && (name.isEmpty() || s(b, "subject").contains(name))
                    && (boxId.isEmpty() || s(b, "id").equals(boxId))
                    && (i(ub, "unopenQty") > 0 || i(ub, "openQty") > 0 || activeBoxListing(s(ub, "id")) != null);
        });
    }

    JsonElement userBoxAlbums(StandInServer.Req r) {
        return arr(myBoxes(r), ub -> {
            JsonObject b = st.byId("boxes", s(ub, "box_id"));
            JsonObject o = new JsonObject();
            o.addProperty("count", String.valueOf(i(ub, "unopenQty")));
            o.addProperty("images", s(b, "images"));
            o.addProperty("subject", s(b, "subject"));
            o.addProperty("id", s(b, "id"));
            o.addProperty("himage", s(b, "himage"));
            return o;
        });
    }

    JsonElement userBoxes(StandInServer.Req r) {
        return pager2(myBoxes(r), pi(r, "page", 1), pi(r, "per_page", 10), ub -> {
            JsonObject listing = activeBoxListing(s(ub, "id"));
            int listed = listing == null ? 0 : i(listing, "quantity");
            JsonObject o = new JsonObject();
            o.add("box", boxShort(st.byId("boxes", s(ub, "box_id"))));
            o.addProperty("box_id", s(ub, "box_id"));
            o.addProperty("id", s(ub, "id"));
            o.addProperty("openQty", i(ub, "openQty"));
            o.addProperty("quantity", i(ub, "unopenQty") + listed);
            o.addProperty("status", listing == null ? "1" : "2");
            o.addProperty("unopenQty", i(ub, "unopenQty"));
            o.addProperty("user_id", s(ub, "user_id"));
            return o;
        }, null);
    }

    JsonObject myUserBox(StandInServer.Req r) {
        JsonObject ub = st.byId("user_boxes", p(r, "id"));
        if (ub == null || !s(ub, "user_id").equals(s(me(r), "id"))) throw fail(404, "盲盒不存在");
        return ub;
    }

    JsonElement boxOnSale(StandInServer.Req r) {
        JsonObject u = me(r), ub = myUserBox(r);
        int q = pi(r, "quantity", 0);
        if (q < 1) throw fail(400, "请输入寄售数量");
        double v = price(r);
        checkPayPassword(u, p(r, "pay_password"));
        if (q > i(ub, "unopenQty")) throw fail(400, "可寄售数量不足");
        if (activeBoxListing(s(ub, "id")) != null) throw fail(400, "已有寄售中的盲盒");
        ub.addProperty("unopenQty", i(ub, "unopenQty") - q);
        JsonObject m = new JsonObject();
        m.addProperty("id", st.newId());
        m.addProperty("user_box_id", s(ub, "id"));
        m.addProperty("quantity", q);
        m.addProperty("amount", money(v));
        m.addProperty("status", 1);
        m.addProperty("createtime", now());
        m.addProperty("updatetime", now());
        st.t("box_market").add(m);
        return ok();
    }

    JsonElement boxCancelSale(StandInServer.Req r) {
        JsonObject ub = myUserBox(r);
        JsonObject m = activeBoxListing(s(ub, "id"));
        if (m == null) throw fail(400, "该盲盒未在寄售中");
        if (i(m, "status") == 3) throw fail(400, "交易进行中，无法取消寄售");
        st.t("box_market").remove(m);
        ub.addProperty("unopenQty", i(ub, "unopenQty") + i(m, "quantity"));
        return ok();
    }

    JsonElement boxOpen(StandInServer.Req r) {
        JsonObject u = me(r), ub = myUserBox(r);
        JsonObject b = st.byId("boxes", s(ub, "box_id"));
        int q = pi(r, "qty", 0);
        if (q < 1 || q > i(ub, "unopenQty")) throw fail(400, "开启数量错误");
        if (l(b, "opentime") > now()) throw fail(400, "尚未到开启时间");
        JsonArray contents = b.getAsJsonArray("product_ids");
        JsonArray got = new JsonArray();
        for (int k = 0; k < q; k++) {
            String pid = contents.get(st.random.nextInt(contents.size())).getAsString();
            JsonObject it = st.newItem(pid, s(u, "id"), "0.00", "4");
            got.add(s(it, "id"));
        }
        ub.addProperty("unopenQty", i(ub, "unopenQty") - q);
        ub.addProperty("openQty", i(ub, "openQty") + q);
        JsonObject o = new JsonObject();
        o.add("item_ids", got);
        return o;
    }

    // ---- merge -------------------------------------------------------------------------------------

    JsonElement mergeList(StandInServer.Req r) {
        String type = p(r, "merge_type");
        return pager(st.where("merges", m -> type.isEmpty() || s(m, "merge_type").equals(type)), pi(r, "page", 1), pi(r, "per_page", 10), m -> {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"content", "id", "subject", "cover"}) o.addProperty(k, s(m, k));
            o.addProperty("beforestarttime", l(m, "starttime") - 86400);
            o.addProperty("beforeendtime", l(m, "starttime"));
            o.addProperty("createtime", l(m, "createtime"));
            o.addProperty("starttime", l(m, "starttime"));
            o.addProperty("endtime", l(m, "endtime"));
            o.addProperty("endtime_text", Store.dateText(l(m, "endtime")));
            o.addProperty("issueQty", i(m, "quantity"));
            JsonArray conds = m.getAsJsonArray("conditions");
            List<String> pids = new ArrayList<>();
            for (JsonElement c : conds) pids.add(s(c.getAsJsonObject(), "product_id"));
            o.addProperty("product_ids", String.join(",", pids));
            o.addProperty("quantity", i(m, "quantity"));
            o.addProperty("soldQty", i(m, "soldQty"));
            o.addProperty("status", mergeStatus(m));
            o.addProperty("updatetime", l(m, "updatetime"));
            o.addProperty("user_collect", r.user == null ? 0 : (int) myItems(r.user).stream().filter(it -> pids.contains(s(it, "product_id"))).count());
            o.addProperty("whitelist", 0);
            return o;
        });
    }

    static String mergeStatus(JsonObject m) {
        if (s(m, "status").equals("2")) return "2";
        if (l(m, "endtime") < now() || i(m, "soldQty") >= i(m, "quantity")) return "3";
        return "1";
    }

    /** The user's items of a product that are free to use (not listed). */
    List<JsonObject> freeItems(JsonObject u, String productId) {
        if (u == null) return List.of();
        return myItems(u).stream().filter(it -> s(it, "product_id").equals(productId) && st.activeListing(s(it, "id")) == null).toList();
    }

    JsonElement mergeMaterial(StandInServer.Req r) {
        JsonObject m = find("merges", p(r, "id"), "融合活动不存在");
        JsonObject target = st.byId("products", s(m, "target_product_id"));
        JsonObject o = new JsonObject();
        JsonArray mp = new JsonArray();
        mp.add(productShort(target));
        o.add("merge_product", mp);
        o.addProperty("merge_type", i(m, "merge_type"));
        o.addProperty("subject", s(m, "subject"));
        o.addProperty("rule_content", s(m, "rule_content"));
        o.add("product_list", arr(jsonObjects(m.getAsJsonArray("conditions")), c -> {
            JsonObject p = st.byId("products", s(c, "product_id"));
            List<JsonObject> mine = freeItems(r.user, s(p, "id"));
            JsonObject pp = productShort(p);
            pp.add("user_collet", arr(mine, it -> {
                JsonObject x = new JsonObject();
                x.addProperty("item_id", s(it, "id"));
                x.addProperty("product_id", s(it, "product_id"));
                return x;
            }));
            pp.addProperty("user_has", mine.size());
            JsonArray ps = new JsonArray();
            ps.add(pp);
            JsonObject x = new JsonObject();
            x.addProperty("is_multiply", 0);
            x.addProperty("id", s(c, "id"));
            x.add("product", ps);
            x.addProperty("product_id", s(p, "id"));
            x.addProperty("quantity", i(c, "quantity"));
            x.addProperty("user_has", mine.size());
            return x;
        }));
        JsonObject info = new JsonObject();
        info.addProperty("endtime", Store.dateText(l(m, "endtime")));
        info.addProperty("quantity", i(m, "quantity"));
        info.addProperty("soldQty", i(m, "soldQty"));
        info.addProperty("starttime", Store.dateText(l(m, "starttime")));
        info.addProperty("status", mergeStatus(m));
        o.add("merge_info", info);
        return o;
    }

    static List<JsonObject> jsonObjects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject productShort(JsonObject p) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "image", "subject", "tag"}) o.addProperty(k, s(p, k));
        return o;
    }

    JsonElement merge(StandInServer.Req r) {
        JsonObject u = me(r), m = find("merges", p(r, "id"), "融合活动不存在");
        if (!mergeStatus(m).equals("1")) throw fail(400, "融合活动未在进行中");
        if (l(m, "starttime") > now()) throw fail(400, "融合活动尚未开始");
        Map<String, List<JsonObject>> chosen = new HashMap<>();
        for (String id : p(r, "item_ids").split("[,\\s]+")) {
            if (id.isEmpty()) continue;
            JsonObject it = st.byId("items", id);
            if (it == null || !s(it, "user_id").equals(s(u, "id"))) throw fail(400, "材料不属于当前用户: " + id);
            if (st.activeListing(id) != null) throw fail(400, "寄售中的藏品不能作为材料: " + id);
            List<JsonObject> l = chosen.computeIfAbsent(s(it, "product_id"), k -> new ArrayList<>());
            if (!l.contains(it)) l.add(it);
        }
        List<JsonObject> consume = new ArrayList<>();
        List<String> needed = new ArrayList<>();
        for (JsonObject c : jsonObjects(m.getAsJsonArray("conditions"))) {
            List<JsonObject> have = chosen.getOrDefault(s(c, "product_id"), List.of());
            if (have.size() < i(c, "quantity")) throw fail(400, "材料不足: " + s(st.byId("products", s(c, "product_id")), "subject"));
            consume.addAll(have.subList(0, i(c, "quantity")));
            needed.add(s(c, "product_id"));
        }
        for (String pid : chosen.keySet()) if (!needed.contains(pid)) throw fail(400, "包含不需要的材料");
        st.t("items").removeAll(consume);
        JsonObject target = st.byId("products", s(m, "target_product_id"));
        JsonObject it = st.newItem(s(target, "id"), s(u, "id"), "0.00", "3");
        target.addProperty("soldQty", i(target, "soldQty") + 1);
        m.addProperty("soldQty", i(m, "soldQty") + 1);
        JsonObject o = new JsonObject();
        o.addProperty("item_id", s(it, "id"));
        return o;
    }

    // ---- music -------------------------------------------------------------------------------------

    boolean collectedBy(JsonObject u, int type, String id) {
        if (u == null) return false;
        for (JsonObject c : st.t("collects"))
            if (s(c, "user_id").equals(s(u, "id")) && i(c, "type") == type && s(c, "target_id").equals(id)) return true;
        return false;
    }

    int collectCount(int type, String id, JsonObject base) {
        int n = i(base, "collectCount");
        for (JsonObject c : st.t("collects")) if (i(c, "type") == type && s(c, "target_id").equals(id)) n++;
        return n;
    }

    static String timeText(long seconds) { return Store.dateText(seconds); }

    JsonObject music(JsonObject song, JsonObject viewer) {
        JsonObject artist = st.byId("musicians", s(song, "artistId"));
        JsonObject project = st.byId("projects", s(song, "projectId"));
        JsonObject cat = st.byId("music_categories", s(song, "musicCategory"));
        JsonObject o = new JsonObject();
        o.addProperty("artistId", s(song, "artistId"));
        o.addProperty("artistName", s(artist, "artistName"));
        o.addProperty("author", s(artist, "artistName"));
        o.addProperty("categoryName", s(cat, "categoryName"));
        o.addProperty("collectCount", String.valueOf(collectCount(0, s(song, "id"), song)));
        boolean collected = collectedBy(viewer, 0, s(song, "id"));
        o.addProperty("collectId", collected ? "c" + s(viewer, "id") + "-" + s(song, "id") : "");
        o.addProperty("cover", s(project, "cover"));
        o.addProperty("createTime", timeText(l(song, "createtime")));
        o.addProperty("headCover", s(artist, "headCover"));
        o.addProperty("historyId", s(song, "historyId"));
        o.addProperty("id", s(song, "id"));
        o.addProperty("idolId", s(song, "artistId"));
        o.addProperty("isCollect", collected);
        o.addProperty("lyric", "");
        o.addProperty("lyricContent", s(song, "lyricContent"));
        o.addProperty("musicCategory", s(song, "musicCategory"));
        o.addProperty("musicDesc", s(song, "musicDesc"));
        o.addProperty("musicName", s(song, "musicName"));
        o.addProperty("playVolume", String.valueOf(i(song, "playVolume")));
        o.addProperty("totalSeconds", i(song, "totalSeconds"));
        o.addProperty("updateTime", timeText(l(song, "updatetime")));
        o.addProperty("userId", viewer == null ? "" : s(viewer, "id"));
        o.addProperty("videoUrl", st.base + "media/song-" + s(song, "id") + ".wav");
        o.addProperty("descContent", s(song, "musicDesc"));
        o.addProperty("memo", s(project, "projectName"));
        return o;
    }

    JsonObject album(JsonObject pr, boolean withSongs, JsonObject viewer) {
        List<JsonObject> songs = st.where("songs", s -> s(s, "projectId").equals(s(pr, "id")));
        JsonObject o = new JsonObject();
        o.addProperty("collectCount", collectCount(1, s(pr, "id"), pr));
        for (String k : new String[]{"cover", "id", "media", "memo", "projectName", "author"}) o.addProperty(k, s(pr, k));
        o.addProperty("createTime", timeText(l(pr, "createtime")));
        o.addProperty("updateTime", timeText(l(pr, "updatetime")));
        o.addProperty("isCollect", collectedBy(viewer, 1, s(pr, "id")));
        o.addProperty("musicCategoryId", i(pr, "musicCategoryId"));
        JsonArray ids = new JsonArray();
        songs.forEach(s -> ids.add(parseInt(s(s, "id"))));
        o.add("musicIdList", ids);
        o.addProperty("playVolume", i(pr, "playVolume"));
        o.add("musicList", withSongs ? arr(songs, s -> music(s, viewer)) : new JsonArray());
        o.addProperty("musicCount", songs.size());
        return o;
    }

    JsonObject musician(JsonObject m, boolean withSongs, JsonObject viewer) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"artistName", "cover", "descContent", "headCover", "id", "media", "memo", "sort", "recommend"})
            o.addProperty(k, s(m, k));
        o.addProperty("createTime", timeText(l(m, "createtime")));
        o.addProperty("updateTime", timeText(l(m, "updatetime")));
        o.add("musicList", withSongs ? arr(st.where("songs", s -> s(s, "artistId").equals(s(m, "id"))), s -> music(s, viewer)) : new JsonArray());
        return o;
    }

    JsonObject musicCategory(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(c, "id"));
        o.addProperty("categoryName", s(c, "categoryName"));
        o.addProperty("createTime", timeText(l(c, "createtime")));
        o.addProperty("updateTime", timeText(l(c, "updatetime")));
        return o;
    }

    JsonElement musicTypeList(StandInServer.Req r) {
        String type = p(r, "type");
        List<JsonObject> rows;
        if (type.equals("hot")) rows = sorted(st.t("songs"), s -> -i(s, "playVolume"));
        else if (type.equals("recommend")) rows = st.where("songs", s -> i(s, "recommend") == 1);
        else rows = sorted(st.t("songs"), s -> -parseInt(s(s, "id")));
        return listPage(rows, r, s -> music(s, r.user));
    }

    JsonElement musicDetail(StandInServer.Req r) {
        JsonObject song = find("songs", p(r, "musicId"), "歌曲不存在");
        if (r.user != null) {
            String uid = s(r.user, "id");
            st.t("history").removeIf(h -> s(h, "user_id").equals(uid) && s(h, "song_id").equals(s(song, "id")));
            JsonObject h = new JsonObject();
            h.addProperty("user_id", uid);
            h.addProperty("song_id", s(song, "id"));
            h.addProperty("id", st.newId());
            h.addProperty("createtime", now());
            st.t("history").add(0, h);
        }
        return music(song, r.user);
    }

    List<JsonObject> history(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : st.where("history", h -> s(h, "user_id").equals(s(u, "id")))) {
            JsonObject song = st.byId("songs", s(h, "song_id"));
            if (song == null) continue;
            JsonObject copy = song.deepCopy();
            copy.addProperty("historyId", s(h, "id").isEmpty() ? "h" + s(song, "id") : s(h, "id"));
            out.add(copy);
        }
        return out;
    }

    List<JsonObject> collected(JsonObject u, int type, String table) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> cs = st.where("collects", c -> s(c, "user_id").equals(s(u, "id")) && i(c, "type") == type);
        for (int k = cs.size() - 1; k >= 0; k--) {
            JsonObject o = st.byId(table, s(cs.get(k), "target_id"));
            if (o != null) out.add(o);
        }
        return out;
    }

    JsonElement collect(StandInServer.Req r, boolean add) {
        JsonObject u = me(r);
        String type = p(r, "type"), id = p(r, "musicId");
        if (!type.equals("0") && !type.equals("1")) throw fail(400, "收藏类型错误");
        find(type.equals("0") ? "songs" : "projects", id, type.equals("0") ? "歌曲不存在" : "专辑不存在");
        boolean has = collectedBy(u, Integer.parseInt(type), id);
        if (add && !has) {
            JsonObject c = new JsonObject();
            c.addProperty("user_id", s(u, "id"));
            c.addProperty("type", Integer.parseInt(type));
            c.addProperty("target_id", id);
            c.addProperty("createtime", now());
            st.t("collects").add(c);
        } else if (!add) {
            st.t("collects").removeIf(c -> s(c, "user_id").equals(s(u, "id")) && s(c, "type").equals(type) && s(c, "target_id").equals(id));
        }
        return ok();
    }

    JsonElement addPlayVolume(StandInServer.Req r) {
        JsonObject pr = find("projects", p(r, "projectId"), "专辑不存在");
        pr.addProperty("playVolume", i(pr, "playVolume") + 1);
        return ok();
    }

    JsonElement searchMusic(StandInServer.Req r) {
        String kw = p(r, "keyword").toLowerCase(Locale.ROOT), cat = p(r, "musicCategory");
        List<JsonObject> rows = st.where("songs", s -> (cat.isEmpty() || s(s, "musicCategory").equals(cat)) && (kw.isEmpty()
                || s(s, "musicName").toLowerCase(Locale.ROOT).contains(kw)
                || s(st.byId("musicians", s(s, "artistId")), "artistName").toLowerCase(Locale.ROOT).contains(kw)
                || s(st.byId("projects", s(s, "projectId")), "projectName").toLowerCase(Locale.ROOT).contains(kw)));
        return listPage(rows, r, s -> music(s, r.user));
    }

    // ---- pay domain --------------------------------------------------------------------------------

    JsonElement electronic(StandInServer.Req r) {
        JsonObject u = me(r);
        JsonObject o = new JsonObject();
        o.add("electronic", arr(st.t("electronic"), e -> {
            JsonObject x = plain(e);
            x.addProperty("amount", money(d(u, "money")));
            return x;
        }));
        return o;
    }

    JsonObject myOrder(StandInServer.Req r) {
        JsonObject o = st.order(p(r, "id"));
        if (o == null || !s(o, "user_id").equals(s(me(r), "id"))) throw fail(404, "订单不存在");
        return o;
    }

    JsonElement orders(StandInServer.Req r) {
        String id = s(me(r), "id"), type = p(r, "type");
        // The app's 已取消 tab asks for "expired" and shows closed orders as cancelled too.
        List<JsonObject> rows = st.where("orders", o -> s(o, "user_id").equals(id) && (type.isEmpty() || type.equals("all") || s(o, "status").equals(type)
                || type.equals("expired") && s(o, "status").equals("closed")));
        return pager(rows, pi(r, "page", 1), pi(r, "per_page", 10), o -> orderView(o, false));
    }

    JsonObject orderView(JsonObject ord, boolean detail) {
        String kind = s(ord, "kind");
        JsonObject o = new JsonObject();
        o.addProperty("amount", d(ord, "amount"));
        o.addProperty("couponamount", "0.00");
        o.addProperty("createtime", l(ord, "createtime"));
        o.addProperty("deletetime", 0);
        if (detail) o.addProperty("discountamount", 0.0); else o.addProperty("discountamount", "0.00");
        o.addProperty("id", s(ord, "id"));
        o.addProperty("ip", "127.0.0.1");
        JsonObject pr = new JsonObject();
        if (kind.equals("market")) {
            JsonObject m = st.byId("market", ord.getAsJsonArray("listing_ids").get(0).getAsString());
            JsonObject it = st.byId("items", s(m, "item_id"));
            JsonObject item = new JsonObject();
            item.addProperty("id", s(it, "id"));
            item.addProperty("sn", s(it, "sn"));
            o.add("item", item);
        } else {
            o.add("item", JsonNull.INSTANCE);
        }
        boolean box = kind.equals("box") || kind.equals("box_market");
        JsonObject src = st.byId(box ? "boxes" : "products", s(ord, "ref_id"));
        if (detail) pr.addProperty("id", s(src, "id")); else pr.addProperty("id", parseInt(s(src, "id")));
        pr.addProperty("image", box ? s(src, "images") : s(src, "image"));
        pr.addProperty("images", box ? s(src, "images") : s(src, "image"));
        if (detail) pr.addProperty("himage", box ? s(src, "himage") : s(src, "image"));
        pr.addProperty("quantity", i(ord, "qty"));
        pr.addProperty("subject", s(src, "subject"));
        o.add("product", pr);
        o.addProperty("memo", "");
        o.addProperty("merchant_no", "");
        o.addProperty("ordercode", s(ord, "orderid"));
        o.addProperty("orderid", s(ord, "orderid"));
        o.addProperty("out_trade_no", s(ord, "orderid"));
        o.addProperty("payamount", d(ord, "amount"));
        o.addProperty("paytime", l(ord, "paytime"));
        o.addProperty("paytype", s(ord, "status").equals("paid") ? s(ord, "paytype") : "");
        if (detail) {
            o.addProperty("payinfo", "");
            o.addProperty("refund_tradeno", "");
            o.addProperty("timeout_order", Store.ORDER_TIMEOUT_MINUTES);
        } else {
            o.add("refund_tradeno", JsonNull.INSTANCE);
        }
        o.addProperty("status", s(ord, "status"));
        o.addProperty("trade_no", s(ord, "status").equals("paid") ? "T" + s(ord, "orderid") : "");
        o.addProperty("type", switch (kind) { case "product" -> 1; case "market" -> 2; case "box" -> 3; default -> 4; });
        o.addProperty("updatetime", l(ord, "updatetime"));
        o.addProperty("user_id", s(ord, "user_id"));
        return o;
    }

    JsonElement orderDetail(JsonObject ord) { return orderView(ord, true); }

    JsonElement closeOrder(StandInServer.Req r) {
        JsonObject o = myOrder(r);
        if (!s(o, "status").equals("created")) throw fail(400, "订单当前状态不可关闭");
        st.endOrder(o, "closed");
        return ok();
    }

    JsonElement submitOrder(StandInServer.Req r) {
        JsonObject u = me(r), o = myOrder(r);
        if (!s(o, "status").equals("created")) throw fail(400, "订单当前状态不可支付");
        String type = p(r, "pay_type");
        JsonObject pt = st.byId("pay_types", type);
        if (pt == null || i(pt, "disable") != 0) throw fail(400, "不支持的支付方式");
        if (type.equals("0")) {
            checkPayPassword(u, p(r, "pay_password"));
            if (d(u, "money") + 1e-9 < d(o, "amount")) throw fail(400, "余额不足");
        }
        o.addProperty("paytype", type);
        o.addProperty("return_url", p(r, "return_url"));
        if (type.equals("110")) {
            JsonObject x = new JsonObject();
            x.addProperty("order_id", s(o, "id"));
            x.addProperty("total_amount", money(d(o, "amount")));
            x.addProperty("trade_id", "LL" + s(o, "orderid"));
            return x;
        }
        return new JsonPrimitive(st.base + "checkout?order=" + s(o, "id"));
    }
}
