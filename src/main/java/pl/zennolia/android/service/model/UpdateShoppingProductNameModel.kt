package pl.zennolia.android.service.model

/**
 * This holds only the new product name, with no product identifier inside.
 */
data class UpdateShoppingProductNameModel(
    val name: String
)
