/*
 * Part of the API stand-in (see ShopServer): the outside services of the in-house SDKs, under
 * their own path prefixes on the same server. The SDKs are pointed here by system properties (see useFor):
 * - push SDK (pl.quamerio.push): device registration, user data, push reports, the device's last push (in-app
 *   message) under PUSH, and events under EVENTS; the app is known by the token/secret headers (events: the
 *   events token), as in the seed's "sdk.quamerio";
 * - feedback and updates SDKs (com.jalvito.mcommerce): auth with a client id/secret of the seed's "sdk.clients"
 *   gives a bearer token for that service, then feedback (stored, see feedback()) or version (the seed's
 *   "sdk.app_version" when it is newer than the X-Mobile-Version header, else 404; each check is logged in
 *   "update_checks").
 * Hooks: useFor(server) sets the SDKs' URL properties; push(server, fcmToken, data); feedback(server).
 */
package pl.zennolia.stub.server;

import com.google.gson.JsonObject;
import pl.zennolia.stub.server.ShopServer.Req;

import java.time.Instant;
import java.util.*;

import static pl.zennolia.stub.server.ShopServer.*;

public final class SdkApi {
    public static final String PUSH = "/quamerio/push/v1", EVENTS = "/quamerio/api/v1",
            FEEDBACK = "/mcommerce/feedback/api/v1", UPDATES = "/mcommerce/updates/api/v1";
    private static final long TOKEN_TTL = 3600;
    private final ShopServer s;

    SdkApi(ShopServer s) {
        this.s = s;
        s.route("POST", PUSH + "/devices", this::register);
        s.route("PATCH", PUSH + "/devices/*/user_data", this::userData);
        s.route("GET", PUSH + "/devices/*/last_push", r -> found(device(r).getAsJsonObject("_last_push")));
        s.route("POST", PUSH + "/pushes/*/reports", this::report);
        s.route("POST", EVENTS + "/event", this::event);
        for (String service : new String[]{"feedback", "updates"})
            s.route("POST", (service.equals("feedback") ? FEEDBACK : UPDATES) + "/auth", r -> auth(r, service));
        s.route("POST", FEEDBACK + "/feedback", this::feedback);
        s.route("GET", UPDATES + "/version", this::version);
    }

    /** Points the SDKs of this JVM at the server (the properties their base URLs read). */
    public static void useFor(ShopServer s) {
        String base = s.baseUrl();
        System.setProperty("quamerio.push.url", base + PUSH.substring(1) + "/");
        System.setProperty("quamerio.api.url", base + EVENTS.substring(1) + "/");
        System.setProperty("mcommerce.feedback.url", base + FEEDBACK.substring(1) + "/");
        System.setProperty("mcommerce.updates.url", base + UPDATES.substring(1) + "/");
    }

    /** The push service sent this data map to the device (FCM itself is outside); it becomes its last push. */
    public static void push(ShopServer s, String fcmToken, Map<String, String> data) {
        synchronized (s) { found(find(s.arr("push_devices"), "registration_id", fcmToken)).add("_last_push", GSON.toJsonTree(data)); }
    }

    /** The feedback received so far, oldest first. */
    public static List<JsonObject> feedback(ShopServer s) {
        synchronized (s) { return list(s.arr("feedback").deepCopy()); }
    }

    private JsonObject quamerio() { return sub(s.map("sdk"), "quamerio"); }

    private static String header(Req r, String name) { return r.ex.getRequestHeaders().getFirst(name); }

    // ---- push ----

    /** The app's token and secret headers, else 401. */
    private void app(Req r) {
        if (!Objects.equals(header(r, "X-Quamerio-App-Token"), str(quamerio(), "token"))
                || !Objects.equals(header(r, "X-Quamerio-App-Secret"), str(quamerio(), "secret")))
            throw err(401, "Invalid application token or secret.");
    }

    private JsonObject device(Req r) {
        app(r);
        return found(find(s.arr("push_devices"), "registration_id", r.p(0)));
    }

    /** A new FCM token replaces the old one's device, keeping its user data and last push. */
    private Object register(Req r) {
        app(r);
        check(!blank(r.s("registration_id")), "registration_id is required.");
        check(Set.of("ANDROID", "IOS").contains(String.valueOf(r.s("type"))), "type must be ANDROID or IOS.");
        check(r.body.has("mobile_agent") && r.body.get("mobile_agent").isJsonArray(), "mobile_agent is required.");
        check(r.s("app_id") == null || r.s("app_id").equals(str(quamerio(), "app_id")), "Unknown app_id.");
        JsonObject d = find(s.arr("push_devices"), "registration_id", r.s("registration_id"));
        JsonObject old = find(s.arr("push_devices"), "registration_id", r.s("old_registration_id"));
        if (d == null) {
            d = old != null ? old : new JsonObject();
            if (old == null) s.arr("push_devices").add(d);
        } else if (old != null && old != d) s.arr("push_devices").remove(old);
        for (String k : new String[]{"registration_id", "app_id", "type", "user_id", "mobile_agent"}) d.add(k, r.body.get(k));
        d.addProperty("registered_at", iso(Instant.now()));
        stored("push device " + str(d, "registration_id") + " registered for app " + str(d, "app_id"));
        return pub(d);
    }

