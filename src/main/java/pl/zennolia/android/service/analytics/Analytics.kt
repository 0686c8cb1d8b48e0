/*
 * Defines the analytics contract for the app. Event lists every trackable event, with the services
 * it is routed to. ParamKey and the smaller enums supply parameter keys and string values. The
 * three logEvent overloads let a caller send no parameters, one key/value pair or a full map.
 * KEY_IS_LOGGED_ID names the logged-in flag that the implementation attaches to every call.
 */
package pl.zennolia.android.service.analytics

interface Analytics {

    /**
     * Parameters are passed as Strings, so callers send value rather than the constant itself.
     */
    enum class ProductAddedToShoppingListActionContext(val value: String) {
        LIST("list"),
        PRODUCT_DETAILS("product_details")
    }

    /**
     * Each value is a plain lowercase string, ready to be used as a String parameter value.
     */
    enum class HomeScreenSearchTerm(val value: String) {
        BRANDS("brands"),
        PRODUCTS("products"),
        PROMOTION("promotion"),
        RECIPES("recipes"),
        SCAN("scan")
    }

    /**
     * value holds the string form of each platform; the constant names are not sent.
     */
    enum class SocialMedia(val value: String) {
        FACEBOOK("facebook"),
        INSTAGRAM("instagram"),
        YOUTUBE("youtube")
    }

    /**
     * value is the event name each service receives; the enum constant name is never sent. The
     * three flags pick Facebook, Firebase and Quamerio, and AppAnalytics checks each one
     * independently. One event can go to several services, and an event with all three false would
     * be sent nowhere.
     */
    enum class Event(
        val value: String,
        val facebook: Boolean,
        val firebase: Boolean,
        val quamerio: Boolean
    ) {
        /**
         * This is the only event with firebase false, so it reaches Facebook alone.
         */
        COMPLETE_REGISTRATION("complete_registration", true, false, false),
        FAVOURITE_RECIPE("favourite_recipe", false, true, false),
        DISLIKED_RECIPE("disliked_recipe", false, true, false),
        SHARED_RECIPE("shared_recipe", false, true, false),
        FILTERED_RECIPES("filtered_recipes", false, true, false),
        RECIPE_PRICE_PER_PERSON_INFO("recipe_price_per_person_info", false, true, false),
        RECIPE_ADDED_TO_SHOPPING_LIST("recipe_added_to_shopping_list", false, true, false),
        RECIPE_PLAYED_ON_YOUTUBE("recipe_played_on_youtube", false, true, false),
        PRODUCT_ADDED_TO_SHOPPING_LIST("product_added_to_shopping_list", false, true, false),
        /**
         * Adding to and removing from the cart both have the facebook and firebase flags set, so
         * each call is logged twice, once per service.
         */
        PRODUCT_ADDED_TO_SHOPPING_CART("product_added_to_shopping_cart", true, true, false),
        PRODUCT_REMOVED_FROM_SHOPPING_CART("product_removed_from_shopping_cart", true, true, false),
        BRAND_PLAYED_ON_YOUTUBE("brand_played_on_youtube", false, true, false),
        NEW_SHOPPING_LIST("new_shopping_list", false, true, false),
        REMOVED_SHOPPING_LIST("removed_shopping_list", false, true, false),
        EDITED_SHOPPING_LIST("edited_shopping_list", false, true, false),
        SHARED_SHOPPING_LIST("shared_shopping_list", false, true, false),
        HOME_SCREEN_SEARCH("home_screen_search", false, true, false),
        SUCCESSFUL_BARCODE_SCAN("successful_barcode_scan", false, true, false),
        OPINELLO_FORM_OPENED("opinello_form_opened", false, true, false),
        SOCIAL_MEDIA_OPENED("social_media_opened", false, true, false),
        NOTIFICATIONS_ACCESS_RIGHTS("notifications_access_rights", false, true, false),
        CARD_PRESENTED("card_presented", false, true, false),
        /**
         * ORDER_CLICKED is sent to Facebook as well as Firebase, while the other order events go
         * to Firebase only.
         */
        ORDER_CLICKED("order_clicked", true, true, false),
        PREPARE_NEW_ORDER_CLICKED("prepare_new_order_clicked", false, true, false),
        ERROR_ORDER_PRODUCTS_AVAILABILITY("error_order_products_availability", false, true, false),
        ORDER_SUCCESS("order_success", false, true, false),
        CATEGORY_VISITED("category_visited", false, true, false),
        CLICK_AND_COLLECT_PRODUCT_CLICKED("click_and_collect_product_clicked", false, true, false),
        ADD_TO_SHOPPING_CART_VIEW_CLICKED("add_to_shopping_cart_view_clicked", false, true, false),
        ADD_TO_SHOPPING_CART_CLICKED("add_to_shopping_cart_clicked", false, true, false),
        REMOVE_SHOPPING_CART("remove_shopping_cart", true, true, false),

        SHOPPING_CART_VISITED("shopping_cart_visited", false, true, false),
        /**
         * The event name sent is "login", not "sign_in". This is one of four events with quamerio
         * set, together with COUPON_DETAILS, PRODUCT_DETAILS and PROMOTION_DETAILS.
         */
        SIGN_IN("login", false, true, true),
        SIGN_UP("sign_up", false, true, false),
        SIGN_IN_AS_GUEST("sign_in_as_guest", false, true, false),
        SIGN_OUT("sign_out", false, true, false),
        ACCOUNT_DELETED("account_deleted", false, true, false),
        BANNER_DETAILS("banner_details", false, true, false),
        CAMPAIGN_DETAILS("campaign_details", false, true, false),
        CATALOGS_LIST("catalogs_list", false, true, false),
        COASTAL("coastal", false, true, false),
        COUPON_DETAILS("coupon_details", false, true, true),
        /**
         * LEAFLET and SHOPPING are screen-style events that also go to Facebook.
         */
        LEAFLET("leaflet", true, true, false),
        SHOP_DETAILS("shop_details", false, true, false),
        BARCODE_SCANNER("barcode_scanner", false, true, false),
        BRANDS_LIST("brands_list", false, true, false),
        BRAND_DETAILS("brand_details", false, true, false),
        FOR_PARENTS("for_parents", false, true, false),
        /**
         * Its name is the same string as ProductAddedToShoppingListActionContext.PRODUCT_DETAILS.
         * One is an event name and the other a parameter value, so the two do not clash.
         */
        PRODUCT_DETAILS("product_details", false, true, true),
        PRODUCTS_LIST("products_list", false, true, false),
        PROMOTION_DETAILS("promotion_details", false, true, true),
        PROMOTIONS_LIST("promotions_list", false, true, false),
        RECIPE_DETAILS("recipe_details", false, true, false),
        RECIPES_LIST("recipes_list", false, true, false),
        RECIPES_FILTERS("recipes_filters", false, true, false),
        SHOPPING("shopping", true, true, false),
        SHOPPING_LIST("shopping_list", false, true, false),
        SEARCH_CATEGORIES("search_categories", false, true, false),
        /**
         * The string sent is "polo_card", so it differs from the constant name.
         */
        LOYALTY_CARD("polo_card", false, true, false),
        LOYALTY_CAMPAIGN("loyalty_campaign", false, true, false),
        PROFILE_DETAILS("profile_details", false, true, false),
        STORE_DETAILS("store_details", false, true, false),
        STORES_LIST("stores_list", false, true, false),
        RECEIPT_LIST("receipt_list", false, true, false),
        WINES("wines", false, true, false)
    }

