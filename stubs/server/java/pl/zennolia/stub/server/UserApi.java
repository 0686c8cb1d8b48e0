/*
 * Part of the shop API stand-in (see ShopServer): accounts and tokens, the user's profile, shopping lists
 * shared between users, receipts and the user's server notifications.
 */
package pl.zennolia.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import pl.zennolia.stub.server.ShopServer.Req;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.*;

import static pl.zennolia.stub.server.ShopServer.*;

final class UserApi {
    private static final String API = "/api/v1/users", LISTS = API + "/shopping-lists", ITEMS = API + "/shopping-products";
    private static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";
    private static final String[] TAXES = {"A", "B", "C", "D"};
    private static final double[] RATES = {0.23, 0.08, 0.05, 0};
    private final ShopServer s;

    UserApi(ShopServer s) {
        this.s = s;
        s.route("POST", "/api/v1/users-new/verify", this::verifyPhone);
        s.route("POST", "/api/v1/users-new/register", this::register);
        s.route("POST", API + "/login", this::login);
        s.route("POST", API + "/login/refresh", this::refresh);
        s.route("POST", API + "/check", r -> obj("is_registered", byEmail(r.s("email")) != null));
        s.route("POST", API + "/password/reset", this::passwordReset);
        s.route("GET", "/password-reset/*", this::resetPage);
        s.route("POST", "/password-reset/*", this::resetPage);
        s.route("GET", API + "/me", r -> s.userOut(r.user(), false));
        s.route("PATCH", API + "/me", this::updateMe);
        s.route("DELETE", API + "/me", this::deleteMe);
        s.route("GET", LISTS, r -> jarr(lists(r.uid()).stream().map(this::listOut).toArray()));
        s.route("POST", LISTS, this::addList);
        s.route("GET", LISTS + "/*", r -> listOut(shoppingList(r)));
        s.route("PATCH", LISTS + "/*", this::renameList);
        s.route("DELETE", LISTS + "/*", this::deleteList);
        s.route("POST", LISTS + "/*/products", this::addItems);
        s.route("POST", LISTS + "/*/invite", this::invite);
        s.route("PATCH", ITEMS + "/*", this::updateItem);
        s.route("DELETE", ITEMS + "/*", this::deleteItem);
        s.route("GET", API + "/receipts", this::receipts);
        s.route("GET", API + "/receipts/*", this::receipt);
        s.route("GET", "/api/v1/notifications", this::notifications);
    }

    /** "+48 600-100-200" -> "+48600100200" */
    static String phone(String p) { return p == null ? null : p.replaceAll("[\\s()-]", ""); }

    private JsonObject byEmail(String email) {
        for (JsonObject u : list(s.arr("users"))) if (email != null && email.trim().equalsIgnoreCase(str(u, "email"))) return u;
        return null;
    }

    // ---- account ----

    private Object verifyPhone(Req r) {
        String phone = phone(r.s("phone_number"));
        check(phone != null && phone.matches("\\+?\\d{9,15}"), "Enter a valid phone number.");
        check(find(s.arr("users"), "phone_number", phone) == null, "This phone number is already registered.");
        String code = String.format("%04d", s.random.nextInt(10000));
        s.map("sms_codes").addProperty(phone, code);
        s.send("sms " + phone + ": your registration code is " + code);
        return obj("status", "sent");
    }

