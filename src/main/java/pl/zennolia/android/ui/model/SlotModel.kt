/*
 * Groups one date's hour slots with mutable isSelected and isOnlyOne flags.
 */
package pl.zennolia.android.ui.model

data class SlotModel(
    val date: String?,
    val slotsHoursModel: List<SlotHourModel>,
    var isSelected: Boolean = false,
    var isOnlyOne: Boolean = false
)
