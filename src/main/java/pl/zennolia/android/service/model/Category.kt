/*
 * Parcelable category whose four fields may each be null. writeToParcel and CREATOR must handle
 * the fields in the same order, or every later read is misaligned.
 */
package pl.zennolia.android.service.model

import android.os.Parcel
import android.os.Parcelable

data class Category(
    val id: Int?,
    val alertMsg: String?,
    val name: String?,
    val showWarning: Boolean?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = object : Parcelable.Creator<Category> {
            // Reads fields in the order writeToParcel wrote them: a presence flag and id, two
            // strings, then a flag and a 0/1 showWarning value. For example, 1,5 yields id 5 and 0
            // yields null.
            override fun createFromParcel(parcel: Parcel): Category =
                Category(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A nullable Int is stored as a flag (0 absent, 1 present) followed by the value, since a
        // single int cannot mark null.
        if (id == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(alertMsg)
        out.writeString(name)
        // The Boolean uses the same flag scheme: null writes 0, true writes 1 then 1, and false
        // writes 1 then 0.
        if (showWarning == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (showWarning) 1 else 0)
        }
    }
}
