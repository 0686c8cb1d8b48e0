/*
 * Holds a user's profile fields and custom typed values, and converts them to and from a JSON
 * string. toJsonString writes every field under the key constants in the companion, with each
 * custom map nested as its own object. fromJson reads the same keys back, so both directions
 * depend on the same constants. quamerioValues exposes only the fixed profile fields, under
 * matching key names, and leaves out the custom maps.
 */
package pl.quamerio.push.manager.user

import org.json.JSONException
import org.json.JSONObject
import pl.quamerio.push.extension.getBoolOrNull
import pl.quamerio.push.extension.getMapOrNull
import pl.quamerio.push.extension.getStringOrNull

/**
 * Class describing set of user's data. Can be filled with user's profile values.
 */
data class QuamerioUserData(
    var email: String = "",
    var phone: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var companyName: String = "",
    var externalId: String = "",
    var customIntValues: MutableMap<String, Int> = mutableMapOf(),
    var customStringValues: MutableMap<String, String> = mutableMapOf(),
    var customBooleanValues: MutableMap<String, Boolean> = mutableMapOf(),
    var customDateValues: MutableMap<String, Int> = mutableMapOf(),
    var unsubscribeToken: Boolean? = null,
) {

    /**
     * Rebuilt from the current var values on every read, so later edits to the fields show up in
     * the next read.
     */
    internal val quamerioValues: Map<String, Any?>
        get() = mapOf(
            "email" to this.email,
            "number" to this.phone,
            "first_name" to this.firstName,
            "last_name" to this.lastName,
            "company_name" to this.companyName,
            "external_id" to this.externalId,
            "unsubscribe_token" to this.unsubscribeToken
        )

    /**
     * Returns null instead of throwing if any put raises JSONException.
     */
    private fun toJsonObject() = try {
        JSONObject().apply {
            put(JSON_KEY_EMAIL, email)
            put(JSON_KEY_PHONE, phone)
            put(JSON_KEY_FIRST_NAME, firstName)
            put(JSON_KEY_LAST_NAME, lastName)
            put(JSON_KEY_COMPANY_NAME, companyName)
            put(JSON_KEY_EXTERNAL_ID, externalId)
            // toMap copies each mutable map, so every nested JSON object is built from a snapshot
            // of the entries at the time of the call.
            put(JSON_KEY_CUSTOM_INT_VALUES, JSONObject(customIntValues.toMap()))
            put(JSON_KEY_CUSTOM_STRING_VALUES, JSONObject(customStringValues.toMap()))
            put(JSON_KEY_CUSTOM_BOOLEAN_VALUES, JSONObject(customBooleanValues.toMap()))
            put(JSON_KEY_CUSTOM_DATE_VALUES, JSONObject(customDateValues.toMap()))
            // When unsubscribeToken is null, org.json's put removes the key, so the written JSON
            // has no unsubscribe_token entry at all.
            put(JSON_KEY_UNSUBSCRIBE_TOKEN, unsubscribeToken)
        }
    } catch (e: JSONException) {
        null
    }

    /**
     * Builds a new JSONObject on each call, so the string always reflects the current field and
     * map contents.
     */
    fun toJsonString(): String = toJsonObject().toString()

    companion object {
        private const val JSON_KEY_EMAIL = "email"
        // Phone is written under "number", the same key quamerioValues uses.
        private const val JSON_KEY_PHONE = "number"
        private const val JSON_KEY_FIRST_NAME = "first_name"
        private const val JSON_KEY_LAST_NAME = "last_name"
        private const val JSON_KEY_COMPANY_NAME = "company_name"
        private const val JSON_KEY_EXTERNAL_ID = "external_id"
        private const val JSON_KEY_CUSTOM_INT_VALUES = "custom_int_values"
        private const val JSON_KEY_CUSTOM_STRING_VALUES = "custom_string_values"
        private const val JSON_KEY_CUSTOM_BOOLEAN_VALUES = "custom_boolean_values"
        private const val JSON_KEY_CUSTOM_DATE_VALUES = "custom_date_values"
        private const val JSON_KEY_UNSUBSCRIBE_TOKEN = "unsubscribe_token"

        // Blank input such as an empty or whitespace-only string yields null. Otherwise the
        // JSONObject constructor parses the text, and a JSONException from malformed text is not
        // caught here and reaches the caller.
        internal fun fromJson(json: String): QuamerioUserData? {
            return if (json.isBlank()) {
                null
            } else {
                QuamerioUserData().apply {
                    val jsonObject = JSONObject(json)
                    // Each missing string field falls back to an empty string, the same value the
                    // constructor defaults give.
                    email = jsonObject.getStringOrNull(JSON_KEY_EMAIL) ?: ""
                    phone = jsonObject.getStringOrNull(JSON_KEY_PHONE) ?: ""
                    firstName = jsonObject.getStringOrNull(JSON_KEY_FIRST_NAME) ?: ""
                    lastName = jsonObject.getStringOrNull(JSON_KEY_LAST_NAME) ?: ""
                    companyName = jsonObject.getStringOrNull(JSON_KEY_COMPANY_NAME) ?: ""
                    externalId = jsonObject.getStringOrNull(JSON_KEY_EXTERNAL_ID) ?: ""
                    // A missing custom map falls back to a new empty mutable map, so later puts by
                    // callers still work.
                    customIntValues =
                        (jsonObject.getMapOrNull(JSON_KEY_CUSTOM_INT_VALUES) ?: mutableMapOf())
                    customStringValues =
                        (jsonObject.getMapOrNull(JSON_KEY_CUSTOM_STRING_VALUES) ?: mutableMapOf())
                    customBooleanValues =
                        (jsonObject.getMapOrNull(JSON_KEY_CUSTOM_BOOLEAN_VALUES) ?: mutableMapOf())
                    customDateValues =
                        (jsonObject.getMapOrNull(JSON_KEY_CUSTOM_DATE_VALUES) ?: mutableMapOf())
                    unsubscribeToken =
                        jsonObject.getBoolOrNull(JSON_KEY_UNSUBSCRIBE_TOKEN)
                }
            }
        }
    }
}
