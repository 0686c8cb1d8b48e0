/*
 * Request to create a shopping list, with products defaulting to empty.
 */
package pl.zennolia.android.service.model

data class AddShoppingListRequest(
    val name: String,
    val products: List<ShoppingProductModel> = emptyList()
)
