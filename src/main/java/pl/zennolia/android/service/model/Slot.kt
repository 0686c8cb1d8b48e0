/*
 * Holds one time slot whose fields may all be absent.
 */
package pl.zennolia.android.service.model

data class Slot(
	val id: Int?,
	val start: String?,
	val end: String?,
	val isAvailable: Boolean?
)
