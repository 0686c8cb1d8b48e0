/*
 * Carries four string fields (inx, stn, tsp, price) across Android Parcel boundaries. Parcel
 * values are positional, so writeToParcel and createFromParcel must keep the same field order.
 */
package pl.zennolia.android.service.model

import android.os.Parcel
import android.os.Parcelable

data class WarehouseProductState(
        val inx: String?,
        val stn: String?,
        val tsp: String?,
        val price: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<WarehouseProductState> {
        /**
         * Price is read with !!, so a parcel with null in the fourth position throws
         * NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel) = WarehouseProductState(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()!!)

        override fun newArray(size: Int): Array<WarehouseProductState?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(inx)
        out.writeString(stn)
        out.writeString(tsp)
        out.writeString(price)
    }
}
