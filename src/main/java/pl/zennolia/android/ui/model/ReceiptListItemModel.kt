/*
 * Groups one month's receipts with their month and year labels and parcels them, nesting each
 * ReceiptModel's own parcel form inside this stream. Writing and reading follow the same field
 * order, with year last after the variable-length receipt list, so the two methods must change
 * together.
 */
package pl.zennolia.android.ui.model

import android.os.Parcel
import android.os.Parcelable

data class ReceiptListItemModel(
    val items: String?,
    val month: String?,
    val monthName: String?,
    val receipts: List<ReceiptModel?>?,
    val year: String?
): Parcelable, ListItem {
    /**
     * Joins month name and year with a space; a null part prints as the word null.
     */
    val getReceiptListHeader: String
        get() = "$monthName $year"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(items)
        parcel.writeString(month)
        parcel.writeString(monthName)
        // Presence flag for the list, then its size and a presence flag before each element
        if (receipts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(receipts.size)
            for (model in receipts) {
                if (model == null) {
                    parcel.writeInt(0)
                    continue
                }
                parcel.writeInt(1)
                model.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(year)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReceiptListItemModel> {
        override fun createFromParcel(parcel: Parcel): ReceiptListItemModel {
            val items = parcel.readString()
            val month = parcel.readString()
            val monthName = parcel.readString()
            var receipts: ArrayList<ReceiptModel?>? = null
            // A zero flag leaves receipts null, so a null list and an empty list survive the round
            // trip as different values.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                receipts = ArrayList(size)
                for (i in 0 until size) {
                    // Each element is read with ReceiptModel's creator, which consumes exactly the
                    // four strings its writeToParcel wrote.
                    receipts.add(if (parcel.readInt() == 0) null else ReceiptModel.CREATOR.createFromParcel(parcel))
                }
            }
            val year = parcel.readString()
            return ReceiptListItemModel(items, month, monthName, receipts, year)
        }

        override fun newArray(size: Int): Array<ReceiptListItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