    private Object userData(Req r) {
        JsonObject d = device(r);
        check(r.body.has("user_profile") && r.body.get("user_profile").isJsonObject(), "user_profile is required.");
        d.add("user_profile", r.body.get("user_profile"));
        if (r.body.has("custom")) d.add("custom", r.body.get("custom"));
        stored("push user data of device " + r.p(0) + ": " + d.get("user_profile"));
        return pub(d);
    }

    private Object report(Req r) {
        app(r);
        check(Set.of("RECEIVED", "REACTED_ON").contains(String.valueOf(r.s("status"))), "status must be RECEIVED or REACTED_ON.");
        check(!blank(r.s("registration_id")) && r.s("occurred_at") != null, "registration_id and occurred_at are required.");
        JsonObject rep = r.body.deepCopy();
        rep.addProperty("push_id", r.p(0));
        s.arr("push_reports").add(rep);
        stored("push report " + r.s("status") + " of push " + r.p(0) + " from device " + r.s("registration_id"));
        return rep;
    }

    private Object event(Req r) {
        if (!Objects.equals(header(r, "Authorization"), str(quamerio(), "events_token"))) throw err(401, "Invalid events token.");
        check(!blank(r.s("pushId")) && !blank(r.s("eventName")), "pushId and eventName are required.");
        s.arr("push_events").add(r.body.deepCopy());
        stored("push event " + r.s("eventName") + " of " + r.s("pushId"));
        return new JsonObject();
    }

    /** One line on the stand-in's output for each item of the push SDK that it stores. */
    private static void stored(String line) { System.err.println("[shop-stub] " + line); }

    // ---- feedback and updates ----

    private Object auth(Req r, String service) {
        JsonObject c = null;
        for (JsonObject o : list(s.map("sdk").get("clients")))
            if (service.equals(str(o, "service")) && Objects.equals(str(o, "client_id"), r.s("client_id"))) c = o;
        if (c == null || !Objects.equals(str(c, "client_secret"), r.s("client_secret"))) throw err(401, "Invalid client credentials.");
        String token = Long.toHexString(s.random.nextLong()) + Long.toHexString(s.random.nextLong());
        s.map("sdk_tokens").add(token, obj("service", service, "client_id", r.s("client_id"), "exp", Instant.now().getEpochSecond() + TOKEN_TTL));
        return obj("token", token);
    }

    /** The client id of a valid "Bearer" token of the service, else 401. */
    private String client(Req r, String service) {
        String h = String.valueOf(header(r, "Authorization"));
        JsonObject t = h.startsWith("Bearer ") ? s.map("sdk_tokens").getAsJsonObject(h.substring(7).trim()) : null;
        if (t == null || !service.equals(str(t, "service")) || num(t, "exp", 0) < Instant.now().getEpochSecond())
            throw err(401, "Invalid or expired token.");
        return str(t, "client_id");
    }

    private Object feedback(Req r) {
        String client = client(r, "feedback");
        int rating = (int) num(r.body, "rating", -1);
        check(rating >= 0 && rating <= 5, "rating must be 0 to 5.");
        check(!blank(r.s("timestamp")), "timestamp is required.");
        JsonObject f = obj("id", s.nextId(), "client_id", client, "device_id", r.s("device_id"), "rating", rating,
                "opinion", Objects.toString(r.s("opinion"), ""), "timestamp", r.s("timestamp"), "received_at", iso(Instant.now()));
        s.arr("feedback").add(f);
        return f;
    }

    /** Every check is logged in "update_checks" (client, version asked about, whether a newer one was given). */
    private Object version(Req r) {
        String client = client(r, "updates"), mobile = header(r, "X-Mobile-Version");
        check(!blank(mobile), "X-Mobile-Version is required.");
        JsonObject v = s.map("sdk").getAsJsonObject("app_version");
        boolean newer = v != null && compare(str(v, "code"), mobile) > 0;
        s.arr("update_checks").add(obj("client_id", client, "version", mobile, "newer", newer, "at", iso(Instant.now())));
        if (!newer) throw err(404, "No newer version.");
        return pub(v);
    }

    /** Compares dotted versions part by part as numbers ("2.10" > "2.9"); a missing part counts as 0. */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Long.compare(i < x.length ? Long.parseLong(x[i]) : 0, i < y.length ? Long.parseLong(y[i]) : 0);
            if (c != 0) return c;
        }
        return 0;
    }
}
