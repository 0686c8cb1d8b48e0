/*
 * Holds typed custom fields in four maps, exposes them merged into one map, and serializes each
 * map as a nested JSON object under its own key.
 */
package pl.quamerio.push.service.model

import org.json.JSONException
import org.json.JSONObject

open class CustomData {

    var booleanFields: Map<String, Boolean> = mutableMapOf()
    var integerFields: Map<String, Int> = mutableMapOf()
    var stringFields: Map<String, String> = mutableMapOf()
    var dateFields: Map<String, Int> = mutableMapOf()

    /**
     * Maps are merged in the order boolean, integer, string, date, so a key in several maps keeps
     * the later value, e.g. a date entry replaces a same-named string.
     */
    val allFields: Map<String, Any>
        get() {
            val allFields = mutableMapOf<String, Any>()

            allFields.putAll(booleanFields)
            allFields.putAll(integerFields)
            allFields.putAll(stringFields)
            allFields.putAll(dateFields)

            return allFields
        }

    @Throws(JSONException::class)
    internal open fun toJsonObject() = JSONObject().apply {
        // toMap() copies each map before it is wrapped in a JSONObject.
        put(JSON_KEY_BOOLEAN_FIELDS, JSONObject(booleanFields.toMap()))
        put(JSON_KEY_INTEGER_FIELDS, JSONObject(integerFields.toMap()))
        put(JSON_KEY_STRING_FIELDS, JSONObject(stringFields.toMap()))
        put(JSON_KEY_DATE_FIELDS, JSONObject(dateFields.toMap()))
    }

    private companion object {
        const val JSON_KEY_BOOLEAN_FIELDS = "boolean_fields"
        const val JSON_KEY_INTEGER_FIELDS = "integer_fields"
        const val JSON_KEY_STRING_FIELDS = "string_fields"
        const val JSON_KEY_DATE_FIELDS = "date_fields"
    }
}
