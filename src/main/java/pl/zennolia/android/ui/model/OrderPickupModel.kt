/*
 * Wraps a single OrderPickupHourModel and parcels it by writing the inner model's fields directly,
 * with no type header.
 */
package pl.zennolia.android.ui.model

import android.os.Parcel
import android.os.Parcelable

data class OrderPickupModel(
    val hourOrderPickupHourModel: OrderPickupHourModel
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        hourOrderPickupHourModel.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderPickupModel> {
        override fun createFromParcel(parcel: Parcel): OrderPickupModel {
            // Reading delegates to the inner CREATOR, which consumes the same two strings that the
            // nested writeToParcel produced.
            return OrderPickupModel(OrderPickupHourModel.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<OrderPickupModel?> {
            return arrayOfNulls(size)
        }
    }
}
