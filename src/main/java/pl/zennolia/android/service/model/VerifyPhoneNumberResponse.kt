/*
 * Carries a nullable status string from phone number verification.
 */
package pl.zennolia.android.service.model

data class VerifyPhoneNumberResponse(val status: String?)
