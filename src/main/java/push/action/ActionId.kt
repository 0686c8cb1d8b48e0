/*
 * Lists the button action ids, each with the string it is carried as in push data.
 */
package push.action

enum class ActionId(val value: String) {
    ACCEPT("QUAMERIO_PUSH_ACTION_ACCEPT"),
    ADD_TO_CART("QUAMERIO_PUSH_ACTION_ADD_TO_CART"),
    BUY_NOW("QUAMERIO_PUSH_ACTION_BUY_NOW"),
    CLOSE("QUAMERIO_PUSH_ACTION_CLOSE"),
    DECLINE("QUAMERIO_PUSH_ACTION_DECLINE"),
    LATER("QUAMERIO_PUSH_ACTION_LATER"),
    LOGIN("QUAMERIO_PUSH_ACTION_LOGIN"),
    NO("QUAMERIO_PUSH_ACTION_NO"),
    NO_THANKS("QUAMERIO_PUSH_ACTION_NO_THANKS"),
    OPEN("QUAMERIO_PUSH_ACTION_OPEN"),
    SEE_MORE("QUAMERIO_PUSH_ACTION_SEE_MORE"),
    SHARE("QUAMERIO_PUSH_ACTION_SHARE"),
    YES("QUAMERIO_PUSH_ACTION_YES");

    companion object {
        /**
         * Compares against the value strings, ignoring case, and not against the enum names:
         * "quamerio_push_action_yes" gives YES, but "YES" or null gives null.
         */
        fun fromValue(value: String?): ActionId? = ActionId.values().firstOrNull { it.value.equals(value, true) }
    }
}
