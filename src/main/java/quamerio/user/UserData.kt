/*
 * Holds a user's profile and custom values in a mutable data class and converts it to and from
 * JSON text. toJsonString writes snake_case keys, with the phone under number, and parse reads the
 * same keys back, so the two must stay in step for stored data to round-trip. toMap returns only
 * the basic fields and the token, leaving out the four custom maps.
 */
package quamerio.user

import app.util.getBooleanOrNull
import app.util.getMapOrNull
import app.util.getStringOrNull
import org.json.JSONException
import org.json.JSONObject

/**
 * customDateValues holds Int values, like customIntValues. unsubscribeToken stays null unless it
 * is set or parsed, while every other field defaults to empty.
 */
data class UserData(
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
    var unsubscribeToken: Boolean? = null
) {

    fun toMap() = mapOf(
        "email" to email,
        "number" to phone,
        "first_name" to firstName,
        "last_name" to lastName,
        "company_name" to companyName,
        "external_id" to externalId,
        "unsubscribe_token" to unsubscribeToken
    )

    /**
     * Each put returns the same object, so the chain builds one JSONObject. A JSONException from
     * any put makes the whole result null rather than a partial object.
     */
    private fun toJsonObject(): JSONObject? {
        return try {
            JSONObject()
                .put("email", email)
                .put("number", phone)
                .put("first_name", firstName)
                .put("last_name", lastName)
                .put("company_name", companyName)
                .put("external_id", externalId)
                .put("custom_int_values", JSONObject(customIntValues.toMap()))
                .put("custom_string_values", JSONObject(customStringValues.toMap()))
                .put("custom_boolean_values", JSONObject(customBooleanValues.toMap()))
                .put("custom_date_values", JSONObject(customDateValues.toMap()))
                .put("unsubscribe_token", unsubscribeToken)
        } catch (exception: JSONException) {
            null
        }
    }

    /**
     * When toJsonObject returns null, the string template renders the text null.
     */
    fun toJsonString(): String =
        "${toJsonObject()}"

    override fun toString(): String =
        "QuamerioUserData(email=$email, phone=$phone, firstName=$firstName, lastName=$lastName, " +
            "companyName=$companyName, externalId=$externalId, customIntValues=$customIntValues, " +
            "customStringValues=$customStringValues, customBooleanValues=$customBooleanValues, " +
            "customDateValues=$customDateValues, unsubscribeToken=$unsubscribeToken)"

    companion object {

        fun parse(json: String): UserData? {
            // Blank input, such as an empty or whitespace-only string, yields null. Non-blank text
            // that is not a JSON object makes the JSONObject constructor throw, and that exception
            // is not caught here.
            if (json.isBlank()) return null
            return UserData().apply {
                with(JSONObject(json)) {
                    // Missing keys fall back to the same defaults as the constructor, so a partial
                    // document still gives a complete object.
                    email = getStringOrNull("email") ?: ""
                    phone = getStringOrNull("number") ?: ""
                    firstName = getStringOrNull("first_name") ?: ""
                    lastName = getStringOrNull("last_name") ?: ""
                    companyName = getStringOrNull("company_name") ?: ""
                    externalId = getStringOrNull("external_id") ?: ""
                    customIntValues = getMapOrNull("custom_int_values") ?: mutableMapOf()
                    customStringValues = getMapOrNull("custom_string_values") ?: mutableMapOf()
                    customBooleanValues = getMapOrNull("custom_boolean_values") ?: mutableMapOf()
                    customDateValues = getMapOrNull("custom_date_values") ?: mutableMapOf()
                    unsubscribeToken = getBooleanOrNull("unsubscribe_token")
                }
            }
        }
    }
}
