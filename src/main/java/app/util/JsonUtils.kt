/*
 * Converts org.json objects to Kotlin maps and back, and reads optional keys. Keys that are
 * missing or hold JSON null give null instead of throwing.
 */
package app.util

import org.json.JSONObject

/**
 * Nested JSONObjects become maps recursively; JSONArrays and scalars are stored as they are. Any
 * exception discards the whole result as null.
 */
fun jsonToMap(jsonObject: JSONObject): Map<String, Any?>? = try {
    val map = mutableMapOf<String, Any?>()
    val keys = jsonObject.keys()

    while (keys.hasNext()) {
        val key = keys.next()
        val value = when (val obj = jsonObject.get(key)) {
            is JSONObject -> jsonToMap(obj)
            else -> obj
        }
        map[key] = value
    }

    map
} catch (_: Exception) {
    null
}

fun JSONObject.getBooleanOrNull(key: String): Boolean? =
    if (has(key) && !isNull(key)) getBoolean(key) else null

fun JSONObject.getJSONObjectOrNull(key: String): JSONObject? =
    if (has(key) && !isNull(key)) getJSONObject(key) else null

fun JSONObject.getMapOrNull(key: String): Map<String, Any?>? =
    if (has(key) && !isNull(key)) jsonToMap(getJSONObject(key)) else null

fun JSONObject.getStringOrNull(key: String): String? =
    if (has(key) && !isNull(key)) getString(key) else null

fun parseStringMap(json: String): HashMap<String, String> {
    val map = hashMapOf<String, String>()
    val obj = JSONObject(json)
    // Keys holding JSON null are skipped; getString turns numbers and booleans into text, and
    // malformed input throws from the constructor.
    obj.keys().forEach { key -> 
        if (!obj.isNull(key)) {
            map[key] = obj.getString(key)
        }
    }
    return map
}

fun mapToJson(map: Map<String, String>): String {
    val obj = JSONObject()
    map.keys.forEach { key -> obj.put(key, map[key]) }
    return obj.toString()
}

fun String?.parseJsonOrNull(): JSONObject? = this?.let {
    try {
        // Malformed text gives null rather than an exception, and null input also gives null.
        JSONObject(it)
    } catch (_: Exception) {
        null
    }
}
