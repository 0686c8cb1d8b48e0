/*
 * Every field is nullable and defaults to null, so a delivery reply can be built with no
 * arguments; the coordinates are strings, not numbers.
 */
package pl.zennolia.android.service.model

data class DeliveryResponse(
        val clientLat: String? = null,
        val clientLng: String? = null,
        val status: Boolean? = null,
        val store: StoreModel? = null
)
