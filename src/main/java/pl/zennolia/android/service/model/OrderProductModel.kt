/*
 * Per-product order options: a nullable quantity plus substitution, cutting and milling flags that
 * default to false.
 */
package pl.zennolia.android.service.model

data class OrderProductModel(
		val qty: Double?,
		val canSubstitute: Boolean = false,
		val canCut: Boolean = false,
		val mixsortComment: String? = null,
		val slot: Int? = null,
		val canMill: Boolean = false
)
