/*
 * Maps order status strings to constants, with NONE as the fallback.
 */
package pl.zennolia.android.service.model

enum class OrderStatus(val status: String) {
	COLLECTING("collecting"),
	ORDERED("ordered"),
	FINISHED("finished"),
	NONE("none");

	companion object {
		fun fromString(value: String?): OrderStatus {
			// Compares against the constant name ignoring case, so "Ordered" gives ORDERED, while
			// null or unmatched input gives NONE.
			return values().firstOrNull { value.equals(it.name, true) } ?: NONE
		}
	}
}
