/*
 * Stand-in for the shop's API server (the production backend behind `api/v1/...` that the app's Retrofit
 * services call) and for the online billing service's payment page. A plain JDK
 * HttpServer on 127.0.0.1 answering from a seed file (stubs/server/seed.json) and keeping changes in memory.
 *
 * Settings: port = system property `shop.port` / env `SHOP_PORT` (default 8089; 0 = any free port, see port());
 * seed = `shop.seed` / `SHOP_SEED` (default stubs/server/seed.json, relative to the working directory).
 * Test hooks (in-process only): markPaid(paymentId), smsCode(phone), outbox (SMS and e-mails "sent"), db().
 * Conventions: JSON keys are snake_case; keys starting with "_" in the seed/state are private and never sent;
 * seed strings like "now+3d" / "now-2h" / "now+30m" become ISO instants when loaded; seed addresses "/media/NAME" are
 * sent as this server's own address of the file NAME in the folder media beside the seed (placeholder images, the
 * Jajkomat animation, a banner video), which GET /media/NAME serves.
 * More services (push SDK, feedback/update SDKs) can be added with route(method, pattern, handler).
 */
package pl.zennolia.stub.server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.Normalizer;
import java.time.Instant;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShopServer {
    public interface Handler { Object handle(Req r) throws Exception; }

    /** A refused request: the status and the texts sent as {"errors": [...]}. */
    @SuppressWarnings("serial")
    public static class ApiError extends RuntimeException {
        final int status; final List<String> errors;
        ApiError(int status, List<String> errors) { super(String.join("; ", errors)); this.status = status; this.errors = errors; }
    }

    /** An HTML page, a redirect (payment and password pages) or a media file. */
    static final class Page {
        final int status; final byte[] body; final String type, location;
        Page(String html) { this(200, html, null); }
        Page(int status, String html, String location) { this(status, html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8", location); }
        Page(int status, byte[] body, String type, String location) { this.status = status; this.body = body; this.type = type; this.location = location; }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final ZoneId ZONE = ZoneId.of("Europe/Warsaw");
    static final long ACCESS_TTL = 24 * 3600, REFRESH_TTL = 30 * 24 * 3600;

    private final Path seed;
    private final List<Object[]> routes = new ArrayList<>();
    private final byte[] secret = new byte[32];
    final SecureRandom random = new SecureRandom();
    private HttpServer http;
    private JsonObject db;
    private long seq;
    /** Every SMS and e-mail the server "sent", oldest first ("sms +48...: 1234", "mail a@b: <link>"). */
    public final List<String> outbox = Collections.synchronizedList(new ArrayList<>());

    public ShopServer() { this(Paths.get(setting("shop.seed", "SHOP_SEED", "stubs/server/seed.json"))); }

    public ShopServer(Path seed) {
        this.seed = seed;
        random.nextBytes(secret);
        reset();
        new UserApi(this);
        new ShopApi(this);
        new LoyaltyApi(this);
        new SdkApi(this);
        route("GET", "/media/*", this::media);
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : setting("shop.port", "SHOP_PORT", "8089"));
        ShopServer s = new ShopServer().start(port);
        System.out.println("Shop API stand-in on " + s.baseUrl());
    }

    static String setting(String property, String env, String def) {
        String v = System.getProperty(property);
        if (v == null) v = System.getenv(env);
        return v == null || v.isEmpty() ? def : v;
    }

    public synchronized ShopServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public ShopServer start() throws IOException { return start(Integer.parseInt(setting("shop.port", "SHOP_PORT", "8089"))); }

    public void stop() { if (http != null) http.stop(0); http = null; }

    public int port() { return http.getAddress().getPort(); }

    /** Base URL for the app's Retrofit (a host root ending in "/"). */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    /** Reloads the seed, dropping everything users changed. */
    public synchronized void reset() {
        try {
            db = JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read seed " + seed.toAbsolutePath(), e);
        }
        resolveDates(db);
        seq = 1000;
        outbox.clear();
    }

    /** The whole in-memory state (seed + changes); read it under synchronized(server). */
    public JsonObject db() { return db; }

    /** The billing service says the payment went through (tests only; no HTTP endpoint does this). */
    public synchronized boolean markPaid(String paymentId) {
        JsonObject p = find(arr("payments"), "id", paymentId);
        if (p == null) return false;
        p.addProperty("status", "paid");
        JsonObject o = find(arr("orders"), "id", str(p, "_order"));
        if (o != null) o.addProperty("status", "paid");
        return true;
    }

    /** The last SMS code issued for a phone number (as typed in the app, e.g. "+48600100200"), or null. */
    public synchronized String smsCode(String phone) { return str(map("sms_codes"), UserApi.phone(phone)); }

    void send(String message) {
        outbox.add(message);
        System.err.println("[shop-stub] " + message);
    }

    // ---- state ----

    JsonArray arr(String key) {
        if (!db.has(key)) db.add(key, new JsonArray());
        return db.getAsJsonArray(key);
    }

    JsonObject map(String key) {
        if (!db.has(key)) db.add(key, new JsonObject());
        return db.getAsJsonObject(key);
    }

    JsonObject settings() { return map("settings"); }

    long nextId() { return ++seq; }

    JsonObject userById(String id) { return find(arr("users"), "id", id); }

    JsonObject storeById(String id) { return find(arr("stores"), "id", id); }

    JsonObject storeByNumber(String number) { return find(arr("stores"), "number", number); }

    JsonObject userOut(JsonObject u, boolean tokens) {
        JsonObject o = pub(u);
        JsonObject st = storeById(str(u, "_store"));
        if (st != null) o.add("store", pub(st));
        if (tokens) {
            o.addProperty("access", token(u, "access", ACCESS_TTL));
            o.addProperty("refresh", token(u, "refresh", REFRESH_TTL));
        }
        return o;
    }

    // ---- tokens (simple-JWT style HS256; the app reads "exp" of the refresh token) ----

    /** Issues a token, each segment in the URL-safe Base64 alphabet. */
    public String token(JsonObject user, String type, long ttlSeconds) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String head = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        long exp = Instant.now().getEpochSecond() + ttlSeconds;
        String claims = GSON.toJson(obj("token_type", type, "exp", exp, "jti", Long.toHexString(random.nextLong()),
                "user_id", user.get("id")));
        String body = b64.encodeToString(claims.getBytes(StandardCharsets.UTF_8));
        return head + "." + body + "." + b64.encodeToString(hmac(head + "." + body));
    }

    /** The claims of a valid, unexpired token of the given type, else null. */
    JsonObject claims(String token, String type) {
        String[] parts = token == null ? new String[0] : token.trim().split("\\.");
        if (parts.length != 3) return null;
        byte[] sig = Base64.getUrlEncoder().withoutPadding().encodeToString(hmac(parts[0] + "." + parts[1])).getBytes(StandardCharsets.UTF_8);
        if (!MessageDigest.isEqual(sig, parts[2].getBytes(StandardCharsets.UTF_8))) return null;
        try {
            JsonObject c = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            return type.equals(str(c, "token_type")) && c.get("exp").getAsLong() > Instant.now().getEpochSecond() ? c : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private byte[] hmac(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- HTTP ----

    /** Registers a handler; the pattern has no trailing slash and "*" for a path parameter, e.g. "/api/v1/brands/*". */
    public void route(String method, String pattern, Handler h) { routes.add(new Object[]{method, pattern.split("/"), h}); }

    /** One request as the handlers see it. */
    public final class Req {
        public final String method, path;
        public final List<String> params = new ArrayList<>();
        public final Map<String, String> query;
        public JsonObject body = new JsonObject();
        final HttpExchange ex;

        Req(HttpExchange ex) {
            this.ex = ex;
            method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            path = ex.getRequestURI().getRawPath();
            query = parseQuery(ex.getRequestURI().getRawQuery());
        }

        public String p(int i) { return params.get(i); }

        /** A query parameter or null. */
        public String q(String key) { return query.get(key); }

        /** A body field as text (numbers and booleans too), null when absent or JSON null. */
        public String s(String key) { return str(body, key); }

        public boolean b(String key) { return bool(body, key); }

        /** The user of a valid token or null (guests; a bad token on a guest endpoint counts as none). */
        public JsonObject userOpt() {
            String h = ex.getRequestHeaders().getFirst("Authorization");
            if (h == null) return null;
            JsonObject c = claims(h.substring(h.indexOf(' ') + 1), "access");
            return c == null ? null : userById(str(c, "user_id"));
        }

        /** The user of the token, else 401. */
        public JsonObject user() {
            JsonObject u = userOpt();
            if (u == null) throw new ApiError(401, List.of(ex.getRequestHeaders().containsKey("Authorization")
                    ? "Given token not valid for any token type" : "Authentication credentials were not provided."));
            return u;
        }

        public String uid() { return str(user(), "id"); }

        /** "http://host:port/" as the client addressed this server. */
        public String base() { return ShopServer.this.base(ex); }

        /** This request's URL with other query values (for "next"/"previous" links). */
        public String url(String key, String value) {
            Map<String, String> q = new LinkedHashMap<>(query);
            q.put(key, value);
            StringJoiner j = new StringJoiner("&");
            q.forEach((k, v) -> j.add(enc(k) + "=" + enc(v)));
            return base() + path.substring(1) + "?" + j;
        }
    }

    private String base(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/";
    }

    private Page media(Req r) throws IOException {
        Path dir = seed.toAbsolutePath().getParent().resolve("media"), file = dir.resolve(r.p(0)).normalize();
        if (!file.getParent().equals(dir) || !Files.isRegularFile(file)) throw err(404, "Not found.");
        return new Page(200, Files.readAllBytes(file), URLConnection.guessContentTypeFromName(file.toString()), null);
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        try {
            Req r = new Req(ex);
            byte[] raw = ex.getRequestBody().readAllBytes();
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            String ctype = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ctype.startsWith("application/x-www-form-urlencoded")) r.query.putAll(parseQuery(text));
            else if (!text.isEmpty()) {
                JsonElement b = JsonParser.parseString(text);
                if (!b.isJsonObject()) throw err(400, "A JSON object is expected.");
                r.body = b.getAsJsonObject();
            }
            synchronized (this) { out = dispatch(r); }
        } catch (ApiError e) {
            status = e.status;
            out = obj("errors", GSON.toJsonTree(e.errors));
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException | ClassCastException | NumberFormatException e) {
            status = 400;
            out = obj("errors", jarr("Malformed request: " + e.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = obj("errors", jarr("Server error: " + e));
        }
        byte[] bytes;
        if (out instanceof Page) {
            Page pg = (Page) out;
            status = pg.status;
            if (pg.location != null) ex.getResponseHeaders().set("Location", pg.location);
            if (pg.type != null) ex.getResponseHeaders().set("Content-Type", pg.type);
            bytes = pg.body;
        } else {
            ex.getResponseHeaders().set("Content-Type", "application/json");
            bytes = GSON.toJson(out instanceof JsonElement ? (JsonElement) out : GSON.toJsonTree(out))
                    .replace("\"/media/", "\"" + base(ex) + "media/").getBytes(StandardCharsets.UTF_8);
        }
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private Object dispatch(Req r) throws Exception {
        String[] segs = r.path.replaceAll("/+$", "").split("/");
        boolean pathKnown = false;
        for (Object[] route : routes) {
            String[] pat = (String[]) route[1];
            if (pat.length != segs.length) continue;
            List<String> params = new ArrayList<>();
            boolean ok = true;
            for (int i = 0; i < pat.length && ok; i++) {
                String seg = URLDecoder.decode(segs[i].replace("+", "%2B"), StandardCharsets.UTF_8);
                if (pat[i].equals("*")) params.add(seg);
                else ok = pat[i].equals(seg);
            }
            if (!ok) continue;
            pathKnown = true;
            if (!route[0].equals(r.method)) continue;
            r.params.addAll(params);
            Object out = ((Handler) route[2]).handle(r);
            return out == null ? new JsonObject() : out;
        }
        throw pathKnown ? err(405, "Method \"" + r.method + "\" not allowed.") : err(404, "Not found.");
    }

    // ---- JSON and text helpers (used by the API classes) ----

    static ApiError err(int status, String... errors) { return new ApiError(status, Arrays.asList(errors)); }

    /** 400 with the message unless the condition holds. */
    static void check(boolean ok, String message) { if (!ok) throw err(400, message); }

    static <T> T found(T value) {
        if (value == null) throw err(404, "Not found.");
        return value;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            if (kv[i + 1] != null) o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static JsonArray jarr(Object... items) { return jarr(Arrays.asList(items)); }

    static JsonArray jarr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(i instanceof JsonElement ? (JsonElement) i : GSON.toJsonTree(i));
        return a;
    }

    static List<JsonObject> list(JsonElement a) {
        List<JsonObject> l = new ArrayList<>();
        if (a != null && a.isJsonArray()) for (JsonElement e : a.getAsJsonArray()) l.add(e.getAsJsonObject());
        return l;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String key, double def) {
        String s = str(o, key);
        return s == null || s.isBlank() ? def : Double.parseDouble(s);
    }

    static boolean bool(JsonObject o, String key) { return "true".equals(str(o, key)); }

    static boolean blank(String s) { return s == null || s.isBlank(); }

    static JsonObject find(JsonArray a, String key, String value) {
        for (JsonObject o : list(a)) if (value != null && value.equals(str(o, key))) return o;
        return null;
    }

    /** A JSON object (created on demand) kept under key in o. */
    static JsonObject sub(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonObject()) o.add(key, new JsonObject());
        return o.getAsJsonObject(key);
    }

    /** A deep copy without the private "_" keys. */
    @SuppressWarnings("unchecked")
    static <T extends JsonElement> T pub(T e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet())
                if (!en.getKey().startsWith("_")) o.add(en.getKey(), pub(en.getValue()));
            return (T) o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(pub(x));
            return (T) a;
        }
        return e;
    }

    static JsonArray pubAll(Collection<JsonObject> items) { return jarr(items.stream().map(ShopServer::pub).toArray()); }

    static String iso(Instant t) { return t.truncatedTo(ChronoUnit.SECONDS).toString(); }

    static Instant time(JsonObject o, String key) { String s = str(o, key); return s == null ? null : Instant.parse(s); }

    /** Within the optional "_from"/"_to" window (or date_start/date_end). */
    static boolean current(JsonObject o) {
        Instant now = Instant.now(), from = time(o, o.has("_from") ? "_from" : "date_start"), to = time(o, o.has("_to") ? "_to" : "date_end");
        return (from == null || !now.isBefore(from)) && (to == null || now.isBefore(to));
    }

    static String money(double v) { return String.format(Locale.ROOT, "%.2f", v); }

    /** 12 -> "12", 0.5 -> "0.5" */
    static String plain(double v) { return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v); }

    /** Lower case without accents, for searching. */
    static String norm(String s) {
        if (s == null) return "";
        return Normalizer.normalize(s.toLowerCase(Locale.ROOT).replace('ł', 'l'), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    /** The 12 digits plus their EAN-13 check digit. */
    static String ean13(String twelve) {
        int sum = 0;
        for (int i = 0; i < 12; i++) sum += (twelve.charAt(i) - '0') * (i % 2 == 0 ? 1 : 3);
        return twelve + (10 - sum % 10) % 10;
    }

    static String enc(String s) { return URLEncoder.encode(s == null ? "" : s, StandardCharsets.UTF_8); }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw != null) for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            q.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    static String html(String s) { return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }

    static Page page(String title, String body) {
        return new Page("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + html(title) + "</title></head><body><h1>" + html(title) + "</h1>" + body + "</body></html>");
    }

    static Page redirect(String location) { return new Page(303, "", location); }

    private static final Pattern REL = Pattern.compile("now([+-]\\d+)([dhm])");

    /** "now+3d" -> the ISO instant three days from now. */
    private static void resolveDates(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                String t = rel(a.get(i));
                if (t != null) a.set(i, new JsonPrimitive(t)); else resolveDates(a.get(i));
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                String t = rel(en.getValue());
                if (t != null) en.setValue(new JsonPrimitive(t)); else resolveDates(en.getValue());
            }
        }
    }

    private static String rel(JsonElement e) {
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isString()) return null;
        Matcher m = REL.matcher(e.getAsString());
        if (!m.matches()) return null;
        long n = Long.parseLong(m.group(1));
        ChronoUnit u = m.group(2).equals("d") ? ChronoUnit.DAYS : m.group(2).equals("h") ? ChronoUnit.HOURS : ChronoUnit.MINUTES;
        return iso(Instant.now().plus(n, u));
    }
}
