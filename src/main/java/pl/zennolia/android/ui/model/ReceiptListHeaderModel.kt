/*
 * Carries a single non-null title as a parcelable ListItem, written and read back as one string.
 */
package pl.zennolia.android.ui.model

import android.os.Parcel
import android.os.Parcelable

data class ReceiptListHeaderModel(val title: String) : ListItem, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReceiptListHeaderModel> {
        override fun createFromParcel(parcel: Parcel): ReceiptListHeaderModel {
            // The title is non-null, so a null string read back throws here rather than reaching
            // the constructor.
            return ReceiptListHeaderModel(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ReceiptListHeaderModel?> {
            return arrayOfNulls(size)
        }
    }
}
