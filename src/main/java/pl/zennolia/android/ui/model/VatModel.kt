/*
 * Pairs a VAT type label with its numeric value and makes it Parcelable by writing the string then
 * the double and reading them back in that order.
 */
package pl.zennolia.android.ui.model

import android.os.Parcel
import android.os.Parcelable

data class VatModel(val type: String, val value: Double) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type)
        writeDouble(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VatModel> = object : Parcelable.Creator<VatModel> {
            // readString returns a nullable String, so !! throws if null sits there.
            override fun createFromParcel(source: Parcel): VatModel =
                VatModel(source.readString()!!, source.readDouble())

            override fun newArray(size: Int): Array<VatModel?> = arrayOfNulls(size)
        }
    }
}
