/*
 * Holds five nullable strings for a loyalty campaign and makes them Parcelable by writing and
 * reading them in one fixed order.
 */
package pl.zennolia.android.service.model

import android.os.Parcel
import android.os.Parcelable

data class LoyaltyCampaign (
    val id: String?,
    val color: String?,
    val firstLine: String?,
    val image: String?,
    val secondLine: String?
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
    writeString(id)
    writeString(color)
    writeString(firstLine)
    writeString(image)
    writeString(secondLine)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<LoyaltyCampaign> {
      // Reads the fields in the order writeToParcel wrote them, because changing either order
      // would put values in the wrong fields.
      override fun createFromParcel(parcel: Parcel): LoyaltyCampaign = LoyaltyCampaign(
          id = parcel.readString(),
          color = parcel.readString(),
          firstLine = parcel.readString(),
          image = parcel.readString(),
          secondLine = parcel.readString()
      )

      override fun newArray(size: Int): Array<LoyaltyCampaign?> = arrayOfNulls(size)
    }
  }
}
