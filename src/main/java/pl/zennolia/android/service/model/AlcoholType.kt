/*
 * Alcohol kinds that Gson serializes under lowercase names.
 */
package pl.zennolia.android.service.model

import com.google.gson.annotations.SerializedName

enum class AlcoholType(val value: String) {

    @SerializedName("beer")
    BEER("beer");

    companion object {
        /**
         * Matches the constant name ignoring case, so "Beer" gives BEER, and null or unknown text
         * gives null.
         */
        fun fromString(value: String?) =
            AlcoholType.values().firstOrNull {
                value.equals(it.name, true)
            }
    }
}
