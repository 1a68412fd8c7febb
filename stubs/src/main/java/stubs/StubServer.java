/*
 * STAND-IN, not the real back end: one small HTTP server on 127.0.0.1 that plays every server the
 * translator app talks to (translator API `translator/api[/v2]/*`, OCR server, translate/history
 * server, doc-scan server), for tests and local runs. Everything is kept in memory and seeded from
 * stubs/seed.json and stubs/glossary.tsv. See Text (glossary, speech) and Scan (OCR, history,
 * doc scan) for the rest.
 */
package stubs;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import de.undercouch.bson4jackson.BsonFactory;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    /** The app's ResponseConst values (BaseResult.code is a String). */
    public static final String SUCCESS_CODE = "200", SUCCESS_WITH_UPDATE_CODE = "201", FAIL_CODE = "500",
            FAIL_CODE_USER_UN_LOGIN = "401", FAIL_TOKEN_PARSE_ERROR = "402", ACTIVATE_FOR_USE = "403";
    static final ObjectMapper JSON = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    static final ObjectMapper BSON = new ObjectMapper(new BsonFactory());
    static final SecureRandom RND = new SecureRandom();

    private final HttpServer http;
    private final ExecutorService pool;
    final String base;
    final Text text;
    final Scan scan;
    /** Files the server hands out by URL (speech, uploaded and generated images): name -> bytes. */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();

    // accounts and purchases
    final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Set<String> paid = new HashSet<>(), consumed = new HashSet<>();
    private final Map<String, Map<String, Object>> orders = new HashMap<>();
    // data seeded from seed.json
    final Map<String, Object> config, limits;
    private final List<Map<String, Object>> tabs, wallpapers = new ArrayList<>(), gpus = new ArrayList<>(), ugcs = new ArrayList<>();
    private final Object aiParam;
    private final Map<Object, Integer> polls = new HashMap<>();
    private long nextId = 100;

    public static class User {
        public String id, mobile = "", name, icon = "", vip_expired_time = "", sub_purchase_token = "", register_time,
                last_login_time, user_ip = "127.0.0.1", ip_region = "local", subsProductId = "", monthlyPrice = "",
                yearlyPrice = "", sponsor = "";
        public boolean vip, openDic, openOcr;
        public int points, maxInputTextCount, maxTtsCharCount;
        @JsonIgnore public long vipUntil, giftCoin;
        @JsonIgnore public String email = "";
    }

    /** Starts the server on 127.0.0.1:port (0 = any free port). */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server failed to start: " + e, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    /** Stand-in only, for tests: how often each API endpoint (e.g. "translate") was asked. */
    public final Map<String, Integer> calls = new ConcurrentHashMap<>();
    /** Stand-in only, for tests: the API endpoint that answers with a server error (HTTP 500), or null. */
    public volatile String failing;

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Stand-in only, for tests: the order number of the newest order (the one an app's payment carries), or null. */
    public volatile String lastOrderNo;

    /** Stand-in only, for tests: the newest app version code; getUserInfo tells older apps to update (0 = never). */
    public synchronized void setLatestVersionCode(long code) { limits.put("latestVersionCode", code); }

    /** Marks a purchase paid, by Google Play purchase token, product id or order number (from an order string). */
    public synchronized void setPaid(String tokenOrProductIdOrOrderNo) {
        paid.add(tokenOrProductIdOrOrderNo);
        Map<String, Object> o = orders.get(tokenOrProductIdOrOrderNo);
        if (o == null || Boolean.TRUE.equals(o.put("paid", true))) return;
        User u = users.get(String.valueOf(o.get("userId")));
        if (u == null) return;
        switch (String.valueOf(o.get("kind"))) {
            case "monthly" -> addVip(u, 30);
            case "yearly" -> addVip(u, 365);
            default -> u.sponsor = o.get("name") + " " + o.get("amount");
        }
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("stand-in server on http://127.0.0.1:" + s.port() + "/");
        CountDownLatch done = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> { s.stop(); done.countDown(); }));
        done.await();
    }

    @SuppressWarnings("unchecked")
    private StubServer(int port) throws Exception {
        Map<String, Object> seed;
        try (InputStream in = StubServer.class.getResourceAsStream("/stubs/seed.json")) {
            seed = JSON.readValue(in, Map.class);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + port() + "/";
        text = new Text(this);
        scan = new Scan(this);
        config = (Map<String, Object>) seed.get("config");
        limits = (Map<String, Object>) seed.get("limits");
        tabs = (List<Map<String, Object>>) seed.get("tabs");
        aiParam = absolute(seed.get("aiCreatorParam"));
        for (Map<String, Object> w : (List<Map<String, Object>>) seed.get("wallpapers")) {
            Map<String, Object> tab = tab(String.valueOf(w.get("tabId")));
            wallpapers.add(wallpaper(1080, 1920, (String) w.get("color"), (String) w.get("img_desc"), tab, null, null));
            last(wallpapers).putAll(Map.of("hot", w.get("hot"), "download_count", w.get("download_count")));
        }
        for (Map<String, Object> g : (List<Map<String, Object>>) seed.get("gpus")) addGpu((String) g.get("url"), num(g.get("level")));
        routes();
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    // ---------------------------------------------------------------------------------- routing

    private void routes() {
        Map<String, Function<Req, Object>> m = routes;
        // sign-in (LoginApi)
        m.put("getAuthToken", r -> blank(r.p("packageName")) ? fail(FAIL_CODE, "packageName missing") : ok("fa." + hex(12)));
        m.put("verifyAuthToken", this::verifyAuthToken);
        m.put("verifyGAuthToken", this::verifyGAuthToken);
        // account (WallpaperApi)
        m.put("getUserInfo", this::getUserInfo);
        m.put("getUsers", r -> withUser(r, u -> ok(Map.of("users", users.values().stream().map(this::refresh).toList()))));
        m.put("changeUserName", r -> withUser(r, u -> {
            String n = r.p("newName", "").trim();
            if (n.isEmpty() || n.length() > 20) return fail(FAIL_CODE, "name must have 1..20 characters");
            u.name = n;
            return ok(n);
        }));
        m.put("cancelAccount", r -> withUser(r, u -> {
            users.remove(u.id);
            tokens.values().removeIf(u.id::equals);
            ugcs.removeIf(x -> u.id.equals(x.get("userId")));
            return ok("success");
        }));
        m.put("subtractPoints", r -> withUser(r, u -> {
            int p = r.i("points", 0);
            if (p <= 0) return fail(FAIL_CODE, "points must be positive");
            if (u.points < p) return fail(FAIL_CODE, "not enough points");
            u.points -= p;
            return ok(String.valueOf(u.points));
        }));
        m.put("getUserCoins", r -> withUser(r, u -> ok(Map.of("coin", u.points, "giftCoin", u.giftCoin))));
        // config and languages
        m.put("getConfig", r -> ok(config));
        m.put("updateConfig", r -> withUser(r, u -> {
            for (String k : List.of("freeUse", "openAds", "openDic", "openOcr")) {
                int v = r.i(k, -1);
                if (v > 1) return fail(FAIL_CODE, k + " must be -1, 0 or 1");
                if (v >= 0) config.put(k, v);
            }
            return ok("success");
        }));
        m.put("getLanguages", r -> ok(text.languages(r.p("tl", "en"))));
        // text
        m.put("translate", r -> translate(r, r.p("sl", "auto")));
        m.put("autoTranslate", r -> translate(r, null));
        m.put("dictionary", this::dictionary);
        m.put("textToSpeech", this::textToSpeech);
        m.put("translate_a", text::translateA);
        // wallpapers and tabs
        m.put("getTabs", r -> ok(Map.of("tabs", tabs.stream().sorted(Comparator.comparingLong(t -> num(t.get("tab_order"))))
                .map(t -> { t.put("wallpaper_count", wallpapers.stream().filter(w -> w.get("tabId").equals(t.get("id"))).count()); return t; })
                .toList())));
        m.put("getWallpapers", r -> ok(Map.of("wallpapers", wallpapers.stream()
                .filter(w -> String.valueOf(w.get("tabId")).equals(r.p("tabId")))
                .sorted(Comparator.comparing((Map<String, Object> w) -> !Boolean.TRUE.equals(w.get("hot"))).thenComparing(w -> -num(w.get("id"))))
                .map(this::sized).toList())));
        m.put("increaseWpDownload", r -> {
            Map<String, Object> w = byId(wallpapers, r.p("id"));
            if (w == null) return fail(FAIL_CODE, "no such wallpaper");
            w.put("download_count", num(w.get("download_count")) + 1);
            return ok(String.valueOf(w.get("download_count")));
        });
        m.put("setWallpaperHot", r -> withUser(r, u -> {
            Map<String, Object> w = byId(wallpapers, r.p("id"));
            if (w == null) return fail(FAIL_CODE, "no such wallpaper");
            w.put("hot", Boolean.parseBoolean(r.p("isHot")));
            return ok("success");
        }));
        m.put("deleteWallpaper", r -> withUser(r, u -> deleted(r, wallpapers, w -> true)));
        // AI creator
        m.put("getAiCreatorParam", r -> ok(aiParam));
        m.put("getTxt2ImgTasks", r -> newTasks(r, false));
        m.put("getImg2ImgTasks", r -> newTasks(r, true));
        m.put("getUGC", r -> withUser(r, u -> {
            List<Map<String, Object>> mine = ugcs.stream().filter(x -> u.id.equals(x.get("userId"))).toList();
            for (Map<String, Object> x : mine)
                if (num(x.get("img_status")) == 0 && polls.merge(x.get("id"), 1, Integer::sum) > 1) finish(x);
            List<Map<String, Object>> newest = new ArrayList<>(mine);
            Collections.reverse(newest);
            return ok(Map.of("ugcList", newest, "maximumCapacity", num(limits.get("maxUgc"))));
        }));
        m.put("startUGCTask", r -> withUser(r, u -> {
            Map<String, Object> x = ugcs.stream().filter(t -> t.get("task_id").equals(r.p("taskId")) && u.id.equals(t.get("userId"))).findFirst().orElse(null);
            if (x == null) return fail(FAIL_CODE, "no such task");
            if (num(x.get("img_status")) == 0) finish(x);
            if (num(x.get("img_status")) != 1) return fail(FAIL_CODE, "task failed: prompt not allowed");
            return ok(Map.of("images", List.of(x.get("url")), "info", "done"));
        }));
        m.put("deleteUGC", r -> withUser(r, u -> deleted(r, ugcs, x -> u.id.equals(x.get("userId")))));
        m.put("uploadUGC", this::uploadUGC);
        // GPU servers
        m.put("getGpuServers", r -> withUser(r, u -> ok(Map.of("gpus", gpus))));
        m.put("addGPUServerUrl", r -> withUser(r, u -> {
            String url = r.p("url", "");
            if (!url.matches("https?://[^\\s/]+.*")) return fail(FAIL_CODE, "not an http url");
            addGpu(url, r.i("level", 1));
            return ok(Map.of("gpus", gpus));
        }));
        m.put("removeGPUServerUrl", r -> withUser(r, u -> gpus.removeIf(g -> g.get("url").equals(r.p("url")))
                ? ok(Map.of("gpus", gpus)) : fail(FAIL_CODE, "no such url")));
        m.put("checkGpuUrlAvailable", r -> ok(gpus.stream().anyMatch(g -> g.get("url").equals(r.p("url")) && Boolean.TRUE.equals(g.get("available")))));
        // orders and purchases
        m.put("getMonthlyOrder", r -> withUser(r, u -> order(u, "monthly", String.valueOf(limits.get("monthlyPrice")), "Monthly VIP")));
        m.put("getYearlyOrder", r -> withUser(r, u -> order(u, "yearly", String.valueOf(limits.get("yearlyPrice")), "Yearly VIP")));
        m.put("getDonationOrder", r -> {
            String price = r.p("price", "").replaceAll("[^0-9.]", "");
            if (!price.matches("\\d+(\\.\\d+)?") || Double.parseDouble(price) <= 0) return fail(FAIL_CODE, "bad price");
            return order(user(r), "donation", price, r.p("name", "Donation"));
        });
        m.put("verifyUserSubPurchase", r -> withUser(r, u -> {
            if (!u.sub_purchase_token.isEmpty() && paid.contains(u.sub_purchase_token) && u.vipUntil < System.currentTimeMillis())
                addVip(u, u.subsProductId.contains("year") ? 365 : 30);
            return ok(refresh(u));
        }));
        m.put("handleSubPurchase", r -> withUser(r, u -> {
            String token = r.p("purchaseToken", ""), product = r.p("productId", "");
            if (!paid.contains(token) && !paid.contains(product)) return fail(FAIL_CODE, "purchase not paid");
            int days = product.contains("year") ? 365 : 30;
            if (consumed.add(token)) addVip(u, days);
            u.sub_purchase_token = token;
            u.subsProductId = product;
            return ok(days);
        }));
        m.put("handleInAppPurchase", r -> withUser(r, u -> {
            String token = r.p("purchaseToken", ""), product = r.p("productId", "");
            if (!paid.contains(token) && !paid.contains(product)) return fail(FAIL_CODE, "purchase not paid");
            if (!consumed.add(token)) return fail(FAIL_CODE, "purchase already consumed");
            Matcher n = Pattern.compile("\\d+").matcher(product);
            int coins = n.find() ? Integer.parseInt(n.group()) : 100;
            u.points += coins;
            return ok(coins);
        }));
        // OCR, history, document scan
        m.put("ocrTranslate", scan::ocrTranslate);
        m.put("ocr/history/list", scan::historyList);
        m.put("ocr/history/del", scan::historyDel);
        for (String k : List.of("submit", "delete", "adjust", "export_image_pdf", "export_text_word", "export_word"))
            m.put("doc/" + k, r -> scan.doc(k, r));
        // stand-in only: lets a test in another process mark a purchase paid
        m.put("stub/setPaid", r -> { setPaid(r.p("key", "")); return ok("success"); });
    }

    private void handle(HttpExchange ex) {
        try (ex) {
            Object out;
            try {
                String path = ex.getRequestURI().getPath();
                Req r = new Req(ex);
                if (path.startsWith("/files/")) {
                    byte[] b = files.get(path.substring(7));
                    out = b == null ? new Reply(404, "text/plain", "not found".getBytes()) : new Reply(200, type(path), b);
                } else if (path.startsWith("/img/")) {
                    out = blankImage(path);
                } else if (path.startsWith("/file/")) {
                    out = new Reply(200, "text/html; charset=utf-8", ("<html><body><h1>" + path.substring(6)
                            + "</h1><p>Stand-in page of the test server.</p></body></html>").getBytes(StandardCharsets.UTF_8));
                } else {
                    String key = path.replaceFirst("^/translator/api/(v2/)?", "").replaceFirst("^/", "");
                    Function<Req, Object> h = routes.get(key);
                    calls.merge(key, 1, Integer::sum);
                    if (key.equals(failing)) out = new Reply(500, "application/json", JSON.writeValueAsBytes(fail(FAIL_CODE, "server error (stand-in)")));
                    else if (h == null) out = new Reply(404, "application/json", JSON.writeValueAsBytes(fail(FAIL_CODE, "no endpoint " + path)));
                    else if (key.equals("ocrTranslate")) out = h.apply(r); // runs tesseract unlocked, locks for its data
                    else synchronized (this) { out = h.apply(r); }
                }
            } catch (Exception | LinkageError e) {
                out = new Reply(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
            Reply rep = out instanceof Reply x ? x : new Reply(200, "application/json; charset=utf-8", JSON.writeValueAsBytes(out));
            ex.getResponseHeaders().set("Content-Type", rep.type());
            ex.sendResponseHeaders(rep.status(), rep.body().length == 0 ? -1 : rep.body().length);
            ex.getResponseBody().write(rep.body());
        } catch (Exception ignored) {
            // the client went away
        }
    }

    record Reply(int status, String type, byte[] body) {}

    static String type(String name) {
        return name.endsWith(".wav") ? "audio/wav" : name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
    }

    // ------------------------------------------------------------------------------ envelopes

    static Map<String, Object> ok(Object data) { return result(SUCCESS_CODE, "success", data); }

    static Map<String, Object> fail(String code, String msg) { return result(code, msg, null); }

    static Map<String, Object> result(String code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    // ------------------------------------------------------------------------------- accounts

    /** The signed-in user of the request, or null; then r.authError says why. */
    User user(Req r) {
        String t = Optional.ofNullable(r.header("token")).or(() -> Optional.ofNullable(r.header("X-Token")))
                .or(() -> Optional.ofNullable(r.header("Authorization")).map(a -> a.replaceFirst("(?i)^Bearer\\s+", "")))
                .orElse(r.p("token"));
        String id = t == null ? null : tokens.get(t.trim());
        if (id != null && users.containsKey(id)) return users.get(id);
        r.authError = t != null && t.startsWith("tk.") && !t.matches("tk\\.u\\d+\\.[0-9a-f]{32}") ? FAIL_TOKEN_PARSE_ERROR : FAIL_CODE_USER_UN_LOGIN;
        return null;
    }

    private Object withUser(Req r, Function<User, Object> f) {
        User u = user(r);
        return u == null ? fail(r.authError, r.authError.equals(FAIL_TOKEN_PARSE_ERROR) ? "token parse error" : "user not logged in") : f.apply(u);
    }

    /** Signs in the account with this phone number or e-mail (made on first sign-in); returns its new token. */
    private String login(String mobile, String email, String name) {
        User u = users.values().stream().filter(x -> mobile.isEmpty() ? email.equals(x.email) : mobile.equals(x.mobile)).findFirst().orElse(null);
        if (u == null) {
            u = new User();
            u.id = "u" + nextId++;
            u.mobile = mobile;
            u.email = email;
            u.name = name;
            u.register_time = time(System.currentTimeMillis());
            u.points = num(limits.get("newUserPoints"));
            users.put(u.id, u);
        }
        u.last_login_time = time(System.currentTimeMillis());
        String token = "tk." + u.id + "." + hex(16);
        tokens.put(token, u.id);
        return token;
    }

    private Object verifyAuthToken(Req r) {
        String t = r.p("token", "");
        Map<String, Object> bean = new LinkedHashMap<>(Map.of("requestId", hex(8), "phoneScore", 0, "verifyResult", "FAIL"));
        if (blank(t) || t.toLowerCase().startsWith("invalid")) return ok(bean);
        Matcher d = Pattern.compile("1\\d{10}").matcher(t);
        String phone = d.find() ? d.group() : String.format("138%08d", Math.abs((long) t.hashCode()) % 100_000_000L);
        String token = login(phone, "", "User" + phone.substring(7));
        User u = users.get(tokens.get(token));
        bean.putAll(Map.of("token", token, "phoneNumber", phone, "phoneScore", 100, "verifyResult", "PASS", "userId", u.id, "userName", u.name));
        return ok(bean);
    }

    @SuppressWarnings("unchecked")
    private Object verifyGAuthToken(Req r) {
        String t = r.p("token", "");
        if (blank(t)) return fail(FAIL_CODE, "token missing");
        String email = t, name = "Google user";
        String[] jwt = t.split("\\.");
        if (jwt.length == 3) try { // a Google ID token: read (not check) its claims
            Map<String, Object> c = JSON.readValue(Base64.getUrlDecoder().decode(jwt[1]), Map.class);
            email = String.valueOf(c.getOrDefault("email", c.get("sub")));
            name = String.valueOf(c.getOrDefault("name", email));
        } catch (Exception e) {
            return fail(FAIL_CODE, "bad id token");
        }
        String token = login("", email, name);
        User u = users.get(tokens.get(token));
        return ok(Map.of("token", token, "userId", u.id, "userName", u.name, "email", email, "verifyResult", "PASS"));
    }

    private Object getUserInfo(Req r) {
        return withUser(r, u -> {
            u.last_login_time = time(System.currentTimeMillis());
            String v = Optional.ofNullable(r.header("versionCode")).orElse(r.p("versionCode", "0"));
            boolean old = v.matches("\\d+") && Long.parseLong(v) < num(limits.get("latestVersionCode"));
            return result(old ? SUCCESS_WITH_UPDATE_CODE : SUCCESS_CODE, "success", refresh(u));
        });
    }

    User refresh(User u) {
        long now = System.currentTimeMillis();
        u.vip = u.vipUntil > now;
        u.vip_expired_time = u.vip ? time(u.vipUntil) : "";
        u.maxInputTextCount = num(limits.get(u.vip ? "vipInputChars" : "freeInputChars"));
        u.maxTtsCharCount = num(limits.get(u.vip ? "vipTtsChars" : "freeTtsChars"));
        u.monthlyPrice = String.valueOf(limits.get("monthlyPrice"));
        u.yearlyPrice = String.valueOf(limits.get("yearlyPrice"));
        if (u.subsProductId.isEmpty()) u.subsProductId = String.valueOf(limits.get("subsProductId"));
        u.openDic = num(config.get("openDic")) == 1;
        u.openOcr = num(config.get("openOcr")) == 1;
        return u;
    }

    private void addVip(User u, int days) {
        u.vipUntil = Math.max(u.vipUntil, System.currentTimeMillis()) + days * 86_400_000L;
        refresh(u);
    }

    /**
     * The order string carries the fixed value "stub" as its sign and puts out_trade_no,
     * total_amount and subject at the top level. Alipay's app payment instead expects these
     * business fields inside biz_content, in a string signed with the merchant's RSA key.
     */
    private Object order(User u, String kind, String amount, String subject) {
        String no = "ORD" + System.currentTimeMillis() + nextId++;
        lastOrderNo = no;
        orders.put(no, new HashMap<>(Map.of("userId", u == null ? "" : u.id, "kind", kind, "amount", amount, "name", subject)));
        return ok("app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + no + "&total_amount=" + amount
                + "&subject=" + java.net.URLEncoder.encode(subject, StandardCharsets.UTF_8) + "&sign=stub");
    }

    // ---------------------------------------------------------------------------------- text

    /** Null when the user may use the text services for this length, else the refusal. */
    private Object gate(Req r, int len, boolean speech) {
        User u = user(r);
        if (num(config.get("freeUse")) != 1) {
            if (u == null) return fail(r.authError, "user not logged in");
            if (!refresh(u).vip && u.points <= 0) return fail(ACTIVATE_FOR_USE, "activate to use");
        }
        boolean vip = u != null && refresh(u).vip;
        int max = num(limits.get(speech ? (vip ? "vipTtsChars" : "freeTtsChars") : (vip ? "vipInputChars" : "freeInputChars")));
        return len > max ? fail(FAIL_CODE, "text longer than " + max) : null;
    }

    private Object translate(Req r, String sl) {
        String q = r.p("text", ""), tl = r.p("tl", "en");
        Object refused = gate(r, q.length(), false);
        if (refused != null) return refused;
        String from = Text.lang(sl) == null ? text.detect(q) : Text.lang(sl);
        String to = Text.lang(tl) == null ? "en" : Text.lang(tl);
        if (sl == null && from.equals(to)) to = from.equals("zh") ? "en" : "zh"; // auto: already in tl, so the other way
        return ok(Map.of("result", text.translate(q, from, to), "sl", Text.code(from, sl == null ? tl : sl),
                "tl", to.equals(Text.lang(tl)) ? tl : Text.code(to, tl)));
    }

    private Object dictionary(Req r) {
        if (num(config.get("openDic")) != 1) return fail(FAIL_CODE, "dictionary is closed");
        String q = r.p("text", "").trim();
        Object refused = gate(r, q.length(), false);
        if (refused != null) return refused;
        String from = Text.lang(r.p("sl")) == null ? text.detect(q) : Text.lang(r.p("sl"));
        Object d = text.dictionary(q, from);
        return d == null ? fail(FAIL_CODE, "no entry for " + q) : ok(d);
    }

    private Object textToSpeech(Req r) {
        String q = r.p("text", "");
        if (q.isBlank()) return fail(FAIL_CODE, "empty text");
        Object refused = gate(r, q.length(), true);
        if (refused != null) return refused;
        try {
            return ok(text.speech(Text.lang(r.p("tl")) == null ? text.detect(q) : Text.lang(r.p("tl")), q));
        } catch (Exception e) {
            return fail(FAIL_CODE, "speech failed: " + e.getMessage());
        }
    }

    // ---------------------------------------------------------------------- wallpapers and UGC

    private Map<String, Object> tab(String idOrName) {
        return tabs.stream().filter(t -> String.valueOf(t.get("id")).equals(idOrName) || String.valueOf(t.get("name")).equalsIgnoreCase(idOrName))
                .findFirst().orElse(tabs.get(0));
    }

    private Map<String, Object> wallpaper(int w, int h, String color, String desc, Map<String, Object> tab, User u, Map<String, Object> ugc) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", nextId++);
        m.put("tabId", tab.get("id"));
        m.put("create_time", time(System.currentTimeMillis()));
        m.put("download_count", 0);
        m.put("width", w);
        m.put("height", h);
        m.put("url", base + "img/" + w + "x" + h + "/" + color + ".png");
        m.put("img_desc", desc);
        m.put("md5", "");
        m.put("file_size", "");
        m.put("self_create", u != null);
        m.put("tag", tab.get("name"));
        m.put("userId", u == null ? "" : u.id);
        m.put("userName", u == null ? "" : u.name);
        m.put("aiPrompt", ugc == null ? null : ugc.get("prompt"));
        m.put("ai_id", ugc == null ? null : ugc.get("id"));
        m.put("hot", false);
        m.put("up_scale", ugc == null ? 1 : ugc.get("up_scale"));
        m.put("seed", ugc == null ? 0 : ugc.get("seed"));
        m.put("aiReferImg", ugc == null ? null : ugc.get("refer_img"));
        m.put("type", ugc == null ? 0 : 1);
        return m;
    }

    /** Fills md5 and file_size of an image entry from its (generated) image. */
    private Map<String, Object> sized(Map<String, Object> m) {
        if ("".equals(m.get("md5"))) {
            byte[] b = blankImage(String.valueOf(m.get("url")).substring(base.length() - 1)).body();
            m.put("md5", md5(b));
            m.put("file_size", String.format(Locale.US, "%.1fKB", b.length / 1024.0));
        }
        return m;
    }

    private Object deleted(Req r, List<Map<String, Object>> list, java.util.function.Predicate<Map<String, Object>> mine) {
        int ok = 0, bad = 0;
        for (String id : r.all("ids")) {
            Map<String, Object> x = byId(list, id);
            if (x != null && mine.test(x)) { list.remove(x); ok++; } else bad++;
        }
        return ok(Map.of("deleteSuccessCount", ok, "deleteFailCount", bad));
    }

    private Object newTasks(Req r, boolean img2img) {
        return withUser(r, u -> {
            String prompt = r.p("prompt", "").trim();
            if (prompt.isEmpty()) return fail(FAIL_CODE, "empty prompt");
            int batch = Math.max(1, Math.min(4, r.i("batchSize", r.i("batch_size", 1))));
            int w = r.i("width", 512), h = r.i("height", 512), maxUgc = num(limits.get("maxUgc")), maxNow = num(limits.get("maxCreating"));
            if (w < 8 || h < 8 || w > 4096 || h > 4096) return fail(FAIL_CODE, "bad size");
            List<Map<String, Object>> mine = ugcs.stream().filter(x -> u.id.equals(x.get("userId"))).toList();
            if (mine.size() + batch > maxUgc) return fail(FAIL_CODE, "limit ugc count:" + maxUgc);
            if (mine.stream().filter(x -> num(x.get("img_status")) == 0).count() + batch > maxNow) return fail(FAIL_CODE, "limit creating count:" + maxNow);
            byte[] ref = r.file("file");
            if (img2img && ref == null) return fail(FAIL_CODE, "reference image missing");
            int coin = r.i("consume_coin", 0);
            if (coin > u.points) return fail(FAIL_CODE, "not enough coins");
            u.points -= Math.max(0, coin);
            String refUrl = ref == null ? null : putFile("ref-" + hex(8) + ".jpg", ref);
            long seed = r.l("seed", -1);
            List<String> ids = new ArrayList<>();
            for (int i = 0; i < batch; i++) {
                Map<String, Object> x = new LinkedHashMap<>();
                String task = "task-" + hex(8);
                ids.add(task);
                x.put("id", nextId++);
                x.put("task_id", task);
                x.put("img_status", 0);
                x.put("url", null);
                x.put("prompt", prompt);
                x.put("negative_prompt", r.p("negativePrompt", r.p("negative_prompt", "")));
                x.put("refer_img", refUrl);
                for (String k : List.of("theme", "style", "sampling_mode")) x.put(k, r.p(k, ""));
                x.put("tag", r.p("theme", ""));
                x.put("width", w);
                x.put("height", h);
                x.put("up_scale", r.i("up_scale", 1));
                x.put("cfg_scale", r.i("cfg_scale", 7));
                x.put("seed", seed < 0 ? RND.nextInt(Integer.MAX_VALUE) : seed + i);
                x.put("clip_skip", r.i("clip_skip", 2));
                x.put("eta_noise_seed_delta", r.l("eta_noise_seed_delta", 0));
                x.put("generate_type", img2img ? "img2img" : "txt2img");
                x.put("file_size", null);
                x.put("md5", null);
                x.put("download_count", 0);
                x.put("start_time", time(System.currentTimeMillis()));
                x.put("complete_time", null);
                x.put("userId", u.id);
                x.put("userName", u.name);
                x.put("user_mobile", u.mobile);
                ugcs.add(x);
                gpus.stream().filter(g -> Boolean.TRUE.equals(g.get("available"))).min(Comparator.comparingInt(g -> num(g.get("level"))))
                        .ifPresent(g -> { g.put("available", false); g.put("usingTaskId", task); });
            }
            return ok(Map.of("taskIds", ids));
        });
    }

    /** Ends a task: failed if the prompt has a word the config bans, else done with a blank image of its size. */
    @SuppressWarnings("unchecked")
    private void finish(Map<String, Object> x) {
        String prompt = String.valueOf(x.get("prompt")).toLowerCase();
        boolean banned = ((List<String>) limits.get("bannedWords")).stream().anyMatch(b -> prompt.contains(b.toLowerCase()));
        x.put("img_status", banned ? 2 : 1);
        x.put("complete_time", time(System.currentTimeMillis()));
        if (!banned) {
            x.put("url", base + "img/" + x.get("width") + "x" + x.get("height") + "/ffffff.png");
            x.put("md5", "");
            sized(x);
        }
        gpus.stream().filter(g -> x.get("task_id").equals(g.get("usingTaskId"))).forEach(g -> { g.put("available", true); g.put("usingTaskId", ""); });
    }

    private Object uploadUGC(Req r) {
        return withUser(r, u -> {
            Map<String, Object> x = byId(ugcs, r.p("id"));
            if (x == null || !u.id.equals(x.get("userId")) || num(x.get("img_status")) != 1) return fail(FAIL_CODE, "no finished creation " + r.p("id"));
            if (wallpapers.stream().anyMatch(w -> x.get("id").equals(w.get("ai_id")))) return fail(FAIL_CODE, "already uploaded");
            Map<String, Object> w = wallpaper(num(x.get("width")), num(x.get("height")), "ffffff", r.p("img_desc", ""), tab(r.p("tag", "")), u, x);
            wallpapers.add(sized(w));
            return ok(w);
        });
    }

    private void addGpu(String url, int level) {
        gpus.stream().filter(g -> g.get("url").equals(url)).findFirst().ifPresentOrElse(g -> g.put("level", level),
                () -> gpus.add(new LinkedHashMap<>(Map.of("url", url, "level", level, "usingTaskId", "", "available", true))));
    }

    // ---------------------------------------------------------------------------------- files

    String putFile(String name, byte[] b) {
        files.put(name, b);
        return base + "files/" + name;
    }

    private final Map<String, byte[]> images = new ConcurrentHashMap<>();

    /** /img/WxH/RRGGBB.png: a plain image of that size and colour. */
    Reply blankImage(String path) {
        Matcher m = Pattern.compile("/img/(\\d+)x(\\d+)/([0-9a-fA-F]{6})\\.png").matcher(path);
        if (!m.matches()) return new Reply(404, "text/plain", "bad image path".getBytes());
        byte[] b = images.computeIfAbsent(path, p -> {
            BufferedImage img = new BufferedImage(Math.min(4096, Integer.parseInt(m.group(1))), Math.min(4096, Integer.parseInt(m.group(2))), BufferedImage.TYPE_INT_RGB);
            var g = img.createGraphics();
            g.setColor(new Color(Integer.parseInt(m.group(3), 16)));
            g.fillRect(0, 0, img.getWidth(), img.getHeight());
            g.dispose();
            return encode(img, "png");
        });
        return new Reply(200, "image/png", b);
    }

    static byte[] encode(BufferedImage img, String format) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, format, out);
            return out.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // -------------------------------------------------------------------------------- helpers

    private Object absolute(Object o) {
        if (o instanceof String s && s.startsWith("/img/")) return base + s.substring(1);
        if (o instanceof Map<?, ?> m) { @SuppressWarnings("unchecked") Map<Object, Object> mm = (Map<Object, Object>) m; mm.replaceAll((k, v) -> absolute(v)); }
        if (o instanceof List<?> l) l.forEach(this::absolute);
        return o;
    }

    static Map<String, Object> byId(List<Map<String, Object>> list, String id) {
        return list.stream().filter(x -> String.valueOf(x.get("id")).equals(id)).findFirst().orElse(null);
    }

    static <T> T last(List<T> l) { return l.get(l.size() - 1); }

    static int num(Object o) { return o instanceof Number n ? n.intValue() : o == null ? 0 : Integer.parseInt(String.valueOf(o)); }

    static boolean blank(String s) { return s == null || s.isBlank(); }

    static String time(long ms) { return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US).format(new Date(ms)); }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RND.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    static String md5(byte[] b) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(b));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // -------------------------------------------------------------------------------- request

    /** One request: query, form or multipart parameters (multipart text values JSON-unquoted), files, headers. */
    static final class Req {
        final HttpExchange ex;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final Map<String, List<byte[]>> files = new HashMap<>();
        String authError = FAIL_CODE_USER_UN_LOGIN;

        Req(HttpExchange ex) throws Exception {
            this.ex = ex;
            form(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = Optional.ofNullable(ex.getRequestHeaders().getFirst("Content-Type")).orElse("");
            if (type.startsWith("multipart/")) multipart(body, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            else if (type.contains("urlencoded")) form(new String(body, StandardCharsets.UTF_8));
            else if (type.contains("json") && body.length > 0 && body[0] == '{')
                JSON.readTree(body).fields().forEachRemaining(e -> add(e.getKey(), e.getValue().isTextual() ? e.getValue().asText() : e.getValue().toString()));
        }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        String p(String name) { List<String> v = params.get(name); return v == null ? null : v.get(0); }

        String p(String name, String def) { String v = p(name); return v == null ? def : v; }

        int i(String name, int def) { return (int) l(name, def); }

        long l(String name, long def) {
            try { return Long.parseLong(p(name, "").trim()); } catch (NumberFormatException e) { return def; }
        }

        List<String> all(String name) {
            return params.getOrDefault(name, List.of()).stream().flatMap(v -> Arrays.stream(v.split(","))).map(String::trim).filter(s -> !s.isEmpty()).toList();
        }

        byte[] file(String name) { List<byte[]> f = files.get(name); return f == null ? null : f.get(0); }

        private void add(String k, String v) { params.computeIfAbsent(k, x -> new ArrayList<>()).add(v); }

        private void form(String s) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) add(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }

        private void multipart(byte[] body, String boundary) {
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length + 2, next = indexOf(body, delim, start);
                if (next < 0) break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(), start);
                if (headEnd < 0 || headEnd > next) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                String name = attr(head, "name"), file = attr(head, "filename");
                if (name != null) {
                    if (file != null) files.computeIfAbsent(name, x -> new ArrayList<>()).add(content);
                    else add(name, unquote(new String(content, StandardCharsets.UTF_8)));
                }
                pos = next;
            }
        }

        private static String attr(String head, String a) {
            Matcher m = Pattern.compile("(?<![A-Za-z])" + a + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        /** Retrofit's Gson converter sends a @Part String as a JSON string literal. */
        private static String unquote(String s) {
            if (s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"")) try { return JSON.readValue(s, String.class); } catch (Exception ignored) { }
            return s;
        }

        static int indexOf(byte[] a, byte[] b, int from) {
            outer:
            for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
                for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
                return i;
            }
            return -1;
        }
    }
}
