/*
 * Request body that wraps the products to add to a shopping list.
 */
package pl.zennolia.android.service.model

data class AddProductsToShoppingListRequest(
    val products: List<AddShoppingProductModel>
)
