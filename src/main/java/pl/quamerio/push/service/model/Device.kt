/*
 * Describes a device registration, with mobile agent defaults taken from the current locale and
 * build, and turns it into a JSON string for sending, returning null if building the JSON fails.
 */
package pl.quamerio.push.service.model

import android.os.Build

import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

data class Device(
    var registrationId: String, // registration_id - required
    var oldRegistrationId: String? = null, // old_registration_id
    var appId: String?, // app_id
    val type: Type = Type.ANDROID, // type - required
    var userId: String?, // user_id
    val mobileAgent: Map<String, String> = mapOf(
        "language" to Locale.getDefault().language,
        "system_name" to Type.ANDROID.value,
        "system_version" to Build.VERSION.SDK_INT.toString(),
        "phone_model" to Build.MODEL
    ) // mobile_agent - required
) {

    internal fun toJson(): String? {
        var json: String?
        try {
            json = JSONObject().apply {
                put(JSON_KEY_REGISTRATION_ID, registrationId)
                // JSONObject.put with a null value removes the key, so a missing
                // oldRegistrationId, appId or userId is left out of the output instead of being
                // written as null.
                put(JSON_KEY_OLD_REGISTRATION_ID, oldRegistrationId)
                put(JSON_KEY_APP_ID, appId)
                put(JSON_KEY_TYPE, type.value)
                put(JSON_KEY_USER_ID, userId)
                // mobile_agent is written as a one-element array holding the agent object.
                put(JSON_MOBILE_AGENT, JSONArray().apply {
                    put(JSONObject(mobileAgent))
                })
            }.toString()
        } catch (e: JSONException) {
            json = null
        }
        return json
    }

    /**
     * value is the string written under type; the default agent's system_name always uses ANDROID.
     */
    enum class Type(val value: String) {
        ANDROID("ANDROID"),
        IOS("IOS")
    }

    private companion object {
        const val JSON_KEY_REGISTRATION_ID = "registration_id"
        const val JSON_KEY_OLD_REGISTRATION_ID = "old_registration_id"
        const val JSON_KEY_APP_ID = "app_id"
        const val JSON_KEY_TYPE = "type"
        const val JSON_KEY_USER_ID = "user_id"
        const val JSON_MOBILE_AGENT = "mobile_agent"
    }
}
