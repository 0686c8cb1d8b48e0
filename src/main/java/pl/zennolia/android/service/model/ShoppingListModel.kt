/*
 * Holds a shopping list and renders it as a text note.
 */
package pl.zennolia.android.service.model

import java.util.Date

data class ShoppingListModel(
	val id: Long,
	val created: Date,
	val name: String,
	val owner: String?,
	val contributors: List<String>?,
	val products: List<ShoppingProductModel>?
) {
	fun getNote(): String {
		return buildString {
			append("$name:")
			appendLine()
			// False sorts before true, so unbought products come first; null products leave just
			// the name header.
			products?.sortedBy { it.isBought }?.forEach { product ->
				append("${if (product.isBought) "✓" else "—"} ${product.name}")
				appendLine()
			}
		}.removeSuffix(System.getProperty("line.separator") ?: "")
	}
}
