/*
 * Part of the shop API stand-in (see ShopServer): the user's coupons, loyalty campaigns (stickers with redeem
 * codes, Frikasy points and offers turned into coupons, Jajkomat coupon activation).
 * Orders add stickers and points to the running campaigns (see reward).
 */
package pl.zennolia.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import pl.zennolia.stub.server.ShopServer.Req;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.*;

import static pl.zennolia.stub.server.ShopServer.*;

final class LoyaltyApi {
    private static final String API = "/api/v1/users", CAMPAIGN = API + "/loyalty-campaign", OFFERS = API + "/frikas-bis-offers";
    private final ShopServer s;

    LoyaltyApi(ShopServer s) {
        this.s = s;
        s.route("GET", API + "/coupons", r -> pubAll(coupons(s, r.user())));
        s.route("GET", CAMPAIGN, this::myCampaigns);
        s.route("GET", CAMPAIGN + "/all", r -> jarr(list(s.arr("campaigns")).stream().map(c -> campaign(c, r.user())).toArray()));
        s.route("GET", CAMPAIGN + "/*", r -> campaign(found(find(s.arr("campaigns"), "id", r.p(0))), r.user()));
        s.route("GET", CAMPAIGN + "/*/qr_code", this::qrCode);
        s.route("POST", CAMPAIGN + "/*/redeem", this::redeem);
        s.route("POST", API + "/jajkomat-coupons/activate/*", this::activate);
        s.route("GET", OFFERS, r -> { r.user(); return ShopApi.paginate(r, pubList(ShopApi.filter(list(s.arr("frikasy_offers")), r.query)), 10); });
        s.route("GET", OFFERS + "/active_coupons", this::activeCoupons);
        s.route("GET", OFFERS + "/available_points/*", r -> obj("points", (int) num(sub(r.user(), "_points"), frikasy(r.p(0)), 0)));
        s.route("POST", OFFERS + "/use_offer/*", this::useOffer);
    }

