/*
 * Holds a nutrition table of column headers and rows that may be null. It implements ListItem and
 * is Parcelable. Each row is written with a presence flag, so a null list and null entries survive
 * the round trip. createFromParcel must read the values in exactly the order they were written.
 */
package pl.zennolia.android.service.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import pl.zennolia.android.ui.model.ListItem

data class NutritionModel(
        @SerializedName("columnHeaders")
        val columnHeaders: List<String>? = null,

        @SerializedName("rowData")
        val rowData: List<RowData?>? = null
) : Parcelable, ListItem {

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
    writeStringList(columnHeaders)
    // Writes 0 for a null list, otherwise 1 and then the size, so [row, null] writes 1, 2, 1, the
    // row's data and then 0.
    if (rowData == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(rowData.size)
      rowData.forEach {
        if (it == null) {
          writeInt(0)
        } else {
          writeInt(1)
          it.writeToParcel(this, flags)
        }
      }
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<NutritionModel> = object : Parcelable.Creator<NutritionModel> {
      override fun createFromParcel(parcel: Parcel) = parcel.run {
        NutritionModel(
                columnHeaders = createStringArrayList(),
                rowData = if (readInt() == 0) null else ArrayList<RowData?>().apply {
                  // Each entry's flag decides whether RowData's CREATOR reads a row or null is
                  // added in its place.
                  repeat(readInt()) {
                    add(if (readInt() == 0) null else RowData.CREATOR.createFromParcel(this@run))
                  }
                }
        )
      }

      override fun newArray(size: Int) = arrayOfNulls<NutritionModel>(size)
    }
  }

}
