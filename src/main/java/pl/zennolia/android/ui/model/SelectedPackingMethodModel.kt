/*
 * Wraps a single packing method string and makes it Parcelable by writing and reading just that
 * one string.
 */
package pl.zennolia.android.ui.model

import android.os.Parcel
import android.os.Parcelable

data class SelectedPackingMethodModel(
    val method: String
): Parcelable {
    /**
     * The !! means a Parcel holding a null string here fails with NullPointerException on
     * recreation.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(method)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectedPackingMethodModel> {
        override fun createFromParcel(parcel: Parcel): SelectedPackingMethodModel {
            return SelectedPackingMethodModel(parcel)
        }

        override fun newArray(size: Int): Array<SelectedPackingMethodModel?> {
            return arrayOfNulls(size)
        }
    }
}
