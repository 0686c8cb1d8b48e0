/*
 * Holds one shopping product with its bought flag, usable as a ListItem.
 */
package pl.zennolia.android.service.model

import pl.zennolia.android.ui.model.ListItem

data class ShoppingProductModel(
	val id: Long,
	val name: String,
	val isBought: Boolean
) : ListItem
