/*
 * Writes a push event as JSON, reusing the inherited custom field maps under key names that start
 * with "additional" instead of the base class keys.
 */
package app.push

import org.json.JSONObject

class PushEvent(
    val pushId : String,
    val email : String?,
    val number : String?,
    val eventName: String,
    val createdAt: Long,
    val userData : String?
) : CustomFields() {

    override fun toJson(): JSONObject {
        val json = JSONObject()

        json.apply {
            // These keys differ from CustomFields.toJson, so the two formats can't be swapped.
            // integerFields go out as additionalNumericFields.
            put("additionalBoolFields", JSONObject(booleanFields.toMap()))
            put("additionalNumericFields", JSONObject(integerFields.toMap()))
            put("additionalStringFields", JSONObject(stringFields.toMap()))
            put("additionalDateFields", JSONObject(dateFields.toMap()))

            put("pushId", pushId)
            put("email", email)
            put("number", number)
            put("eventName", eventName)
            put("createdAt", createdAt)
            put("userData", userData)
        }
        return json
    }
}