    private Object register(Req r) {
        String email = r.s("email"), password = r.s("password"), phone = phone(r.s("phone_number")), storeId = r.s("store_id");
        check(email != null && email.trim().matches(EMAIL), "Enter a valid e-mail address.");
        check(byEmail(email) == null, "A user with this e-mail address already exists.");
        check(password != null && password.length() >= 8, "The password must have at least 8 characters.");
        check(phone != null && find(s.arr("users"), "phone_number", phone) == null, "This phone number is already registered.");
        JsonObject codes = s.map("sms_codes");
        check(!blank(r.s("sms_code")) && r.s("sms_code").trim().equals(str(codes, phone)), "The SMS code is not valid.");
        boolean noStore = blank(storeId) || storeId.equals("0") || storeId.equals("-1");
        check(noStore || s.storeById(storeId) != null, "Unknown store.");
        codes.remove(phone);
        long id = s.nextId();
        JsonObject u = obj("id", id, "email", email.trim(), "_password", password, "phone_number", phone,
                "loyalty_card", Long.parseLong(ean13("29" + String.format("%010d", id))), "_store", noStore ? null : storeId,
                "marketing_consent_email", r.b("marketing_consent_email"), "marketing_consent_sms", r.b("marketing_consent_sms"),
                "alcohol_offer_consent", r.b("alcohol_offer_consent"), "promotional_code", blank(r.s("promotional_code")) ? null : r.s("promotional_code"),
                "employee", false, "is_old_user", false, "phone_system", "Android");
        s.arr("users").add(u);
        return s.userOut(u, true);
    }

    private Object login(Req r) {
        JsonObject u = byEmail(r.s("email"));
        check(u != null && Objects.equals(str(u, "_password"), r.s("password")), "Incorrect e-mail address or password.");
        return s.userOut(u, true);
    }

    /** Rotates the pair; a refresh token works once. */
    private Object refresh(Req r) {
        JsonObject c = s.claims(r.s("refresh"), "refresh"), used = s.map("used_refresh");
        JsonObject u = c == null || used.has(str(c, "jti")) ? null : s.userById(str(c, "user_id"));
        if (u == null) throw err(401, "Token is invalid or expired");
        used.addProperty(str(c, "jti"), true);
        return obj("access", s.token(u, "access", ACCESS_TTL), "refresh", s.token(u, "refresh", REFRESH_TTL));
    }

    private Object passwordReset(Req r) {
        String email = r.s("email");
        check(email != null && email.trim().matches(EMAIL), "Enter a valid e-mail address.");
        JsonObject u = byEmail(email);
        if (u != null) {
            String token = Long.toHexString(s.random.nextLong() & Long.MAX_VALUE);
            s.map("reset_tokens").addProperty(token, str(u, "id"));
            s.send("mail " + str(u, "email") + ": set a new password at " + r.base() + "password-reset/" + token);
        }
        return obj("status", "Password reset e-mail has been sent.");
    }

    /** The page from the reset e-mail: a form, then the new password is stored. */
    private Object resetPage(Req r) {
        JsonObject tokens = s.map("reset_tokens");
        JsonObject u = s.userById(str(tokens, r.p(0)));
        if (u == null) return page("Link expired", "<p>This password reset link is not valid.</p>");
        String pass = r.q("password"), problem = null;
        if (r.method.equals("POST")) {
            if (pass == null || pass.length() < 8) problem = "The password must have at least 8 characters.";
            else {
                u.addProperty("_password", pass);
                tokens.remove(r.p(0));
                return page("Password changed", "<p>You can log in with the new password.</p>");
            }
        }
        return page("New password", (problem == null ? "" : "<p>" + problem + "</p>")
                + "<form method=\"post\"><input type=\"password\" name=\"password\"><button>Save</button></form>");
    }

    private Object updateMe(Req r) {
        JsonObject u = r.user(), b = r.body;
        if (b.has("store_id")) {
            JsonObject st = s.storeById(r.s("store_id"));
            check(st != null, "Unknown store.");
            u.addProperty("_store", str(st, "id"));
        }
        for (String k : new String[]{"coastal", "advertising_id", "phone_system", "marketing_consent_email", "marketing_consent_sms", "alcohol_offer_consent"})
            if (b.has(k)) u.add(k, b.get(k));
        return s.userOut(u, false);
    }

    private Object deleteMe(Req r) {
        String id = r.uid();
        s.arr("users").remove(s.userById(id));
        for (JsonObject l : list(s.arr("shopping_lists"))) {
            if (id.equals(str(l, "_owner"))) s.arr("shopping_lists").remove(l);
            else leave(l, id);
        }
        return null;
    }

    // ---- shopping lists ----

