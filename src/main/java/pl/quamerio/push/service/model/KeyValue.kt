/*
 * Parses a JSON array of key/value objects into a list of KeyValue pairs, returning null when
 * createJsonArrayOrNull yields no array.
 */
package pl.quamerio.push.service.model

import org.json.JSONObject

import pl.quamerio.push.extension.createJsonArrayOrNull

data class KeyValue(val key: String, val value: String) {

    companion object {
        fun fromJson(json: String?): List<KeyValue>? {
            val jsonArray = json.createJsonArrayOrNull() ?: return null
            val list = mutableListOf<KeyValue>()
            // Elements that are not JSON objects are skipped; getString throws JSONException when
            // an object lacks key or value.
            for (numb in 0 until jsonArray.length()) {
                (jsonArray[numb] as? JSONObject)?.let { jsonObject ->
                    val key = jsonObject.getString(KEY)
                    val value = jsonObject.getString(VALUE)
                    list.add(KeyValue(key = key, value = value))
                }
            }
            return list.toList()
        }

        private const val KEY = "key"
        private const val VALUE = "value"
    }
}
