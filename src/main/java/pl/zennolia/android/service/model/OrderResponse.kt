/*
 * Order response holding an order id that defaults to null.
 */
package pl.zennolia.android.service.model

data class OrderResponse(
		val orderId: Long? = null
)
