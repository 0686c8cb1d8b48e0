/*
 * Pairs nullable address and opening hours in one list item.
 */
package pl.zennolia.android.ui.model

data class ReceiptStoreModel(
    val address: String?,
    val openingHours: String?
): ListItem
