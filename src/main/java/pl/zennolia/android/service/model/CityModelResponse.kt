/*
 * Holds an optional name that defaults to null when omitted.
 */
package pl.zennolia.android.service.model

data class CityModelResponse (
    val name: String? = null
)