    /**
     * These values become parameter keys in the Bundle and the Quamerio map. ITEM_LIST is sent as
     * "items", not "item_list". No value may equal KEY_IS_LOGGED_ID, because AppAnalytics writes
     * that key last and would overwrite it.
     */
    enum class ParamKey(val value: String) {
        ACTION_CONTEXT("action_context"),
        ITEM_ID("item_id"),
        ITEM_LIST("items"),
        SEARCH_TERM("search_term"),
        QUANTITY("quantity"),
        VALUE("value"),
        SHOPPING_CART_ID("shopping_cart_id"),
        SHOPPING_CART_ORDER_ID("shopping_cart_order_id"),
        SHOPPING_CART_PRODUCTS("shopping_cart_products"),
        SHOPPING_CART_ORDER_STATUS("shopping_cart_order_status");
    }

    /**
     * Sends the event with no caller parameters. In AppAnalytics the logged-in flag is still
     * attached.
     */
    fun logEvent(event: Event)

    /**
     * Each ParamKey can appear at most once, because params is a Map.
     */
    fun logEvent(event: Event, params: Map<ParamKey, String>)

    /**
     * Shorthand for sending a map that holds a single pair.
     */
    fun logEvent(event: Event, paramKey: ParamKey, paramValue: String)

    companion object {
        // Works as a getter and returns the same constant on every access. AppAnalytics pairs it
        // with UserData.loggedIn.toString() for each service call.
        val KEY_IS_LOGGED_ID get() = "is_logged_in"
    }
}
