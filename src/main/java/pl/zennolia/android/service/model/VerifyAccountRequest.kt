/*
 * Wraps a nullable email for an account verification request.
 */
package pl.zennolia.android.service.model

data class VerifyAccountRequest(val email: String?)
