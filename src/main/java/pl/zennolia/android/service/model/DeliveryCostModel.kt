/*
 * Carries a delivery cost result; every field is nullable and defaults to null.
 */
package pl.zennolia.android.service.model

data class DeliveryCostModel(
	val id: String? = null,
	val cost: Double? = null,
	val errorMessage: String? = null,
	val showMessage: Boolean? = null,
	val weight: Double? = null
)
