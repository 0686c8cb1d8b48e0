/*
 * Carries a banner's id, name, image and optional descriptions as a Parcelable. writeToParcel and
 * Creator.createFromParcel move the fields by position, so both must keep the same order.
 */
package pl.zennolia.android.service.model

import android.os.Parcel
import android.os.Parcelable

data class PromotionalBanner(
    val id: String,
    val name: String,
    val image: String,
    val availabilityDescription: String?,
    val shortDescription: String?,
    val description: String?,
) : Parcelable {

    /**
     * Writes six strings in constructor order. createFromParcel reads them back by position, so
     * any reordering here must be mirrored there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(availabilityDescription)
        parcel.writeString(shortDescription)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PromotionalBanner> {
        /**
         * The first three reads use !!, so a parcel whose id, name or image slot holds null throws
         * NullPointerException instead of building a banner.
         */
        override fun createFromParcel(parcel: Parcel): PromotionalBanner {
            return PromotionalBanner(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PromotionalBanner?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionalBanner> = Creator()
    }
}
