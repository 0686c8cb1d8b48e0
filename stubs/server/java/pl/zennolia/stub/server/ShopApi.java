/*
 * Part of the shop API stand-in (see ShopServer): the catalogue (banners, brands, catalogs, products, recipes,
 * sections, stores), click and collect (categories, stock, prices, packaging, slots, delivery cost, coupons,
 * orders), delivery addresses and the online payment with the billing service's stand-in page.
 */
package pl.zennolia.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import pl.zennolia.stub.server.ShopServer.Req;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.*;

import static pl.zennolia.stub.server.ShopServer.*;

final class ShopApi {
    private static final String API = "/api/v1", CC = API + "/click-and-collect", DEL = CC + "/delivery";
    private static final Set<String> NOT_FILTERS = Set.of("page", "page_size", "store", "format_bb");
    private final ShopServer s;

    ShopApi(ShopServer s) {
        this.s = s;
        s.route("GET", API + "/banners/promotional", r -> pubAll(currentOf("promotional_banners")));
        s.route("GET", API + "/banners/promotional/*", r -> pub(found(find(s.arr("promotional_banners"), "id", r.p(0)))));
        s.route("GET", API + "/brands", r -> pub(s.arr("brands")));
        s.route("GET", API + "/brands/*", r -> pub(found(find(s.arr("brands"), "id", r.p(0)))));
        s.route("GET", API + "/catalogs", r -> pubAll(currentOf("catalogs")));
        s.route("GET", API + "/products", r -> pubAll(filter(currentOf("products"), r.query)));
        s.route("GET", API + "/products/*", r -> pub(found(find(s.arr("products"), "id", r.p(0)))));
        s.route("GET", API + "/recipes", r -> pubAll(filter(list(s.arr("recipes")), r.query)));
        s.route("GET", API + "/recipes/*", r -> pub(found(find(s.arr("recipes"), "id", r.p(0)))));
        s.route("GET", API + "/sections/*", this::sections);
        s.route("GET", API + "/stores", r -> pub(s.arr("stores")));
        s.route("GET", API + "/stores/online_payment", this::storePayment);
        s.route("GET", API + "/for-parents", r -> page("For parents", "<p>" + html(str(s.settings(), "for_parents")) + "</p>"));

        s.route("GET", CC + "/categories", this::categories);
        s.route("GET", CC + "/categories/*/products", this::categoryProducts);
        s.route("GET", CC + "/settings", r -> obj("cnc", bool(s.settings(), "cnc"), "delivery", bool(s.settings(), "delivery")));
        s.route("GET", CC + "/products/*", r -> product(found(find(s.arr("products"), "id", r.p(0))), r.q("store")));
        s.route("GET", CC + "/products/ean-code/*", r -> product(found(find(s.arr("products"), "_ean", r.p(0))), r.q("store")));
        s.route("POST", CC + "/products/availability", this::stock);
        s.route("POST", CC + "/products/instock", this::stock);
        s.route("GET", CC + "/orders/packaging", r -> pubAll(packaging(blank(r.q("value")) ? 0 : Double.parseDouble(r.q("value")),
                "true".equals(r.q("delivery")), r.q("store_number"))));
        s.route("GET", CC + "/orders/limit", r -> obj("min_basket_value", str(s.settings(), "min_basket_value")));
        s.route("GET", CC + "/slots", this::slots);
        s.route("POST", CC + "/cart/delivery", this::deliveryCost);
        s.route("POST", CC + "/coupons/verify", r -> obj("promotional_text", str(coupon(r.userOpt(), r.s("code")), "promotional_text")));
        s.route("POST", CC + "/orders", this::order);

        s.route("GET", DEL + "/cities", r -> pub(s.map("delivery_area").get("cities")));
        s.route("POST", DEL + "/streets", this::streets);
        s.route("POST", DEL + "/houses", this::houses);
        s.route("POST", DEL + "/coverage", this::coverage);

        s.route("POST", API + "/payments", this::newPayment);
        s.route("GET", API + "/payments/*", this::paymentStatus);
        s.route("GET", "/pay/*", this::payPage);
        s.route("POST", "/pay/*", this::payPage);
        s.route("GET", "/zennolia/payment/return", r -> page("Back to the shop", "<p>You can close this page.</p>"));
    }

