/*
 * Reports whether an account is registered, as a non-null Boolean.
 */
package pl.zennolia.android.service.model

data class VerifyAccountResponse(val isRegistered: Boolean)
