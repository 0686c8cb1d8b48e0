/*
 * Response holding the password reset status as a plain string.
 */
package pl.zennolia.android.service.model

data class PasswordResetResponse(
    val status: String?
)
