/*
 * Groups the time slots offered for one date; both fields nullable.
 */
package pl.zennolia.android.service.model

data class SlotResponse(
	val date: String?,
	val slots: List<Slot>?
)
