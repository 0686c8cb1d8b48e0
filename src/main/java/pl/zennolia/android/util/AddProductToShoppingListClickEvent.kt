/*
 * Immutable value pairing a product's id with its name.
 */
package pl.zennolia.android.util

data class AddProductToShoppingListClickEvent(val productId: String, val productName: String)
