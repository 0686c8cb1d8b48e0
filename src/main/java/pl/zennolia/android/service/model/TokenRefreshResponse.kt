/*
 * Holds access and refresh strings, both nullable with no defaults, so callers must check each.
 */
package pl.zennolia.android.service.model

data class TokenRefreshResponse(
    val access: String?,
    val refresh: String?
)
