/*
 * Holds a nullable hours string and a nullable info string and moves them through a Parcel.
 */
package pl.zennolia.android.ui.model

import android.os.Parcel
import android.os.Parcelable

data class OrderPickupHourModel(
    val hours: String?,
    val info: String?
): Parcelable, ListItem {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hours)
        parcel.writeString(info)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderPickupHourModel> {
        /**
         * Strings are read back in the order writeToParcel wrote them: hours, then info.
         */
        override fun createFromParcel(parcel: Parcel): OrderPickupHourModel {
            return OrderPickupHourModel(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OrderPickupHourModel?> {
            return arrayOfNulls(size)
        }
    }
}
