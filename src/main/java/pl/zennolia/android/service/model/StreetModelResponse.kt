/*
 * Holds city, readableStreet, street and streetId strings, each optional and null when omitted.
 */
package pl.zennolia.android.service.model

data class StreetModelResponse(
    val city: String? = null,
    val readableStreet: String? = null,
    val street: String? = null,
    val streetId: String? = null
)
