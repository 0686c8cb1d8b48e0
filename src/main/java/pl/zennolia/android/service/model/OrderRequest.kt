/*
 * Order submission payload mapping nullable string keys to per-product options, with store, price
 * summary and optional extras; packaging and delivery fields stay mutable after construction.
 */
package pl.zennolia.android.service.model

data class OrderRequest(
		val products: Map<String?, OrderProductModel?>,
		val store: Int,
		val comment: String? = null,

		val priceSummary: Double,
		val couponCode: String? = null,
		val slot: Int? = null,
		val onlinePayment: Boolean? = null,
		val platform: String? = null,
		val vat: VatOrderModel? = null,
		var packaging: Int? = null,
		var packagingQuantity: Int? = null,

		var deliveryData: DeliveryOrderModel? = null
)
