/*
 * Pairs a list of products with a store identifier for a delivery cost request.
 */
package pl.zennolia.android.service.model

data class DeliveryCostRequest(
	val products : List<DeliveryProducts>,
	val store: String
)
