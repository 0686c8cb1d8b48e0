/*
 * Carries a single required isBought flag, which has no default and cannot be null.
 */
package pl.zennolia.android.service.model

data class UpdateShoppingProductIsBoughtModel(
    val isBought: Boolean
)
