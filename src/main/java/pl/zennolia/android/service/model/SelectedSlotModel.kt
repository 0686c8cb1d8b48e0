/*
 * Holds a chosen slot's date, hours and id, all optional and mutable, and passes them through a
 * Parcel. writeToParcel and Creator use the same order: date, hours, then a presence flag followed
 * by the id when present.
 */
package pl.zennolia.android.service.model

import android.os.Parcel
import android.os.Parcelable

data class SelectedSlotModel(
    var date: String? = null,
    var hours: String? = null,
    var slotId: Int? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(hours)
        // The local copy of the var property allows the smart cast to Int for writeInt.
        val slotId = slotId
        if (slotId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(slotId)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SelectedSlotModel> {
        override fun createFromParcel(parcel: Parcel): SelectedSlotModel = SelectedSlotModel(
            date = parcel.readString(),
            hours = parcel.readString(),
            slotId = if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<SelectedSlotModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedSlotModel> = Creator()
    }
}