    private static JsonArray members(JsonObject l) {
        if (!l.has("_members")) l.add("_members", new JsonArray());
        return l.getAsJsonArray("_members");
    }

    private static void leave(JsonObject l, String uid) { members(l).remove(new JsonPrimitive(Long.parseLong(uid))); }

    private static boolean isMember(JsonObject l, String uid) {
        for (JsonElement m : members(l)) if (m.getAsString().equals(uid)) return true;
        return false;
    }

    private List<JsonObject> lists(String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : list(s.arr("shopping_lists"))) if (uid.equals(str(l, "_owner")) || isMember(l, uid)) out.add(l);
        return out;
    }

    private JsonObject shoppingList(Req r) { return found(find(jarr(lists(r.uid()).toArray()), "id", r.p(0))); }

    private String display(String uid) {
        JsonObject u = s.userById(uid);
        return u == null ? "?" : str(u, "email");
    }

    /** owner and contributors as display strings (contributors start with the owner, as the app filters it out). */
    private JsonObject listOut(JsonObject l) {
        JsonObject o = pub(l);
        o.addProperty("owner", display(str(l, "_owner")));
        JsonArray c = jarr(display(str(l, "_owner")));
        for (JsonElement m : members(l)) c.add(display(m.getAsString()));
        o.add("contributors", c);
        return o;
    }

    private JsonObject item(String name) {
        check(!blank(name), "The product name may not be blank.");
        return obj("id", s.nextId(), "name", name.trim(), "is_bought", false);
    }

    private JsonArray items(JsonObject l) {
        if (!l.has("products")) l.add("products", new JsonArray());
        return l.getAsJsonArray("products");
    }

    private Object addList(Req r) {
        check(!blank(r.s("name")), "The list name may not be blank.");
        JsonObject l = obj("id", s.nextId(), "created", iso(Instant.now()), "name", r.s("name").trim(), "_owner", Long.parseLong(r.uid()),
                "products", new JsonArray());
        for (JsonObject p : list(r.body.get("products"))) items(l).add(item(str(p, "name")));
        s.arr("shopping_lists").add(l);
        return listOut(l);
    }

    private Object renameList(Req r) {
        JsonObject l = shoppingList(r);
        check(!blank(r.s("name")), "The list name may not be blank.");
        l.addProperty("name", r.s("name").trim());
        return listOut(l);
    }

    /** The owner deletes the list; a contributor leaves it. */
    private Object deleteList(Req r) {
        JsonObject l = shoppingList(r);
        if (r.uid().equals(str(l, "_owner"))) s.arr("shopping_lists").remove(l);
        else leave(l, r.uid());
        return null;
    }

    private Object addItems(Req r) {
        JsonObject l = shoppingList(r);
        List<JsonObject> add = list(r.body.get("products"));
        check(!add.isEmpty(), "No products given.");
        for (JsonObject p : add) items(l).add(item(str(p, "name")));
        return listOut(l);
    }

    private Object invite(Req r) {
        JsonObject l = shoppingList(r);
        String email = r.s("email"), phone = phone(r.s("phone_number"));
        check(!blank(email) || !blank(phone), "Give an e-mail address or a phone number.");
        JsonObject u = !blank(email) ? byEmail(email) : find(s.arr("users"), "phone_number", phone);
        if (u == null) return obj("exists", false);
        String id = str(u, "id");
        if (!id.equals(str(l, "_owner")) && !isMember(l, id)) members(l).add(u.get("id"));
        return obj("exists", true);
    }

    /** The list holding the shopping product of the path, and the product. */
    private JsonObject[] itemOf(Req r) {
        for (JsonObject l : lists(r.uid()))
            for (JsonObject p : list(items(l))) if (r.p(0).equals(str(p, "id"))) return new JsonObject[]{l, p};
        throw err(404, "Not found.");
    }

    private Object updateItem(Req r) {
        JsonObject[] lp = itemOf(r);
        if (r.body.has("is_bought")) lp[1].addProperty("is_bought", r.b("is_bought"));
        if (r.body.has("name")) lp[1].addProperty("name", item(r.s("name")).get("name").getAsString());
        return listOut(lp[0]);
    }

    private Object deleteItem(Req r) {
        JsonObject[] lp = itemOf(r);
        items(lp[0]).remove(lp[1]);
        return listOut(lp[0]);
    }

    // ---- receipts ----

    private List<JsonObject> myReceipts(Req r) {
        String uid = r.uid();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rc : list(s.arr("receipts"))) if (uid.equals(str(rc, "_user"))) out.add(rc);
        out.sort(Comparator.comparing((JsonObject rc) -> time(rc, "_date")).reversed());
        return out;
    }

    private static double value(JsonObject line) {
        return num(line, "price", 0) * num(line, "quantity", 1) - num(line, "discount", 0);
    }

    private static double total(JsonObject rc) {
        return list(rc.get("products")).stream().mapToDouble(UserApi::value).sum();
    }

    /** Receipts grouped by month, newest first. */
    private Object receipts(Req r) {
        Map<YearMonth, JsonArray> months = new LinkedHashMap<>();
        for (JsonObject rc : myReceipts(r)) {
            LocalDateTime t = LocalDateTime.ofInstant(time(rc, "_date"), ZONE);
            months.computeIfAbsent(YearMonth.from(t), k -> new JsonArray()).add(obj("receipt", str(rc, "receipt_id"),
                    "time", t.format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")), "value", money(total(rc)),
                    "items", String.valueOf(list(rc.get("products")).size())));
        }
        JsonArray out = new JsonArray();
        months.forEach((ym, rows) -> out.add(obj("year", String.valueOf(ym.getYear()), "month", String.valueOf(ym.getMonthValue()),
                "month_name", ym.getMonth().getDisplayName(TextStyle.FULL_STANDALONE, new Locale("pl")),
                "items", String.valueOf(rows.size()), "receipts", rows)));
        return out;
    }

    /** One receipt with line values, tax sums per rate (gross, and the VAT in it), discounts and the shop. */
    private Object receipt(Req r) {
        JsonObject rc = found(find(jarr(myReceipts(r).toArray()), "receipt_id", r.p(0)));
        JsonObject o = pub(rc), shop = s.storeByNumber(str(rc, "_store"));
        double[] gross = new double[4];
        double discount = 0;
        JsonArray lines = new JsonArray();
        for (JsonObject line : list(rc.get("products"))) {
            int t = Math.max(0, Arrays.asList(TAXES).indexOf(str(line, "tax")));
            gross[t] += value(line);
            discount += num(line, "discount", 0);
            JsonObject l = pub(line);
            l.addProperty("value", money(value(line)));
            lines.add(l);
        }
        o.add("products", lines);
        for (int t = 0; t < 4; t++) {
            String k = TAXES[t].toLowerCase(Locale.ROOT);
            o.addProperty(k + "_tax_products_sum", Math.round(gross[t] * 100) / 100.0);
            o.addProperty(k + "_tax_sum", Math.round(gross[t] * RATES[t] / (1 + RATES[t]) * 100) / 100.0);
        }
        o.addProperty("discount_sum", Math.round(discount * 100) / 100.0);
        for (Map.Entry<String, JsonElement> e : s.map("company").entrySet()) o.add(e.getKey(), e.getValue());
        if (shop != null) {
            o.add("shop", pub(shop));
            o.addProperty("shop_name", str(s.map("company"), "company_name") + " " + str(shop, "number"));
            o.addProperty("shop_address", str(shop, "street") + ", " + str(shop, "city"));
        }
        return o;
    }

    // ---- notifications ----

    /** The user's in-app messages and those for everybody ("_user" absent), within their dates. */
    private Object notifications(Req r) {
        String uid = r.uid();
        JsonArray out = new JsonArray();
        for (JsonObject n : list(s.arr("notifications")))
            if ((!n.has("_user") || uid.equals(str(n, "_user"))) && current(n)) out.add(pub(n));
        return out;
    }
}
