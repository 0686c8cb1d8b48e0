/*
 * Converts service slot responses into UI slot models, each with its date and hour models built
 * from its slots.
 */
package pl.zennolia.android.mapper

import pl.zennolia.android.service.model.Slot
import pl.zennolia.android.service.model.SlotResponse
import pl.zennolia.android.ui.model.SlotHourModel
import pl.zennolia.android.ui.model.SlotModel

fun SlotResponse.toSlotModel(): SlotModel {
    return SlotModel(
        date = date,
        slotsHoursModel = slots.toSlotHoursModelList()
    )
}

fun List<SlotResponse>.toSlotModelList(): List<SlotModel> {
    return map { slotResponse -> slotResponse.toSlotModel() }
}

fun Slot.toSlotHourModel(): SlotHourModel {
    return SlotHourModel(
        id = id,
        start = start,
        end = end,
        isAvailable = isAvailable
    )
}

fun List<Slot?>?.toSlotHoursModelList(): List<SlotHourModel> {
    // A null slot list gives an empty list and null slots are skipped, so the result is never
    // null.
    return this?.mapNotNull { item -> item?.toSlotHourModel() } ?: emptyList()
}
