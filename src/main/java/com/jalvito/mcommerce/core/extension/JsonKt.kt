/*
 * Null-tolerant accessors and converters for org.json types. Each get…OrNull helper returns null,
 * or the given default, when the key is null, absent or holds JSON null, and calls the throwing
 * org.json getter only in the other cases. The array helpers walk by index with a reified type
 * check. The map builders recurse into nested objects and turn any failure into null.
 */
@file:JvmName("JsonKt")

package com.jalvito.mcommerce.core.extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

fun JSONObject.getJSONObjectOrNull(key: String?): JSONObject? {
    // The null key is checked first, so has() and isNull() never receive null.
    return if (key == null || !has(key) || isNull(key)) null
    else getJSONObject(key)
}

fun JSONObject.getIntOrNull(key: String?): Int? {
    // Only absence and JSON null are handled here; a value that is present but not an int still
    // goes to getInt.
    return if (key == null || !has(key) || isNull(key)) null
    else getInt(key)
}

fun JSONObject.getStringOrNull(key: String?): String? {
    return if (key == null || !has(key) || isNull(key)) null
    else getString(key)
}

fun JSONObject.getStringOrDefault(key: String?, default: String): String {
    // For example, {"a":null} with key "a" returns default.
    return if (key == null || !has(key) || isNull(key)) default
    else getString(key)
}

fun JSONObject.getDateOrNull(
    key: String?,
    pattern: String,
    locale: Locale = Locale.getDefault()
): Date? {
    // Any exception from parsing the string yields null instead of propagating; a new
    // SimpleDateFormat is built on each call.
    return if (key == null || !has(key) || isNull(key)) null
    else runCatching { SimpleDateFormat(pattern, locale).parse(getString(key)) }.getOrNull()
}

fun JSONObject.getBooleanOrNull(key: String?): Boolean? {
    return if (key == null || !has(key) || isNull(key)) null
    else getBoolean(key)
}

fun JSONObject.getStringMapOrNull(key: String?): Map<String, String>? {
    // The nested object must hold only strings, or createStringMapOrNull returns null.
    return if (key == null || !has(key) || isNull(key)) null
    else createStringMapOrNull(getJSONObject(key))
}

fun <A, B> JSONObject.getMapOrNull(key: String?): Map<A, B>? {
    return if (key == null || !has(key) || isNull(key)) null
    else createMapOrNull(getJSONObject(key))
}

/**
 * Generic form of the checks above: getter runs with the object as receiver only when the key
 * holds a non-null value, e.g. json.getOrNull("n") { getLong("n") }.
 */
fun <T> JSONObject.getOrNull(key: String?, getter: JSONObject.() -> T) =
    if (key == null || !has(key) || isNull(key)) null else getter()

/**
 * Elements that are not T reach action as a null receiver rather than being skipped.
 */
inline fun <reified T> JSONArray.forEach(action: T?.() -> Unit) {
    for (i in 0 until length()) {
        val obj = get(i) as? T
        obj.action()
    }
}

/**
 * Elements that are not T are skipped, so the list can be shorter than the array; e.g. [1,"a",2]
 * with T = Int gives two results.
 */
inline fun <reified T, R> JSONArray.map(transform: T.() -> R): List<R> {
    val list = ArrayList<R>()
    for (index in 0 until length()) {
        (get(index) as? T)?.let { list.add(it.transform()) }
    }
    return list
}

/**
 * Appends to the given list and returns that same list, so entries already in it are kept.
 */
inline fun <reified T, R> JSONArray.mapTo(to: MutableList<R>, transform: T.() -> R): List<R> {
    for (index in 0 until length()) {
        (get(index) as? T)?.let { to.add(it.transform()) }
    }
    return to
}

/**
 * Skips both elements that are not T and null results from transform.
 */
inline fun <reified T, R> JSONArray.mapNotNull(transform: T.() -> R): List<R> {
    val list = ArrayList<R>()
    for (index in 0 until length()) {
        (get(index) as? T)?.let { element -> element.transform()?.let { list.add(it) } }
    }
    return list
}

inline fun <reified T, R> JSONArray.mapNotNullTo(to: MutableList<R>, transform: T.() -> R): List<R> {
    for (index in 0 until length()) {
        (get(index) as? T)?.let { element -> element.transform()?.let { to.add(it) } }
    }
    return to
}

/**
 * Every value is cast to String, so any value that is not a String makes the cast throw, and the
 * catch turns the whole map into null.
 */
fun createStringMapOrNull(jsonObject: JSONObject): Map<String, String>? {
    return try {
        jsonObject.keys().asSequence()
            .associateWith {
                jsonObject[it].let { value ->
                    when (value) {
                        is JSONObject -> createStringMapOrNull(value)
                        else -> value
                    }
                } as String
            }
    } catch (_: Exception) { null }
}

@Suppress("UNCHECKED_CAST")
fun <A, B> createMapOrNull(jsonObject: JSONObject): Map<A, B>? {
    return try {
        // The casts to A and B are unchecked, so a wrong type argument is not caught here and
        // fails only where the map is used.
        jsonObject.keys().asSequence().associate { key ->
            key as A to (jsonObject[key.toString()].let { value ->
                when (value) {
                    is JSONObject -> createMapOrNull<A, B>(value)
                    else -> value
                }
            } as B)
        }
    } catch (_: Exception) { null }
}

/**
 * Unlike the helpers above, malformed JSON makes the JSONObject constructor throw out of this
 * function; keys holding JSON null are left out.
 */
fun jsonToMap(json: String): HashMap<String, String> {
    val map = HashMap<String, String>()
    val jObject = JSONObject(json)

    jObject.keys().forEach { key ->
        if (!jObject.isNull(key)) {
            map[key] = jObject.getString(key)
        }
    }
    return map
}

/**
 * Any exception thrown while parsing yields null.
 */
fun createJsonArrayOrNull(json: String?): JSONArray? =
    try { JSONArray(json) } catch (_: Exception) { null }

fun createJsonObjectOrNull(json: String?): JSONObject? =
    try { JSONObject(json) } catch (_: Exception) { null }
