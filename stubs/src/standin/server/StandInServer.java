// Stands in for the app's backend (default API, "JavaUrl" music API and "PayUrl" pay API on one port).
// Start/stop, request parsing, token and x-token checks, routing, and the static media/payment pages.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

public final class StandInServer {
    /** The signing key; the app's NetUrl.X_TOKEN_KEY holds the same string. */
    public static final String X_TOKEN_KEY = "alretro-music-sign-2024";
    /** Allowed clock skew of the signed timestamp, in seconds (system property standin.tsWindow; 0 = no check). */
    static final long TS_WINDOW = Long.getLong("standin.tsWindow", 300L);

    /** Paths answered without a logged-in user (everything else needs a valid token header). */
    static final Set<String> PUBLIC = Set.of(
            "api/sms/send", "api/user/mobilelogin", "api/user/fastLogin", "api/news", "api/common/init",
            "api/news/topic_top_category", "api/news/topic_category", "api/news/question", "api/product/getList",
            "api/product/getProductDetail", "api/v2/market/productList", "api/v2/market/search",
            "api/market/getSearchRecommend", "api/box_market/getMarketSearch", "api/boxes/getBoxDetail",
            "api/product/getCalendarList", "api/v2/category/groupPeriod", "api/category/box", "api/common/config",
            "api/product_merge", "api/v2/product_merge_material/getMaterial",
            "music_index/musicArtist", "music_index/musicProjectIndex", "fa-zhl-artist/musicArtistList",
            "fa-zhl-music/musicTypeList", "fa-zhl-music-category/list", "fa-zhl-music-project/musicProjectList",
            "fa-zhl-music-project/detail", "fa-zhl-artist/musicArtisDetail", "fa-zhl-music/musicDetail",
            "fa-zhl-music-project/addPlayVolume", "fa-zhl-music/searchMusic");

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Api api;

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store("http://127.0.0.1:" + http.getAddress().getPort() + "/");
        api = new Api(store);
        http.createContext("/", this::handle);
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stand-in-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
    }

    /** Starts a server on the given port (0 = a free port). */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server could not start on port " + port, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return store.base; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public Store store() { return store; }

    /** The last SMS code sent to (mobile, event), or null. */
    public String lastSmsCode(String mobile, String event) { return store.lastSmsCode(mobile, event); }

    /** A one-key-login token for the mobile, accepted once by api/user/fastLogin as access_token. */
    public String issueOneKeyToken(String mobile) { return store.issueOneKeyToken(mobile); }

    /** Marks an unpaid order paid: the buyer gets the goods, the seller the money. */
    public void markOrderPaid(String orderId) { store.markOrderPaid(orderId); }

    /** A copy of the stored user with this mobile (plain store fields), or null. */
    public JsonObject user(String mobile) { return store.userCopy(mobile); }

    /** A fresh login token for an existing user (as if they had logged in), or null if there is no such user. */
    public String loginToken(String mobile) {
        synchronized (store) {
            JsonObject u = store.userByMobile(mobile);
            return u == null ? null : store.issueToken(u);
        }
    }

    /** A copy of the order with this id (or orderid), or null. Fields: id, orderid, user_id, kind, ref_id, qty, amount, status, ... */
    public JsonObject order(String orderId) {
        synchronized (store) {
            JsonObject o = store.order(orderId);
            return o == null ? null : o.deepCopy();
        }
    }

    /** A copy of a whole store table (users, items, market, user_boxes, box_market, orders, addresses, collects, history, moneylog, ...). */
    public JsonArray table(String name) { return store.table(name); }

    public static void main(String[] args) {
        int port = Integer.getInteger("standin.port", args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        StandInServer s = start(port);
        System.out.println("stand-in server listening on " + s.baseUrl());
    }

    // ------------------------------------------------------------------------------------------

    /** One parsed request. */
    static final class Req {
        String method, path, token;
        final Map<String, String> p = new HashMap<>();
        JsonObject user;
        byte[] fileBytes;
        String fileName;
    }

    /** A failure answered with a non-2xx status and {"msg": ...}. */
    static final class ApiException extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        ApiException(int status, String msg) { super(msg); this.status = status; }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String rawPath = ex.getRequestURI().getRawPath();
            String path = URLDecoder.decode(rawPath, StandardCharsets.UTF_8).replaceFirst("^/+", "");
            if (ex.getRequestMethod().equals("GET") && serveStatic(ex, path)) return;
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = path;
            r.token = ex.getRequestHeaders().getFirst("token");
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) parseForm(q, r.p);
            byte[] body = ex.getRequestBody().readAllBytes();
            String ctype = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ctype.startsWith("multipart/")) {
                parseMultipart(body, ctype, r);
            } else if (ctype.contains("x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), r.p);
            } else if (body.length > 0) {
                JsonElement el = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (el.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : el.getAsJsonObject().entrySet()) {
                        JsonElement v = e.getValue();
                        r.p.put(e.getKey(), v.isJsonNull() ? "null" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                }
            }
            JsonElement result;
            synchronized (store) {
                if (!path.equals("api/common/upload")) checkSignature(path, r.p, ex.getRequestHeaders().getFirst("x-token"));
                r.user = store.userByToken(r.token);
                if (r.user == null && !PUBLIC.contains(path)) throw new ApiException(401, "请先登录");
                store.expireOrders();
                result = api.handle(r);
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
        } catch (ApiException e) {
            JsonObject o = new JsonObject();
            o.addProperty("msg", e.getMessage());
            send(ex, e.status, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            JsonObject o = new JsonObject();
            o.addProperty("msg", "服务器错误: " + e);
            send(ex, 500, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** x-token = md5(lower(path + "?" + sorted k=v joined by & + "&key=" + KEY)). */
    static void checkSignature(String path, Map<String, String> params, String xToken) {
        if (xToken == null || xToken.isEmpty()) throw new ApiException(403, "签名缺失");
        String ts = params.get("timestamp");
        long t;
        try { t = Long.parseLong(ts); } catch (Exception e) { throw new ApiException(403, "时间戳缺失"); }
        if (TS_WINDOW > 0 && Math.abs(System.currentTimeMillis() / 1000 - t) > TS_WINDOW) throw new ApiException(403, "请求已过期");
        TreeMap<String, String> sorted = new TreeMap<>(params);
        if (xToken.equalsIgnoreCase(sign(path, sorted))) return;
        sorted.put("timestamp", String.valueOf(t + 1)); // the client may have crossed a second between its two httpParam calls
        if (xToken.equalsIgnoreCase(sign(path, sorted))) return;
        throw new ApiException(403, "签名错误");
    }

    /** The app's MyUtils.xTOKEN: params (including timestamp) sorted by key, values as their text. */
    public static String sign(String path, Map<String, String> params) {
        StringBuilder sb = new StringBuilder(path).append('?');
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        sb.append("key=").append(X_TOKEN_KEY);
        return md5(sb.toString().toLowerCase(Locale.ROOT));
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : d) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void parseForm(String q, Map<String, String> out) {
        for (String kv : q.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Minimal multipart/form-data reader: text parts become params, the part named "file" is kept as bytes. */
    private static void parseMultipart(byte[] body, String ctype, Req r) {
        String b = ctype.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] delim = ("--" + b).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, headEnd < 0 ? start : headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataStart = headEnd + 4, dataEnd = next - 2;
            String name = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            byte[] data = java.util.Arrays.copyOfRange(body, dataStart, Math.max(dataStart, dataEnd));
            if (head.contains("filename=")) {
                if (name.equals("file")) {
                    r.fileBytes = data;
                    r.fileName = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                }
            } else {
                r.p.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Media, images, uploads, the update APK and the payment stand-in pages. */
    private boolean serveStatic(HttpExchange ex, String path) throws IOException {
        // In this stub every .wav path under media/ gets the same generated one-second tone, while
        // the backend serves the track that was asked for.
        if (path.startsWith("media/") && path.endsWith(".wav")) {
            send(ex, 200, "audio/wav", Media.wav());
            return true;
        }
        // Here any img/ path returns the same 4x4 grey PNG and the name in the path is ignored,
        // unlike the backend's image host, which serves the named image.
        if (path.startsWith("img/")) {
            send(ex, 200, "image/png", Media.png());
            return true;
        }
        // In this stub the update download is a short text body, not an installable Android
        // package as the backend serves.
        if (path.startsWith("download/") && path.endsWith(".apk")) {
            send(ex, 200, "application/vnd.android.package-archive", "stand-in apk".getBytes(StandardCharsets.UTF_8));
            return true;
        }
        if (path.startsWith("uploads/")) {
            byte[] f;
            synchronized (store) { f = store.uploads.get("/" + path); }
            if (f == null && path.endsWith(".png")) f = Media.png();
            if (f == null) return false;
            send(ex, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", f);
            return true;
        }
        if (path.equals("checkout")) {
            Map<String, String> q = new HashMap<>();
            if (ex.getRequestURI().getRawQuery() != null) parseForm(ex.getRequestURI().getRawQuery(), q);
            String html;
            synchronized (store) { html = store.checkoutPage(q.get("order")); }
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            return true;
        }
        if (path.endsWith("hybrid/html/paySuccess.html") || path.endsWith("paySuccess.html")) {
            send(ex, 200, "text/html; charset=utf-8",
                    "<html><head><meta charset=\"utf-8\"><title>支付结果</title></head><body><h1>支付结果</h1><p>请返回应用查看订单状态。</p></body></html>"
                            .getBytes(StandardCharsets.UTF_8));
            return true;
        }
        if (path.startsWith("hybrid/") || path.startsWith("wallet/")) {
            send(ex, 200, "text/html; charset=utf-8",
                    ("<html><head><meta charset=\"utf-8\"></head><body><p>" + path + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
            return true;
        }
        return false;
    }

    private static void send(HttpExchange ex, int status, String ctype, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", ctype);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
