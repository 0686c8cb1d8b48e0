/*
 * Builds a JSON string from the current user's profile fields and custom fields, both taken from
 * UserManager.
 */
package app.push

import org.json.JSONException
import org.json.JSONObject
import quamerio.user.UserManager

class UserProfileEvent {
    /**
     * This is a getter, so profile fields are reloaded on every toJson call. customFields below
     * are read only once, at construction.
     */
    private val userProfile : Map<String, Any> get() = UserManager.loadUser().profileFields()
    private val customFields = CustomFields().apply {
        stringFields = UserManager.loadUser().customStringFields()
        integerFields = UserManager.loadUser().customIntegerFields()
        booleanFields = UserManager.loadUser().customBooleanFields()
        dateFields = UserManager.loadUser().customDateFields()
    }

    fun toJson(): String? {
        try {
            val json = JSONObject().apply {
                put("user_profile", JSONObject(userProfile))
                put("custom", customFields.toJson())
            }
            return json.toString()
        } catch (e: JSONException) {
        }
        // Null is returned when building the JSON throws JSONException.
        return null
    }
}
