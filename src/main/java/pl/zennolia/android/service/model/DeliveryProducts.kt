/*
 * One product entry with its number and quantity, both kept as strings.
 */
package pl.zennolia.android.service.model

data class DeliveryProducts(
	val number: String,
	val quantity: String
)
