/*
 * Collects device details into a JSON object under fixed keys and serializes it; the string form
 * is built from the object form.
 */
package pl.quamerio.push.manager.user

import android.os.Build
import java.util.Locale
import java.util.TimeZone
import org.json.JSONException
import org.json.JSONObject

internal object CustomUserData {

    /**
     * These values are captured once, when the object is first initialized. Only language is a
     * getter, so a locale change shows up on the next call while a time-zone change does not.
     */
    private val apiLevel = Build.VERSION.SDK_INT.toString()
    private val language get() = Locale.getDefault().language
    private val manufacturer = Build.MANUFACTURER
    private val model = Build.MODEL
    private val osVersion = Build.VERSION.RELEASE
    private val timeZone = TimeZone.getDefault().id


    private const val JSON_KEY_API_LEVEL     = "level"
    private const val JSON_KEY_LANGUAGE      = "language"
    private const val JSON_KEY_MANUFACTURER  = "manufacturer"
    private const val JSON_KEY_MODEL         = "model"
    private const val JSON_KEY_OS_VERSION    = "os-version"
    private const val JSON_KEY_TIME_ZONE     = "time-zone"

    /**
     * Creates [JSONObject] with device data, or null on failure
     */
    fun toJsonObject(): JSONObject? {
        return try {
            JSONObject().apply {
                put(JSON_KEY_API_LEVEL, apiLevel)
                put(JSON_KEY_LANGUAGE, language)
                put(JSON_KEY_MANUFACTURER, manufacturer)
                put(JSON_KEY_MODEL, model)
                put(JSON_KEY_OS_VERSION, osVersion)
                put(JSON_KEY_TIME_ZONE, timeZone)
            }
        } catch (jsonException: JSONException) {
            null
        }
    }

    /**
     * Creates serialized [JSONObject] JSON String
     */
    fun toJsonString(): String {
        // If toJsonObject returned null, Kotlin's nullable toString yields the text "null" rather
        // than throwing.
        return toJsonObject().toString()
    }
}
