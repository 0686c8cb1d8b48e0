package pl.quamerio.push.extension

import android.util.Patterns
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Checks if string creates valid e-mail address
 */
@Suppress("UNNECESSARY_SAFE_CALL", "SENSELESS_COMPARISON")
val String?.isEmail: Boolean
    get() = this != null && !isBlank() && Patterns.EMAIL_ADDRESS.matcher(this ?: "").matches()


/**
 * Converts string to null if is blank
 */
@Suppress("SENSELESS_COMPARISON")
fun String?.orNullIfBlank(): String? = if (this == null || isBlank()) null else this

/**
 * Returns true if string is a valid json object or array
 */
val String?.isJson: Boolean
    get() {
        if (this == null) return false
        // The object form is tried first and the array form only after it fails; the parsed values
        // are discarded.
        try {
            JSONObject(this)
        } catch (ex: JSONException) {
            try {
                JSONArray(this)
            } catch (ex1: JSONException) {
                return false
            }
        }

        return true
    }
