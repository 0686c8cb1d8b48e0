package pl.zennolia.android.service.model

/**
 * One product to add to a shopping list, given by its name only.
 */
data class AddShoppingProductModel(
    val name: String
)
