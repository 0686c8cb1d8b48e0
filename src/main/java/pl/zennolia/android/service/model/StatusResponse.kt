/*
 * Holds a status string and an optional loyalty card number.
 */
package pl.zennolia.android.service.model

data class StatusResponse(
	val status: String?,
	val loyaltyCard: Long?
)
