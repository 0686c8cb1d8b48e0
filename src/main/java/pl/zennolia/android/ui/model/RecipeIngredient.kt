/*
 * Pairs ingredient id and name with a mutable added-to-product-list flag.
 */
package pl.zennolia.android.ui.model

data class RecipeIngredient(
    val id: Int = 0,
    val name: String = "",
    var isAddedToProductList: Boolean = false
)
