/*
 * Parcelable wrapper of one nutrition table row, written to a Parcel as a single string list.
 */
package pl.zennolia.android.service.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One row of a nutrition table: its cell texts in the order of NutritionModel.columnHeaders.
 */
data class RowData(
        @SerializedName("values")
        val values: List<String>? = null
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeStringList(values)

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RowData> = object : Parcelable.Creator<RowData> {
      // createStringArrayList gives null back for a list written as null, so values round-trips
      // either as null or as a new ArrayList of the same strings.
      override fun createFromParcel(parcel: Parcel) = RowData(parcel.createStringArrayList())

      override fun newArray(size: Int) = arrayOfNulls<RowData>(size)
    }
  }
}
