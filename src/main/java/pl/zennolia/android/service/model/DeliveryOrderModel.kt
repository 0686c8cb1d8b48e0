/*
 * Delivery address and client coordinates, all kept as mutable nullable strings defaulting to
 * null.
 */
package pl.zennolia.android.service.model

data class DeliveryOrderModel(
	var apartment: String? = null,
	var city: String? = null,
	var clientLat: String? = null,
	var clientLng: String? = null,
	var house: String? = null,
	var street: String? = null
)