    private List<JsonObject> currentOf(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(s.arr(key))) if (current(o)) out.add(o);
        return out;
    }

    // ---- filters and products ----

    /**
     * Query keys as filters: "search" looks in name and description; "x__gte"/"x__lte" are inclusive ranges of
     * field x; any other key matches field x (or private "_x") equal to one of the comma-separated values,
     * or containing one when x is a list.
     */
    static boolean matches(JsonObject o, Map<String, String> q) {
        for (Map.Entry<String, String> e : q.entrySet()) {
            String k = e.getKey(), v = e.getValue();
            if (blank(v) || NOT_FILTERS.contains(k)) continue;
            if (k.equals("search")) {
                if (!norm(str(o, "name")).contains(norm(v).trim()) && !norm(str(o, "description")).contains(norm(v).trim())) return false;
                continue;
            }
            boolean ge = k.endsWith("__gte"), le = k.endsWith("__lte");
            String f = ge || le ? k.substring(0, k.length() - 5) : k;
            JsonElement fv = o.has(f) ? o.get(f) : o.get("_" + f);
            if (fv == null || fv.isJsonNull()) return false;
            if (ge || le) {
                double d = fv.getAsDouble(), x = Double.parseDouble(v);
                if (ge ? d < x : d > x) return false;
                continue;
            }
            boolean any = false;
            for (JsonElement x : fv.isJsonArray() ? fv.getAsJsonArray() : jarr(fv))
                for (String want : v.split(",")) any |= x.getAsString().equalsIgnoreCase(want.trim());
            if (!any) return false;
        }
        return true;
    }

    static List<JsonObject> filter(List<JsonObject> items, Map<String, String> q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) if (matches(o, q)) out.add(o);
        return out;
    }

    private static boolean inStore(JsonObject p, String store) { return p.has("_stock") && p.getAsJsonObject("_stock").has(String.valueOf(store)); }

    private static double stockOf(JsonObject p, String store) { return inStore(p, store) ? p.getAsJsonObject("_stock").get(store).getAsDouble() : 0; }

    /** The store's click-and-collect price: its own price_cnc, else price_cnc, price_promotional, price. */
    private static double unitPrice(JsonObject p, String store) {
        JsonObject own = p.has("_store_prices") ? p.getAsJsonObject("_store_prices") : new JsonObject();
        for (String k : new String[]{str(own, String.valueOf(store)), str(p, "price_cnc"), str(p, "price_promotional"), str(p, "price")})
            if (!blank(k)) return Double.parseDouble(k);
        return 0;
    }

    /** A product with the store's stock and price when a store is given. */
    private static JsonObject product(JsonObject p, String store) {
        JsonObject o = pub(p);
        if (!blank(store)) {
            o.addProperty("in_stock_quantity", stockOf(p, store));
            if (p.has("_store_prices") && p.getAsJsonObject("_store_prices").has(store)) o.addProperty("price_cnc", money(unitPrice(p, store)));
        }
        return o;
    }

    private JsonObject byNumber(String number) { return find(s.arr("products"), "number", number); }

    /** DRF page: count, next, previous, results. */
    static JsonObject paginate(Req r, List<JsonObject> items, int defaultSize) {
        int size = r.q("page_size") == null ? defaultSize : Integer.parseInt(r.q("page_size"));
        int page = blank(r.q("page")) ? 1 : Integer.parseInt(r.q("page"));
        if (size < 1 || page < 1 || page > 1 && (page - 1) * size >= items.size()) throw err(404, "Invalid page.");
        int from = (page - 1) * size, to = Math.min(items.size(), from + size);
        return obj("count", items.size(), "next", to < items.size() ? r.url("page", String.valueOf(page + 1)) : null,
                "previous", page > 1 ? r.url("page", String.valueOf(page - 1)) : null, "results", jarr(items.subList(from, to).toArray()));
    }

    // ---- catalogue ----

    private Object sections(Req r) {
        JsonArray src = found(s.map("sections").getAsJsonArray(r.p(0)));
        JsonObject user = r.userOpt();
        List<JsonObject> sorted = list(src);
        sorted.sort(Comparator.comparingDouble(o -> num(o, "order", 0)));
        JsonArray out = new JsonArray();
        for (JsonObject sec : sorted) {
            JsonObject o = pub(sec);
            Map<String, String> f = parseQuery(str(sec, "filters"));
            List<JsonObject> items = new ArrayList<>();
            String key = str(sec, "object_type");
            switch (String.valueOf(key)) {
                case "products":
                    if ("click_and_collect".equals(str(sec, "product_type"))) {
                        JsonObject cat = found(find(s.arr("categories"), "id", str(sec, "_category")));
                        o.add("click_and_collect_category", pub(cat));
                        f = Map.of("category", str(cat, "id"), "is_click_and_collect", "true");
                    }
                    items = filter(currentOf("products"), f);
                    break;
                case "banners":
                case "banners_fullscreen":
                    key = "banners";
                    for (JsonElement id : sec.getAsJsonArray("_banners")) items.add(found(find(s.arr("banners"), "id", id.getAsString())));
                    break;
                case "banners_promotional": items = currentOf("promotional_banners"); break;
                case "recipes": items = filter(list(s.arr("recipes")), f); break;
                case "brands": items = list(s.arr("brands")); break;
                case "coupons": if (user != null) items = LoyaltyApi.coupons(s, user); key = null; break;
                case "loyalty_campaigns":
                    for (JsonElement id : sec.getAsJsonArray("loyalty_campaigns")) items.add(found(find(s.arr("campaigns"), "id", id.getAsString())));
                    key = null;
                    break;
                default: key = null;
            }
            o.addProperty("total", items.size());
            if (key != null) o.add(key, pubAll(items.subList(0, Math.min(items.size(), (int) num(s.settings(), "section_size", 10)))));
            out.add(o);
        }
        return out;
    }

    private Object storePayment(Req r) {
        JsonObject st = found(s.storeByNumber(r.q("store")));
        return obj("online_payment", bool(st, "_online_payment"), "allow_alcohol", bool(st, "_allow_alcohol"), "delivery", bool(st, "_delivery"), "pos", st.get("pos"));
    }

    // ---- click and collect ----

    /** Categories having products in the store (all when no store is given). */
    private Object categories(Req r) {
        String store = r.q("store");
        JsonArray out = new JsonArray();
        for (JsonObject c : list(s.arr("categories")))
            if (blank(store) || list(s.arr("products")).stream().anyMatch(p -> str(c, "id").equals(str(p, "_category")) && inStore(p, store))) out.add(pub(c));
        return out;
    }

    private Object categoryProducts(Req r) {
        found(find(s.arr("categories"), "id", r.p(0)));
        String store = r.q("store");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject p : filter(currentOf("products"), r.query))
            if (r.p(0).equals(str(p, "_category")) && bool(p, "is_click_and_collect") && (blank(store) || inStore(p, store))) items.add(product(p, store));
        return paginate(r, items, 20);
    }

    /** Stock and price per product number in the store ("linx"); unknown numbers are left out. */
    private Object stock(Req r) {
        String store = r.s("store");
        JsonArray linx = new JsonArray();
        for (JsonElement n : r.body.has("products") ? r.body.getAsJsonArray("products") : new JsonArray()) {
            JsonObject p = byNumber(n.getAsString());
            if (p != null) linx.add(obj("inx", n.getAsString(), "stn", plain(stockOf(p, store)), "price", money(unitPrice(p, store))));
        }
        return obj("KeyID", store, "count", String.valueOf(linx.size()), "linx", linx);
    }

    /** Packaging offered for the order type and store; "_per_value" options come in a fixed quantity per cart value. */
    private List<JsonObject> packaging(double value, boolean delivery, String store) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : list(s.arr("packaging"))) {
            String kind = str(p, "_for");
            if (!"both".equals(kind) && !(delivery ? "delivery" : "cnc").equals(kind)) continue;
            if (p.has("_stores") && !p.getAsJsonArray("_stores").contains(new JsonPrimitive(String.valueOf(store)))) continue;
            JsonObject o = p.deepCopy();
            o.addProperty("locked_quantity", p.has("_per_value"));
            if (p.has("_per_value")) o.addProperty("quantity", Math.max(1, (int) Math.ceil(value / num(p, "_per_value", 1))));
            out.add(o);
        }
        return out;
    }

    private Object slots(Req r) {
        JsonObject st = s.storeByNumber(r.q("store"));
        check(st != null, "Unknown store.");
        boolean delivery = "true".equals(r.q("delivery"));
        JsonObject set = s.settings(), keys = s.map("slot_keys"), all = s.map("slots");
        JsonArray out = new JsonArray();
        if (!bool(st, delivery ? "_delivery" : "_cnc")) return out;
        for (int d = 0; d < num(set, "slot_days", 4); d++) {
            LocalDate day = LocalDate.now(ZONE).plusDays(d);
            JsonArray daySlots = new JsonArray();
            for (JsonElement h : set.getAsJsonArray(delivery ? "delivery_hours" : "cnc_hours")) {
                String start = h.getAsJsonArray().get(0).getAsString(), end = h.getAsJsonArray().get(1).getAsString();
                String key = r.q("store") + "|" + day + "|" + delivery + "|" + start, id = str(keys, key);
                if (id == null) {
                    keys.addProperty(key, id = String.valueOf(s.nextId()));
                    all.add(id, obj("_store", r.q("store"), "_delivery", delivery, "_booked", 0,
                            "_start", iso(day.atTime(LocalTime.parse(start)).atZone(ZONE).toInstant())));
                }
                daySlots.add(obj("id", Long.parseLong(id), "start", start, "end", end, "is_available", slotFree(all.getAsJsonObject(id))));
            }
            out.add(obj("date", day.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")), "slots", daySlots));
        }
        return out;
    }

    private boolean slotFree(JsonObject slot) {
        return num(slot, "_booked", 0) < num(s.settings(), "slot_capacity", 2) && time(slot, "_start").isAfter(Instant.now());
    }

    /** {value, weight in kg} of product numbers x quantities at the store's prices (unknown numbers count 0). */
    private double[] cart(Map<String, Double> quantities, String store) {
        double value = 0, weight = 0;
        for (Map.Entry<String, Double> e : quantities.entrySet()) {
            JsonObject p = byNumber(e.getKey());
            if (p == null) continue;
            value += unitPrice(p, store) * e.getValue();
            weight += ("KG".equalsIgnoreCase(str(p, "unit")) ? 1 : num(p, "_weight_kg", 0)) * e.getValue();
        }
        return new double[]{value, weight};
    }

    private double deliveryFee(double value) {
        return value >= num(s.settings(), "free_delivery_from", Double.MAX_VALUE) ? 0 : num(s.settings(), "delivery_cost", 0);
    }

    private String overweight(double weight) {
        double max = num(s.settings(), "max_delivery_weight", Double.MAX_VALUE);
        return weight <= max ? null : String.format(Locale.ROOT, "The order weighs %.1f kg; delivery takes at most %.0f kg.", weight, max);
    }

    private Object deliveryCost(Req r) {
        Map<String, Double> q = new LinkedHashMap<>();
        for (JsonObject p : list(r.body.get("products"))) q.merge(String.valueOf(str(p, "number")), num(p, "quantity", 0), Double::sum);
        double[] vw = cart(q, r.s("store"));
        String over = overweight(vw[1]);
        return obj("cost", deliveryFee(vw[0]), "weight", Math.round(vw[1] * 1000) / 1000.0, "show_message", over != null, "error_message", over);
    }

    /** A cart coupon valid for the user (or 400 saying why). */
    private JsonObject coupon(JsonObject user, String code) {
        check(!blank(code), "Enter a coupon code.");
        JsonObject c = find(s.arr("cart_coupons"), "code", code.trim().toUpperCase(Locale.ROOT));
        check(c != null, "This coupon does not exist.");
        check(current(c), "This coupon is not valid now.");
        check(user == null || !sub(user, "_used_coupons").has(str(c, "code")), "You have already used this coupon.");
        return c;
    }

    private Object order(Req r) {
        JsonObject u = r.user(), b = r.body;
        String storeNo = r.s("store");
        JsonObject st = s.storeByNumber(storeNo);
        check(st != null, "Unknown store.");
        JsonObject dd = b.has("delivery_data") && b.get("delivery_data").isJsonObject() ? b.getAsJsonObject("delivery_data") : null;
        boolean delivery = dd != null;
        check(bool(st, delivery ? "_delivery" : "_cnc"), delivery ? "This store does not deliver orders." : "This store does not take click and collect orders.");
        check(!r.b("online_payment") || bool(st, "_online_payment"), "This store does not take online payments.");
        JsonObject prods = b.has("products") && b.get("products").isJsonObject() ? b.getAsJsonObject("products") : new JsonObject();
        check(prods.size() > 0, "The cart is empty.");
        List<String> errors = new ArrayList<>();
        Map<String, Double> q = new LinkedHashMap<>();
        JsonArray lines = new JsonArray();
        for (Map.Entry<String, JsonElement> e : prods.entrySet()) {
            JsonObject p = byNumber(e.getKey()), line = e.getValue().getAsJsonObject();
            double qty = num(line, "qty", 0);
            if (p == null || !inStore(p, storeNo)) errors.add("Product " + e.getKey() + " is not sold in this store.");
            else if (qty <= 0) errors.add(str(p, "name") + ": the quantity must be above zero.");
            else if (stockOf(p, storeNo) < qty) errors.add(str(p, "name") + ": only " + plain(stockOf(p, storeNo)) + " left in stock.");
            else if (delivery && p.has("alcohol") && !bool(st, "_allow_alcohol")) errors.add(str(p, "name") + ": alcohol is not delivered.");
            else {
                q.put(e.getKey(), qty);
                JsonObject l = line.deepCopy();
                l.addProperty("number", e.getKey());
                l.addProperty("name", str(p, "name"));
                l.addProperty("price", money(unitPrice(p, storeNo)));
                lines.add(l);
            }
        }
        if (!errors.isEmpty()) throw new ApiError(400, errors);
        double[] vw = cart(q, storeNo);
        if (delivery) check(overweight(vw[1]) == null, String.valueOf(overweight(vw[1])));
        double packing = 0;
        String pk = r.s("packaging");
        if (!blank(pk) && !pk.equals("0")) {
            JsonObject opt = find(jarr(packaging(vw[0], delivery, storeNo).toArray()), "id", pk);
            check(opt != null, "This packaging is not offered for the order.");
            int n = opt.has("quantity") ? opt.get("quantity").getAsInt() : (int) num(b, "packaging_quantity", 1);
            check(n >= 1, "The packaging quantity must be at least 1.");
            packing = num(opt, "price", 0) * n;
        }
        double min = num(s.settings(), "min_basket_value", 0);
        check(vw[0] + packing >= min, "The minimum order value is " + money(min) + ".");
        double total = vw[0] + packing + (delivery ? deliveryFee(vw[0]) : 0);
        check(r.s("price_summary") == null || Math.abs(num(b, "price_summary", 0) - total) <= 0.01 * (lines.size() + 1),
                "Prices have changed; the order total is " + money(total) + ".");
        JsonObject coupon = blank(r.s("coupon_code")) ? null : coupon(u, r.s("coupon_code"));
        JsonObject slot = null;
        if (!blank(r.s("slot")) && !r.s("slot").equals("0")) {
            slot = s.map("slots").getAsJsonObject(r.s("slot"));
            check(slot != null && storeNo.equals(str(slot, "_store")) && delivery == bool(slot, "_delivery") && slotFree(slot),
                    "The chosen time slot is not available any more.");
        }
        // all checks passed: book it
        for (Map.Entry<String, Double> e : q.entrySet()) {
            JsonObject stock = byNumber(e.getKey()).getAsJsonObject("_stock");
            stock.addProperty(storeNo, stock.get(storeNo).getAsDouble() - e.getValue());
        }
        if (slot != null) slot.addProperty("_booked", num(slot, "_booked", 0) + 1);
        if (coupon != null) sub(u, "_used_coupons").addProperty(str(coupon, "code"), true);
        long id = 100000 + s.nextId();
        JsonObject order = b.deepCopy();
        order.addProperty("id", id);
        order.addProperty("_user", str(u, "id"));
        order.add("products", lines);
        order.addProperty("total", Math.round(total * 100) / 100.0);
        order.addProperty("status", "new");
        order.addProperty("created", iso(Instant.now()));
        s.arr("orders").add(order);
        LoyaltyApi.reward(s, u, vw[0]);
        return obj("order_id", id);
    }

    // ---- delivery addresses ----

    private Object streets(Req r) {
        String city = r.s("city"), typed = norm(r.s("street")).trim();
        JsonArray out = new JsonArray();
        for (JsonObject st : list(s.map("delivery_area").get("streets")))
            if (norm(str(st, "city")).equals(norm(city).trim()) && (norm(str(st, "readable_street")).contains(typed) || norm(str(st, "street")).contains(typed)))
                out.add(pub(st));
        return out;
    }

    private Object houses(Req r) {
        JsonObject st = find(s.map("delivery_area").getAsJsonArray("streets"), "street_id", r.s("street_id"));
        String typed = String.valueOf(r.s("house") == null ? "" : r.s("house")).trim().toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        if (st != null) for (JsonElement h : st.getAsJsonArray("_houses")) if (h.getAsString().toLowerCase(Locale.ROOT).startsWith(typed)) out.add(h);
        return out;
    }

    /** Whether the address is served, by which store, and where it is. */
    private Object coverage(Req r) {
        JsonObject st = find(s.map("delivery_area").getAsJsonArray("streets"), "street_id", r.s("street_id"));
        boolean ok = false;
        if (st != null) for (JsonElement h : st.getAsJsonArray("_houses")) ok |= h.getAsString().equalsIgnoreCase(String.valueOf(r.s("house")).trim());
        JsonObject store = ok ? s.storeByNumber(str(st, "_store")) : null;
        if (store == null || !bool(store, "_delivery")) return obj("status", false);
        return obj("status", true, "store", pub(store), "client_lat", str(st, "_lat"), "client_lng", str(st, "_lng"));
    }

    // ---- online payment (billing service stand-in: only ShopServer.markPaid makes a payment paid) ----

    private JsonObject payment(Req r, String id) {
        JsonObject p = found(find(s.arr("payments"), "id", id));
        if (r != null && !r.uid().equals(str(p, "_user"))) throw err(404, "Not found.");
        return p;
    }

    private JsonObject createPayment(JsonObject order, boolean twisto, String base) {
        String id = "PAY" + s.nextId();
        JsonObject p = obj("id", id, "_order", str(order, "id"), "_user", str(order, "_user"), "amount", order.get("total"),
                "is_twisto", twisto, "status", "new", "url", base + "pay/" + id);
        s.arr("payments").add(p);
        return p;
    }

    private Object newPayment(Req r) {
        JsonObject order = find(s.arr("orders"), "id", r.s("order"));
        check(order != null && r.uid().equals(str(order, "_user")), "Unknown order.");
        check(!"paid".equals(str(order, "status")), "This order is already paid.");
        JsonObject p = createPayment(order, r.b("is_twisto"), r.base());
        return obj("payment_id", str(p, "id"), "url", str(p, "url"));
    }

    private Object paymentStatus(Req r) {
        JsonObject p = payment(r, r.p(0));
        String status = str(p, "status"), orderId = str(p, "_order");
        JsonObject order = obj("status", 1, "text", "Order " + orderId + " is waiting for the payment.", "text_color", "#E65100");
        if ("paid".equals(status)) order = obj("status", 2, "text", "Order " + orderId + " has been paid.", "text_color", "#2E7D32");
        else if ("failed".equals(status)) {
            if (!p.has("_recharge")) p.addProperty("_recharge", str(createPayment(found(find(s.arr("orders"), "id", orderId)), bool(p, "is_twisto"), r.base()), "id"));
            JsonObject again = payment(null, str(p, "_recharge"));
            order = obj("status", 3, "text", "The payment for order " + orderId + " failed.", "text_color", "#C62828",
                    "recharge_payment", obj("payment_id", str(again, "id"), "url", str(again, "url")));
        }
        return obj("status", status, "order", order);
    }

    /** The billing service's page: shows the amount; the buyer can only go back or cancel (no HTTP way to pay). */
    private Object payPage(Req r) {
        JsonObject p = payment(null, r.p(0));
        String back = r.base() + "zennolia/payment/return?payment_id=" + str(p, "id");
        if ("paid".equals(str(p, "status"))) return redirect(back + "&payment=success");
        if (r.method.equals("POST")) {
            if ("cancel".equals(r.q("action"))) p.addProperty("status", "failed");
            return redirect(back + "&error=" + ("failed".equals(str(p, "status")) ? "payment_failed" : "not_paid"));
        }
        if ("new".equals(str(p, "status"))) p.addProperty("status", "prepared");
        return page("Payment " + str(p, "id"), "<meta http-equiv=\"refresh\" content=\"5\">"
                + "<p>Order " + str(p, "_order") + ", amount " + money(num(p, "amount", 0)) + " PLN" + (bool(p, "is_twisto") ? " (Twisto)" : "") + "</p>"
                + "<p>Status: " + str(p, "status") + "</p><form method=\"post\">"
                + "<button name=\"action\" value=\"back\">Back to the shop</button> "
                + "<button name=\"action\" value=\"cancel\">Cancel the payment</button></form>");
    }
}
