/*
 * Holds a receipt's summary fields as nullable strings and parcels them as four strings in
 * declaration order.
 */
package pl.zennolia.android.ui.model

import android.os.Parcel
import android.os.Parcelable

data class ReceiptModel(
    val items: String?,
    val receipt: String?,
    val time: String?,
    val value: String?
): Parcelable, ListItem {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads these positionally, so reordering one side alone swaps fields;
        // ReceiptListItemModel also embeds this output mid-stream, so any added field must be read
        // back here too.
        parcel.writeString(items)
        parcel.writeString(receipt)
        parcel.writeString(time)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReceiptModel> {
        override fun createFromParcel(parcel: Parcel): ReceiptModel {
            return ReceiptModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ReceiptModel?> {
            return arrayOfNulls(size)
        }
    }
}
