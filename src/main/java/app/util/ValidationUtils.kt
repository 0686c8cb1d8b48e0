/*
 * Checks strings for JSON syntax, email form and blankness, treating null as invalid or blank.
 */
package app.util

import android.util.Patterns
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Accepts text that parses as a JSON object or, failing that, as a JSON array.
 */
fun String?.isValidJson(): Boolean = try {
    JSONObject(this)
    true
} catch (_: JSONException) {
    try {
        JSONArray(this)
        true
    } catch (_: JSONException) {
        false
    }
}

/**
 * Null or blank text is rejected before the platform email pattern is applied.
 */
fun String?.isEmail(): Boolean = !isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun String?.nullIfBlank(): String? = this.takeIf { !it.isNullOrBlank() }