    /** The user's coupons and those for everybody, not expired. */
    static List<JsonObject> coupons(ShopServer s, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : list(s.arr("coupons")))
            if ((!c.has("_user") || str(user, "id").equals(str(c, "_user"))) && (time(c, "date_end") == null || time(c, "date_end").isAfter(Instant.now()))) out.add(c);
        return out;
    }

    /** An order of this value gives stickers ("_sticker_value" per sticker) and points ("_point_value" per point) in running campaigns. */
    static void reward(ShopServer s, JsonObject user, double value) {
        for (JsonObject c : list(s.arr("campaigns"))) {
            if (!current(c)) continue;
            for (String[] kind : new String[][]{{"_sticker_value", "_stickers"}, {"_point_value", "_points"}}) {
                int n = (int) Math.floor(value / num(c, kind[0], Double.MAX_VALUE));
                JsonObject counts = sub(user, kind[1]);
                if (n > 0) counts.addProperty(str(c, "id"), (int) num(counts, str(c, "id"), 0) + n);
            }
        }
    }

    private static List<JsonObject> pubList(List<JsonObject> items) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) out.add(pub(o));
        return out;
    }

    private static String code(ShopServer s, String prefix) { return ean13(prefix + String.format("%010d", s.nextId())); }

    private static Instant plus(JsonObject o, String key, double def, ChronoUnit unit) { return Instant.now().plus((long) num(o, key, def), unit); }

    // ---- campaigns ----

    private String contentId(JsonObject c) { return c.has("content") ? str(c.getAsJsonObject("content"), "id") : null; }

    /** The Jajkomat coupon of the campaign as this user sees it (code and validity once activated). */
    private JsonObject jajkomat(JsonObject c, JsonObject user) {
        JsonObject content = pub(c.getAsJsonObject("content")), a = sub(user, "_jajkomat").getAsJsonObject(contentId(c));
        if (a == null) content.addProperty("is_active", current(c));
        else {
            for (String k : new String[]{"code", "active_from_datetime", "active_to_datetime"}) content.add(k, a.get(k));
            content.addProperty("is_active", time(a, "active_to_datetime").isAfter(Instant.now()));
        }
        return content;
    }

    private JsonObject campaign(JsonObject c, JsonObject user) {
        JsonObject o = pub(c);
        if (c.has("sticker_levels")) o.addProperty("sticker_number", (int) num(sub(user, "_stickers"), str(c, "id"), 0));
        if ("4".equals(str(c, "type")) && c.has("content")) o.add("content", jajkomat(c, user));
        return o;
    }

    /** Campaigns the user takes part in: has stickers or points there, or played the Jajkomat. */
    private Object myCampaigns(Req r) {
        JsonObject u = r.user();
        JsonArray out = new JsonArray();
        for (JsonObject c : list(s.arr("campaigns"))) {
            String id = str(c, "id"), cid = contentId(c);
            if (sub(u, "_stickers").has(id) || sub(u, "_points").has(id) || cid != null && sub(u, "_jajkomat").has(cid)) out.add(campaign(c, u));
        }
        return out;
    }

    private static JsonObject activeCode(JsonObject user, String campaignId) {
        JsonObject q = sub(user, "_qr").getAsJsonObject(campaignId);
        return q != null && time(q, "end_dt").isAfter(Instant.now()) ? q : null;
    }

    private Object qrCode(Req r) {
        JsonObject u = r.user();
        found(find(s.arr("campaigns"), "id", r.p(0)));
        JsonObject q = activeCode(u, r.p(0));
        if (q == null) throw err(404, "There is no redeem code for this campaign.");
        return obj("loyalty_card", u.get("loyalty_card"), "code", str(q, "code"), "end_dt", str(q, "end_dt"));
    }

    /** Uses up the stickers of the highest level reached and issues a code valid "_code_minutes". */
    private Object redeem(Req r) {
        JsonObject u = r.user(), c = found(find(s.arr("campaigns"), "id", r.p(0)));
        check(c.has("sticker_levels"), "This campaign has no stickers to redeem.");
        check(current(c), "This campaign is over.");
        check(activeCode(u, r.p(0)) == null, "You already have an active code for this campaign.");
        JsonObject stickers = sub(u, "_stickers");
        int have = (int) num(stickers, r.p(0), 0), level = 0;
        for (String k : c.getAsJsonObject("sticker_levels").keySet()) if (Integer.parseInt(k) <= have) level = Math.max(level, Integer.parseInt(k));
        check(level > 0, "You do not have enough stickers yet.");
        stickers.addProperty(r.p(0), have - level);
        sub(u, "_qr").add(r.p(0), obj("code", code(s, "21"), "end_dt", iso(plus(c, "_code_minutes", 15, ChronoUnit.MINUTES)), "level", level));
        return null;
    }

    /** Activates the Jajkomat coupon once per user (path id = the campaign's content id). */
    private Object activate(Req r) {
        JsonObject u = r.user(), c = null;
        for (JsonObject x : list(s.arr("campaigns"))) if ("4".equals(str(x, "type")) && r.p(0).equals(contentId(x))) c = x;
        found(c);
        JsonObject acts = sub(u, "_jajkomat");
        if (!acts.has(r.p(0))) {
            check(current(c), "This campaign is over.");
            acts.add(r.p(0), obj("code", code(s, "25"), "active_from_datetime", iso(Instant.now()),
                    "active_to_datetime", iso(plus(c, "_valid_hours", 48, ChronoUnit.HOURS))));
        }
        return jajkomat(c, u);
    }

    // ---- Frikasy ----

    /** The Frikasy campaign id (404 unless the campaign is of a points type). */
    private String frikasy(String id) {
        JsonObject c = found(find(s.arr("campaigns"), "id", id));
        if (!"3".equals(str(c, "type")) && !"5".equals(str(c, "type"))) throw err(404, "Not found.");
        return id;
    }

    private static JsonArray offerCoupons(JsonObject user) {
        if (!user.has("_offer_coupons")) user.add("_offer_coupons", new JsonArray());
        return user.getAsJsonArray("_offer_coupons");
    }

    private JsonObject couponOut(JsonObject c) {
        return obj("code", str(c, "code"), "active_to", str(c, "active_to"), "offer", pub(found(find(s.arr("frikasy_offers"), "id", str(c, "_offer")))));
    }

    private Object activeCoupons(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : list(offerCoupons(r.user()))) if (time(c, "active_to").isAfter(Instant.now())) out.add(couponOut(c));
        return out;
    }

    /** Pays the offer's points_cost from the campaign's points and gives an active coupon. */
    private Object useOffer(Req r) {
        JsonObject u = r.user(), offer = found(find(s.arr("frikasy_offers"), "id", r.p(0)));
        String campaign = frikasy(str(offer, "_campaign"));
        JsonObject points = sub(u, "_points");
        int have = (int) num(points, campaign, 0), cost = (int) num(offer, "points_cost", 0);
        check(have >= cost, "You do not have enough points for this offer.");
        points.addProperty(campaign, have - cost);
        JsonObject c = obj("code", code(s, "26"), "active_to", iso(plus(offer, "_valid_days", 14, ChronoUnit.DAYS)), "_offer", str(offer, "id"));
        offerCoupons(u).add(c);
        return couponOut(c);
    }
}
