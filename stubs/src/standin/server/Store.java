// Stands in for the app's backend database: in-memory state seeded from /standin/seed.json,
// plus the state transitions shared by several endpoints (tokens, SMS codes, orders, ownership, money).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public final class Store {
    static final int ORDER_TIMEOUT_MINUTES = 15;
    final String base;
    final JsonObject seed;
    final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();      // token -> user id
    final Map<String, String> smsCodes = new HashMap<>();    // mobile|event -> code
    final Map<String, String> oneKeyTokens = new HashMap<>(); // one-key token -> mobile
    final Map<String, byte[]> uploads = new HashMap<>();     // "/uploads/..." -> bytes
    final SecureRandom random = new SecureRandom();
    private int seq = 20000;

    Store(String base) {
        this.base = base;
        String text;
        try (InputStream in = Store.class.getResourceAsStream("/standin/seed.json")) {
            if (in == null) throw new IllegalStateException("/standin/seed.json is not on the classpath");
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        seed = JsonParser.parseString(text.replace("{base}", base)).getAsJsonObject();
        long now = now();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement el : e.getValue().getAsJsonArray()) {
                if (!el.isJsonObject()) continue;
                JsonObject o = el.getAsJsonObject();
                if (o.has("start_in")) o.addProperty("starttime", now + o.get("start_in").getAsLong());
                if (o.has("opentime_in")) o.addProperty("opentime", now + o.get("opentime_in").getAsLong());
                if (o.has("end_in")) o.addProperty("endtime", now + o.get("end_in").getAsLong());
                o.addProperty("createtime", now - (o.has("ago") ? o.get("ago").getAsLong() : 30L * 86400));
                o.addProperty("updatetime", now);
                rows.add(o);
            }
            tables.put(e.getKey(), rows);
        }
        tables.put("orders", new ArrayList<>());
        tables.put("certify", new ArrayList<>());
        for (JsonObject u : t("users")) if (!s(u, "token").isEmpty()) tokens.put(s(u, "token"), s(u, "id"));
    }

    // ---- small helpers ----------------------------------------------------------------------

    static long now() { return System.currentTimeMillis() / 1000; }

    static String s(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return "";
        JsonElement v = o.get(k);
        return v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    static int i(JsonObject o, String k) {
        String v = s(o, k);
        try { return v.isEmpty() ? 0 : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return 0; }
    }

    static long l(JsonObject o, String k) {
        String v = s(o, k);
        try { return v.isEmpty() ? 0 : (long) Double.parseDouble(v); } catch (NumberFormatException e) { return 0; }
    }

    static double d(JsonObject o, String k) {
        String v = s(o, k);
        try { return v.isEmpty() ? 0 : Double.parseDouble(v); } catch (NumberFormatException e) { return 0; }
    }

    static String money(double v) { return String.format(Locale.ROOT, "%.2f", v); }

    /** Money is kept to the cent. */
    static double cents(double v) { return Math.round(v * 100) / 100.0; }

    static String dateText(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(seconds * 1000));
    }

    List<JsonObject> t(String table) { return tables.computeIfAbsent(table, k -> new ArrayList<>()); }

    JsonObject byId(String table, String id) {
        for (JsonObject o : t(table)) if (s(o, "id").equals(id)) return o;
        return null;
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : t(table)) if (p.test(o)) out.add(o);
        return out;
    }

    String newId() { return String.valueOf(++seq); }

    static StandInServer.ApiException fail(int status, String msg) { return new StandInServer.ApiException(status, msg); }

    // ---- users, tokens, SMS ------------------------------------------------------------------

    JsonObject userByToken(String token) {
        if (token == null || token.isEmpty() || token.equals("Android")) return null;
        String id = tokens.get(token);
        return id == null ? null : byId("users", id);
    }

    JsonObject userByMobile(String mobile) {
        for (JsonObject u : t("users")) if (s(u, "mobile").equals(mobile)) return u;
        return null;
    }

    synchronized JsonObject userCopy(String mobile) {
        JsonObject u = userByMobile(mobile);
        return u == null ? null : u.deepCopy();
    }

    /** A copy of a table, for test assertions. */
    public synchronized JsonArray table(String name) {
        JsonArray a = new JsonArray();
        for (JsonObject o : t(name)) a.add(o.deepCopy());
        return a;
    }

    String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, s(user, "id"));
        return token;
    }

    synchronized String sendSms(String mobile, String event) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile + "|" + event, code);
        System.out.println("[stand-in] SMS to " + mobile + " (" + event + "): " + code);
        return code;
    }

    synchronized String lastSmsCode(String mobile, String event) { return smsCodes.get(mobile + "|" + event); }

    /** Checks and consumes the SMS code of (mobile, event). */
    void checkSms(String mobile, String event, String code) {
        String expected = smsCodes.get(mobile + "|" + event);
        if (expected == null || !expected.equals(code)) throw fail(400, "验证码错误");
        smsCodes.remove(mobile + "|" + event);
    }

    synchronized String issueOneKeyToken(String mobile) {
        String token = "onekey-" + UUID.randomUUID();
        oneKeyTokens.put(token, mobile);
        return token;
    }

    /** Finds or creates the user of this mobile; a new user is bound to the inviter of invite_code. */
    JsonObject loginUser(String mobile, String inviteCode) {
        JsonObject u = userByMobile(mobile);
        if (u != null && i(u, "cancelled") == 1) {
            t("users").remove(u);
            u = null;
        }
        if (u == null) {
            u = new JsonObject();
            String id = newId();
            u.addProperty("id", id);
            u.addProperty("mobile", mobile);
            u.addProperty("nickname", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
            u.addProperty("avatar", "");
            u.addProperty("money", 0.0);
            u.addProperty("pay_password", "");
            u.addProperty("is_authentication", 0);
            u.addProperty("auth_name", "");
            u.addProperty("block_account", "");
            u.addProperty("invite_code", "AL" + id);
            JsonObject inviter = null;
            for (JsonObject o : t("users")) if (!inviteCode.isEmpty() && s(o, "invite_code").equalsIgnoreCase(inviteCode)) inviter = o;
            u.addProperty("inviter_id", inviter == null ? "" : s(inviter, "id"));
            u.addProperty("product_show", 1);
            u.addProperty("collect_show", 1);
            u.addProperty("avatar_frame", "");
            u.addProperty("background_img", "");
            u.addProperty("personal_introduction", "");
            u.addProperty("createtime", now());
            t("users").add(u);
        }
        return u;
    }

    // ---- goods ---------------------------------------------------------------------------------

    /** The active (on sale or paying) listing of an item, or null. */
    JsonObject activeListing(String itemId) {
        for (JsonObject m : t("market"))
            if (s(m, "item_id").equals(itemId) && (s(m, "status").equals("1") || s(m, "status").equals("3"))) return m;
        return null;
    }

    JsonObject newItem(String productId, String userId, String amount, String scene) {
        int max = 0;
        for (JsonObject it : t("items")) if (s(it, "product_id").equals(productId)) max = Math.max(max, i(it, "sn"));
        JsonObject it = new JsonObject();
        it.addProperty("id", newId());
        it.addProperty("product_id", productId);
        it.addProperty("sn", String.format(Locale.ROOT, "%04d", max + 1));
        it.addProperty("user_id", userId);
        it.addProperty("amount", amount);
        it.addProperty("scene", scene);
        it.addProperty("createtime", now());
        it.addProperty("updatetime", now());
        t("items").add(it);
        return it;
    }

    JsonObject userBox(String userId, String boxId) {
        for (JsonObject ub : t("user_boxes")) if (s(ub, "user_id").equals(userId) && s(ub, "box_id").equals(boxId)) return ub;
        JsonObject ub = new JsonObject();
        ub.addProperty("id", newId());
        ub.addProperty("user_id", userId);
        ub.addProperty("box_id", boxId);
        ub.addProperty("unopenQty", 0);
        ub.addProperty("openQty", 0);
        ub.addProperty("createtime", now());
        t("user_boxes").add(ub);
        return ub;
    }

    void addMoney(JsonObject user, double delta, int type, String memo) {
        double before = d(user, "money"), after = cents(before + delta);
        user.addProperty("money", after);
        JsonObject log = new JsonObject();
        log.addProperty("id", newId());
        log.addProperty("user_id", s(user, "id"));
        log.addProperty("type", type);
        log.addProperty("money", (delta < 0 ? "-" : "") + money(Math.abs(delta)));
        log.addProperty("before", money(before));
        log.addProperty("after", money(after));
        log.addProperty("memo", memo);
        log.addProperty("createtime", now());
        t("moneylog").add(0, log);
    }

    /** A buy paid through an outside channel: logged for the buyer, balance unchanged unless paid by balance. */
    void logPurchase(JsonObject buyer, double amount, String memo, boolean byBalance) {
        if (byBalance) {
            addMoney(buyer, -amount, 1, memo);
            return;
        }
        addMoney(buyer, 0, 1, memo);
        JsonObject log = t("moneylog").get(0);
        log.addProperty("money", "-" + money(amount));
    }

    // ---- orders --------------------------------------------------------------------------------

    /** Creates an unpaid order; the caller has reserved the stock or locked the listings. */
    JsonObject newOrder(JsonObject user, String kind, String refId, int qty, List<String> listingIds, double amount, String payType) {
        JsonObject o = new JsonObject();
        String id = newId();
        o.addProperty("id", id);
        o.addProperty("orderid", "ALR" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()) + id);
        o.addProperty("user_id", s(user, "id"));
        o.addProperty("kind", kind);
        o.addProperty("ref_id", refId);
        o.addProperty("qty", qty);
        JsonArray ls = new JsonArray();
        listingIds.forEach(ls::add);
        o.add("listing_ids", ls);
        o.addProperty("amount", cents(amount));
        o.addProperty("status", "created");
        o.addProperty("paytype", payType == null ? "" : payType);
        o.addProperty("paytime", 0);
        o.addProperty("createtime", now());
        o.addProperty("updatetime", now());
        t("orders").add(0, o);
        System.out.println("[stand-in] order " + id + " created (" + kind + " " + refId + " x" + qty + ", " + money(amount) + ")");
        return o;
    }

    JsonObject order(String id) {
        for (JsonObject o : t("orders")) if (s(o, "id").equals(id) || s(o, "orderid").equals(id)) return o;
        return null;
    }

    /** Unpaid orders older than the timeout expire and release what they held. */
    void expireOrders() {
        long now = now();
        for (JsonObject o : t("orders"))
            if (s(o, "status").equals("created") && now - l(o, "createtime") > ORDER_TIMEOUT_MINUTES * 60L) endOrder(o, "expired");
    }

    /** Closes or expires an unpaid order: reserved stock and locked listings are released. */
    void endOrder(JsonObject o, String status) {
        o.addProperty("status", status);
        o.addProperty("updatetime", now());
        String kind = s(o, "kind");
        if (kind.equals("product") || kind.equals("box")) {
            JsonObject p = byId(kind.equals("product") ? "products" : "boxes", s(o, "ref_id"));
            if (p != null) p.addProperty("soldQty", i(p, "soldQty") - i(o, "qty"));
        } else {
            for (JsonElement mid : o.getAsJsonArray("listing_ids")) {
                JsonObject m = byId(kind.equals("market") ? "market" : "box_market", mid.getAsString());
                if (m == null || i(m, "status") != 3) continue;
                if (kind.equals("market")) m.addProperty("status", "1"); else m.addProperty("status", 1);
                m.addProperty("updatetime", now());
            }
        }
    }

    /** Test hook: marks an unpaid order paid, giving the buyer the goods and the seller the money. */
    public synchronized void markOrderPaid(String orderId) {
        expireOrders();
        JsonObject o = order(orderId);
        if (o == null) throw new IllegalArgumentException("no order " + orderId);
        if (!s(o, "status").equals("created")) throw new IllegalStateException("order " + orderId + " is " + s(o, "status"));
        JsonObject buyer = byId("users", s(o, "user_id"));
        String kind = s(o, "kind"), payType = s(o, "paytype").isEmpty() ? "87" : s(o, "paytype");
        boolean byBalance = payType.equals("0");
        o.addProperty("status", "paid");
        o.addProperty("paytime", now());
        o.addProperty("paytype", payType);
        o.addProperty("updatetime", now());
        switch (kind) {
            case "product": {
                JsonObject p = byId("products", s(o, "ref_id"));
                for (int k = 0; k < i(o, "qty"); k++) newItem(s(p, "id"), s(buyer, "id"), s(p, "amount"), "1");
                logPurchase(buyer, d(o, "amount"), "购买 " + s(p, "subject") + " x" + i(o, "qty"), byBalance);
                break;
            }
            case "box": {
                JsonObject b = byId("boxes", s(o, "ref_id"));
                JsonObject ub = userBox(s(buyer, "id"), s(b, "id"));
                ub.addProperty("unopenQty", i(ub, "unopenQty") + i(o, "qty"));
                logPurchase(buyer, d(o, "amount"), "购买 " + s(b, "subject") + " x" + i(o, "qty"), byBalance);
                break;
            }
            case "market": {
                for (JsonElement mid : o.getAsJsonArray("listing_ids")) {
                    JsonObject m = byId("market", mid.getAsString());
                    JsonObject it = byId("items", s(m, "item_id"));
                    JsonObject p = byId("products", s(it, "product_id"));
                    JsonObject seller = byId("users", s(it, "user_id"));
                    m.addProperty("status", "2");
                    m.addProperty("buyer_id", s(buyer, "id"));
                    m.addProperty("updatetime", now());
                    it.addProperty("user_id", s(buyer, "id"));
                    it.addProperty("seller_id", s(seller, "id"));
                    it.addProperty("amount", s(m, "amount"));
                    it.addProperty("scene", "2");
                    it.addProperty("orderid", s(o, "orderid"));
                    it.addProperty("updatetime", now());
                    String what = s(p, "subject") + " #" + s(it, "sn");
                    logPurchase(buyer, d(m, "amount"), "购买 " + what, byBalance);
                    if (seller != null) addMoney(seller, d(m, "amount"), 2, "出售 " + what);
                }
                break;
            }
            case "box_market": {
                for (JsonElement mid : o.getAsJsonArray("listing_ids")) {
                    JsonObject m = byId("box_market", mid.getAsString());
                    JsonObject sellerBox = byId("user_boxes", s(m, "user_box_id"));
                    JsonObject b = byId("boxes", s(sellerBox, "box_id"));
                    JsonObject seller = byId("users", s(sellerBox, "user_id"));
                    m.addProperty("status", 2);
                    m.addProperty("buyer_id", s(buyer, "id"));
                    m.addProperty("updatetime", now());
                    JsonObject ub = userBox(s(buyer, "id"), s(b, "id"));
                    ub.addProperty("unopenQty", i(ub, "unopenQty") + i(m, "quantity"));
                    String what = s(b, "subject") + " x" + i(m, "quantity");
                    logPurchase(buyer, d(m, "amount"), "购买 " + what, byBalance);
                    if (seller != null) addMoney(seller, d(m, "amount"), 2, "出售 " + what);
                }
                break;
            }
            default:
                throw new IllegalStateException("unknown order kind " + kind);
        }
        System.out.println("[stand-in] order " + s(o, "id") + " marked paid");
    }

    /** The payment stand-in page the submit URL opens: it shows the order state and never pays. */
    String checkoutPage(String id) {
        expireOrders();
        JsonObject o = id == null ? null : order(id);
        String state = o == null ? "订单不存在" : switch (s(o, "status")) {
            case "created" -> "订单未支付";
            case "paid" -> "订单已支付";
            case "closed" -> "订单已关闭";
            case "expired" -> "订单已过期";
            default -> s(o, "status");
        };
        StringBuilder h = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>收银台</title></head><body><h1>收银台</h1>");
        h.append("<p id=\"state\">").append(state).append("</p>");
        if (o != null) {
            h.append("<p>订单号：").append(s(o, "orderid")).append("</p><p>金额：¥").append(money(d(o, "amount"))).append("</p>");
            if (s(o, "status").equals("paid"))
                h.append("<p><a href=\"").append(base).append("hybrid/html/paySuccess.html?order_id=").append(s(o, "id")).append("\">返回</a></p>");
        }
        return h.append("</body></html>").toString();
    }
}
