package pl.zennolia.android.service.model

/**
 * Request body carrying only the new name of a shopping list.
 */
data class UpdateShoppingListRequest(
    val name: String
)
