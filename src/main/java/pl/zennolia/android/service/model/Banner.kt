/*
 * Banner data made Parcelable by writing its six strings in declaration order and reading them
 * back in that same order.
 */
package pl.zennolia.android.service.model

import android.os.Parcel
import android.os.Parcelable

data class Banner (
        val id: String,
        val image: String,
        val video: String?,
        val actionType: String,
        val redirect: String?,
        val title: String
): Parcelable {
    companion object {
        @JvmField @Suppress("unused")
        val CREATOR: Parcelable.Creator<Banner> = object : Parcelable.Creator<Banner> {
            // A Parcel has no field names, so reads must follow writeToParcel exactly. The !! on
            // id, image, actionType and title throws NullPointerException if the parcel holds null
            // there, while video and redirect stay nullable.
            override fun createFromParcel(source: Parcel) = Banner(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString(),
                    source.readString()!!,
                    source.readString(),
                    source.readString()!!
            )
            override fun newArray(size: Int): Array<Banner?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(image)
        // writeString accepts null, so video and redirect need no marker int.
        dest.writeString(video)
        dest.writeString(actionType)
        dest.writeString(redirect)
        dest.writeString(title)
    }
}
