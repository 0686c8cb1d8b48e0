/*
 * Holds one hour slot with an id, start and end strings, availability and a mutable selection
 * flag, and makes it Parcelable so it can travel in an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must stay in step, walking the fields in the same order with the same
 * flag-then-value layout.
 */
package pl.zennolia.android.ui.model

import android.os.Parcel
import android.os.Parcelable

data class SlotHourModel(
    val id: Int?,
    val start: String?,
    val end: String?,
    val isAvailable: Boolean?,
    var isSelected: Boolean? = false
) : Parcelable {

    /**
     * For start "10:00" and end "11:00" this yields "10:00 - 11:00"; a null side prints as "null".
     */
    val range
        get() = "$start - $end"

    override fun describeContents() = 0

    // Each nullable value is preceded by a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id)
        }
        writeString(start)
        writeString(end)
        if (isAvailable == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isAvailable) 1 else 0)
        }
        // isSelected is a var, so Kotlin cannot smart-cast it; the local copy makes the null check
        // usable.
        val selected = isSelected
        if (selected == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (selected) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SlotHourModel> = object : Parcelable.Creator<SlotHourModel> {
            // Arguments evaluate left to right, matching the write order; e.g. isAvailable true
            // reads flag 1, then 1, and 1 != 0 gives true.
            override fun createFromParcel(source: Parcel): SlotHourModel = SlotHourModel(
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0
            )

            override fun newArray(size: Int): Array<SlotHourModel?> = arrayOfNulls(size)
        }
    }
}
