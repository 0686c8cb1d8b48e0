/*
 * Parcelable category that can also be listed as a ListItem. Every field defaults to null, so it
 * can be built empty. Its parcel layout matches Category field for field, and createFromParcel
 * relies on writeToParcel keeping that order.
 */
package pl.zennolia.android.service.model

import android.os.Parcel
import android.os.Parcelable

import pl.zennolia.android.ui.model.ListItem

data class CategoryModel(
    val id: Int? = null,
    val alertMsg: String? = null,
    val name: String? = null,
    val showWarning: Boolean? = null,
) : ListItem, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryModel> = object : Parcelable.Creator<CategoryModel> {
            // Each nullable primitive is read as a presence int first, so the second readInt runs
            // only when the flag is non-zero. Reordering these reads would shift all later fields.
            override fun createFromParcel(parcel: Parcel): CategoryModel =
                CategoryModel(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<CategoryModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null id writes just 0, while a present id writes 1 then the value, so id 7 becomes
        // 1,7.
        if (id == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(alertMsg)
        out.writeString(name)
        // False still writes two ints, 1 then 0, which keeps it distinct from null, which writes a
        // single 0.
        if (showWarning == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (showWarning) 1 else 0)
        }
    }
}
