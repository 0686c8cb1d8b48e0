/*
 * Holds four typed maps of extra fields and writes them as four nested JSON objects. Subclasses
 * may override toJson to use other key names, as PushEvent does.
 */
package app.push

import org.json.JSONException
import org.json.JSONObject

open class CustomFields {
    var stringFields = mutableMapOf<String, String>()
    var integerFields = mutableMapOf<String, Int>()
    var booleanFields = mutableMapOf<String, Boolean>()
    var dateFields = mutableMapOf<String, Int>()

    @Throws(JSONException::class)
    open fun toJson(): JSONObject {
        // toMap copies each map, so the JSON shows the fields as they are when the call is made.
        val json = JSONObject()
        json.put("boolean_fields", JSONObject(booleanFields.toMap()))
        json.put("integer_fields", JSONObject(integerFields.toMap()))
        json.put("string_fields", JSONObject(stringFields.toMap()))
        json.put("date_fields", JSONObject(dateFields.toMap()))
        return json
    }
}
