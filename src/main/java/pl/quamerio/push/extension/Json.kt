package pl.quamerio.push.extension

import org.json.JSONArray
import org.json.JSONObject

/**
 * Get JSONObject by key or return null
 */
fun JSONObject.getJSONObjectOrNull(key: String): JSONObject? = if(has(key) && !isNull(key)) getJSONObject(key) else null

/**
 * Get Int by key or return null
 */
fun JSONObject.getIntOrNull(key: String): Int? = if(has(key) && !isNull(key)) getInt(key) else null

/**
 * Get String by key or return null
 *
 * No exception thrown
 */
fun JSONObject.getStringOrNull(key: String): String? = if(has(key) && !isNull(key)) getString(key) else null

/**
 * Get String by key or return default
 *
 * No exception thrown
 */
fun JSONObject.getStringOrDefault(key: String, default: String): String = if(has(key) && !isNull(key))
                                                                          getString(key) ?: default else default

/**
 * Get Boolean by key or return null
 */
fun JSONObject.getBoolOrNull(key: String): Boolean? = if(has(key) && !isNull(key)) getBoolean(key) else null

/**
 * Get Map<String, String> or return null
 */
fun JSONObject.getStringMapOrNull(key: String): Map<String, String>? = if(has(key) && !isNull(key)) {
    createStringMapOrNull(getJSONObject(key))
} else {
    null
}

/**
 * Get Map<A, B> by key or return null
 */
fun <A, B> JSONObject.getMapOrNull(key: String): MutableMap<A, B>? = if(has(key) && !isNull(key)) {
    createMapOrNull(getJSONObject(key))
} else {
    null
}

/**
 * Convert JSONArray to Kotlin method iteration
 */
inline fun <reified T> JSONArray.forEach(action: (T) -> Unit): Unit {
    // The reified cast is checked at run time, so an element of another type throws
    // ClassCastException.
    for (i in 0 until length()) action(this[i] as T)
}

/**
 * Map JSONArray to List<R>
 */
inline fun <reified T, R> JSONArray.map(transform: (T) -> R): List<R> {
    val destination = mutableListOf<R>()
    // For an empty array the range is 0..-1, so the loop never runs and an empty list is returned.
    for (i in 0..length() - 1) (this[i] as T?)?.let { destination.add(transform(it)) }
    return destination
}

/**
 * Map JSONArray to MutableList<R>
 */
inline fun <reified T, R> JSONArray.mapTo(to: MutableList<R>, transform: (T) -> R): List<R> {
    for (i in 0..length() - 1) this[i]?.let { to.add(transform(it as T)) }
    return to
}

/**
 * MapNotNull JSONArray to List<R>
 */
inline fun <reified T, R: Any> JSONArray.mapNotNull(transform: (T) -> R): List<R> {
    val destination = mutableListOf<R>()
    for (i in 0..length() - 1) this[i]?.let { destination.add(transform(it as T)) }
    return destination
}

/**
 * MapNotNull JSON to MutableList<R>
 */
inline fun <reified T, R: Any> JSONArray.mapNotNullTo(to: MutableList<R>, transform: (T) -> R): List<R> {
    for (i in 0..length() - 1) this[i]?.let { to.add(transform(it as T)) }
    return to
}

/**
 * Get JSONObject value by key or return null
 *
 * You have to check null in your own handle value
 */
inline fun <T> JSONObject.getOrNull(key: String?, getter: JSONObject.() -> T): T? {
     // The getter runs only when the key is non-null, present and not JSON null; otherwise the
     // result is null.
     return if(key != null && this.has(key) && !this.isNull(key)) getter.invoke(this) else null
}

/**
 * Create JSONArray object or return null
 *
 * No exception thrown
 */
fun String?.createJsonArrayOrNull(): JSONArray? = try { JSONArray(this) } catch (e: Exception) { null }

/**
 * Converted JSON to Map
 */
fun String.jsonToMap(): HashMap<String, String>{
    val map = HashMap<String, String>()
    // Invalid input throws here; unlike the OrNull helpers, nothing is caught.
    val obj = JSONObject(this)
    obj.keys().forEach {
        val key = it as String
        // Keys holding JSON null are left out of the map, not given a value.
        if (!obj.isNull(key)) {
            val value = obj.getString(key)

            map[key] = value
        }
    }

    return map
}

/**
 * Converted Map to JSON
 */
fun Map<String, String>.mapToJson(): String {
    val obj = JSONObject()

    keys.forEach {
        obj.put(it, this[it])
    }

    return obj.toString()
}

/**
 * Create JSONObject or return null
 *
 * No exception thrown
 */
fun String?.createJsonObjectOrNull(): JSONObject? = try { this?.let { JSONObject(it) } } catch (e: Exception) { null }

/**
 * Create Map<String, String> for given JSONObject
 *
 * No exception thrown
 */
fun createStringMapOrNull(jsonObject: JSONObject): Map<String, String>? = try {
    val map = mutableMapOf<String, String>()
    for (key in jsonObject.keys()) {
        var value = jsonObject.get(key)

        // We support only simple structure
        if (value is JSONObject) {
            value = createStringMapOrNull(value)
        }

        // A value that is not a String fails this cast, and the whole result becomes null, not
        // just this entry.
        map.put(key, value as String)
    }
    map
} catch (e: Exception) {
    null
}

/**
 * Create Map<A, B> for given JSONObject
 *
 * No exception thrown
 */
@Suppress("UNCHECKED_CAST")
fun <A, B> createMapOrNull(jsonObject: JSONObject): MutableMap<A, B>? = try {
    val map: MutableMap<A, B> = mutableMapOf()
    for (key in jsonObject.keys()) {
        var value = jsonObject.get(key.toString())

        // We support only simple structure
        if (value is JSONObject) {
            value = createMapOrNull<A, B>(value)
        }

        // The casts to A and B are unchecked because of erasure, so a wrong type shows up only
        // when the caller reads the entry.
        map.put(key as A, value as B)
    }
    map
} catch (e: Exception) {
    null
}
