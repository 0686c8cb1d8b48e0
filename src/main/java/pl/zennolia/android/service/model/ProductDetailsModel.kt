/*
 * Bundles a title with a list of ProductDetailsGroups so it can be shown as a ListItem and cross
 * an Android Parcel. The list goes out as a presence flag, its size, then a flag per element
 * followed by that group's own fields when it is non-null. The Parcel constructor reads these back
 * in exactly that order, so both sides change together.
 */
package pl.zennolia.android.service.model

import android.os.Parcel
import android.os.Parcelable
import pl.zennolia.android.ui.model.ListItem

data class ProductDetailsModel(
    val title: String? = null,
    val groups: List<ProductDetailsGroups?>? = null
) : Parcelable, ListItem {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<ProductDetailsGroups?>(size).apply {
                for (i in 0 until size) {
                    add(if (parcel.readInt() == 0) null else ProductDetailsGroups.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        if (groups == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For groups [g, null] the parcel gets 1, 2, 1, g's fields, then 0.
            parcel.writeInt(groups.size)
            groups.forEach {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductDetailsModel> {
            override fun createFromParcel(parcel: Parcel): ProductDetailsModel = ProductDetailsModel(parcel)

            override fun newArray(size: Int): Array<ProductDetailsModel?> = arrayOfNulls(size)
        }
    }
}
