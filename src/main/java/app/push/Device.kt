/*
 * Describes a device registration and turns it into a JSON string. mobileAgent defaults to the
 * locale and build details read when the object is created. It is sent as an array holding one
 * object, and a JSONException gives null.
 */
package app.push

import android.os.Build
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

data class Device(
    var registrationId: String,
    var oldRegistrationId: String? = null,
    var appId: String?,
    val type: DeviceType = DeviceType.ANDROID,
    var userId: String?,
    val mobileAgent: Map<String,String> = mapOf(
        "language" to Locale.getDefault().language,
        "system_name" to DeviceType.ANDROID.value,
        "system_version" to Build.VERSION.SDK_INT.toString(),
        "phone_model" to Build.MODEL
    )
) {
    enum class DeviceType(val value: String) {
        ANDROID("ANDROID"), IOS("IOS")
    }

    fun toJson(): String? {
        try {
            val json = JSONObject().apply {
                put("registration_id", registrationId)
                // On Android, put with a null value removes the key, so a null oldRegistrationId,
                // appId or userId is left out rather than written as null.
                put("old_registration_id", oldRegistrationId)
                put("app_id", appId)
                put("type", type.value)
                put("user_id", userId)

                val mobileAgentArray = JSONArray().apply {
                    put(JSONObject(mobileAgent))
                }
                put("mobile_agent", mobileAgentArray)
            }
            return json.toString()
        } catch (e: JSONException) {
        }
        return null
    }
}
