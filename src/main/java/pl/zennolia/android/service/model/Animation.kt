/*
 * Animation settings that Android can pass between components as a Parcelable. writeToParcel and
 * CREATOR must agree field by field. Strings are written directly, while each nullable number or
 * flag is preceded by an int marker, 0 for null and 1 for present. Changing the order in one
 * without the other shifts every later read.
 */
package pl.zennolia.android.service.model

import android.os.Parcel
import android.os.Parcelable

data class Animation(
        val audioFile: String? = null,
        val end: Double? = null,
        val jsonFile: String?,
        val loop: Boolean? = null,
        val speed: Double? = null,
        val start: Double? = null
): Parcelable {
    companion object {
        @JvmField @Suppress("unused")
        val CREATOR: Parcelable.Creator<Animation> = object : Parcelable.Creator<Animation> {
            override fun createFromParcel(source: Parcel) = Animation(
                    source.readString(),
                    if (source.readInt() == 0) null else source.readDouble(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readDouble(),
                    if (source.readInt() == 0) null else source.readDouble()
            )
            override fun newArray(size: Int): Array<Animation?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(audioFile)
        if (end == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(end)
        }
        dest.writeString(jsonFile)
        if (loop == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt((if (loop) 1 else 0))
        }
        if (speed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(speed)
        }
        if (start == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(start)
        }
    }
}
