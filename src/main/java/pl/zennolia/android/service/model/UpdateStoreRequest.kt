/*
 * Carries a single required integer storeId, which has no default and cannot be null.
 */
package pl.zennolia.android.service.model

data class UpdateStoreRequest(
    val storeId: Int
)
