/*
 * Holds a brand's id, image addresses, name, description and optional cover image and video link.
 * It flattens them into an Android Parcel and rebuilds them from one.
 */
package pl.zennolia.android.service.model

import android.os.Parcel
import android.os.Parcelable

data class Brand(
    val id: String,
    val image: String,
    val imageCover: String?,
    val name: String,
    val description : String,
    val videoUrl:String?
) : Parcelable {
    /**
     * Reads the six strings in the same order that writeToParcel writes them. The !! on id, image,
     * name and description throws if the parcel holds null in those slots, while imageCover and
     * videoUrl may stay null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()

    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(image)
        parcel.writeString(imageCover)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(videoUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Brand> {
        override fun createFromParcel(parcel: Parcel): Brand {
            return Brand(parcel)
        }

        override fun newArray(size: Int): Array<Brand?> {
            return arrayOfNulls(size)
        }
    }
}
