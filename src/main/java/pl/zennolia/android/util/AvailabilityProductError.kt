/*
 * Holds an optional message and an unavailability flag defaulting to false.
 */
package pl.zennolia.android.util

data class AvailabilityProductError(
    var message: String?,
    var productUnavailable: Boolean = false
)
