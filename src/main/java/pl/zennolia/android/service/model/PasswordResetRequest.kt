/*
 * Request body carrying the email address for a password reset.
 */
package pl.zennolia.android.service.model

data class PasswordResetRequest(
    val email: String?
)
