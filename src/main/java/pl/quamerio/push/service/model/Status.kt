/*
 * Models a push delivery status report and writes it to a JSON string, returning null if a
 * JSONException is thrown.
 */
package pl.quamerio.push.service.model

import org.json.JSONException
import org.json.JSONObject

data class Status(
    val id: String,
    val status: ReportPushStatus,
    val type: Device.Type,
    val registrationId: String,
    val occurredAt: Long,
    val actionId: String?,
    val details: String?
) {
    enum class ReportPushStatus(private val value: String) {
        RECEIVED("RECEIVED"),
        REACTED_ON("REACTED_ON")
    }

    fun toJson(): String? {
        try {
            val json = JSONObject().apply {
                // The enum constant's name is sent, not its value, and id is not included in the
                // JSON.
                put("status", status.name)
                put("registration_id", registrationId)
                put("occurred_at", occurredAt)
                put("type", type.value)
                // A null details or actionId removes that key.
                put("details", details)
                put("action_id", actionId)
            }
            return json.toString()
        } catch (e: JSONException) {
        }
        return null
    }
}
