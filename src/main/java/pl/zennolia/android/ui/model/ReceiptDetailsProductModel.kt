/*
 * Holds one receipt product line as six nullable strings and makes it parcelable: writeToParcel
 * emits the fields in declaration order, and the companion creator reads them back in that same
 * order.
 */
package pl.zennolia.android.ui.model

import android.os.Parcel
import android.os.Parcelable

data class ReceiptDetailsProductModel(
    val discount: String?,
    val name: String?,
    val price: String?,
    val quantity: String?,
    val tax: String?,
    val value: String?
): Parcelable, ListItem {

    /**
     * Formats as "2 x 3.50"; a null quantity or price prints as the word null.
     */
    val unitAsString: String
        get() = "$quantity x $price"

    /**
     * True only when discount parses as a number above zero; null or non-numeric text counts as no
     * discount.
     */
    val hasDiscount: Boolean
        get() = (discount?.toDoubleOrNull() ?: 0.0) > 0.0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(discount)
        parcel.writeString(name)
        parcel.writeString(price)
        parcel.writeString(quantity)
        parcel.writeString(tax)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReceiptDetailsProductModel> {
        override fun createFromParcel(parcel: Parcel): ReceiptDetailsProductModel {
            return ReceiptDetailsProductModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ReceiptDetailsProductModel?> {
            return arrayOfNulls(size)
        }
    }
}
