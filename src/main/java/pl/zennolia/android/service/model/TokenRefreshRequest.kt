/*
 * Wraps a single non-null refresh string, so it cannot be built without one.
 */
package pl.zennolia.android.service.model

data class TokenRefreshRequest(
    val refresh: String
)
