/*
 * Pairs a nullable email with a nullable password as one login value.
 */
package pl.zennolia.android.service.model

data class LoginRequest(
   val email: String?,
   val password: String?
)
