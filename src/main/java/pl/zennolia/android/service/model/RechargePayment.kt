/*
 * Carries an optional payment id and URL as a Parcelable. Both fields are nullable, so a default,
 * empty instance parcels and unparcels without error.
 */
package pl.zennolia.android.service.model

import android.os.Parcel
import android.os.Parcelable

data class RechargePayment(
    val paymentId: String? = null,
    val url: String? = null
) : Parcelable {

    /**
     * Write order must match the two reads in createFromParcel: paymentId first, then url.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentId)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RechargePayment> {
        override fun createFromParcel(parcel: Parcel): RechargePayment {
            // Plain readString keeps nulls, unlike the !! reads used by non-null models.
            return RechargePayment(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RechargePayment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RechargePayment> = Creator()
    }
}
