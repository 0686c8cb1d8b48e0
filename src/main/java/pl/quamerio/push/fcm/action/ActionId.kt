/*
 * Lists the known button action ids, each paired with the string sent in push JSON.
 */
package pl.quamerio.push.fcm.action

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
         * Compares against value, not the enum name, and ignores case. "quamerio_push_action_open"
         * gives OPEN, while null or an unknown string gives null.
         */
        fun fromString(value: String?) = ActionId.values().firstOrNull {
                it.value.equals(value, ignoreCase = true)
            }
    }
}
