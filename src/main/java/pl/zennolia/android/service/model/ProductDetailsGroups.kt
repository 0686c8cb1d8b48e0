/*
 * Holds one group of product details, with an optional NutritionModel, and moves it through an
 * Android Parcel. writeToParcel and the Parcel constructor must keep the same order: three
 * strings, then an int flag, then the nested model only when that flag is 1.
 */
package pl.zennolia.android.service.model

import android.os.Parcel
import android.os.Parcelable

data class ProductDetailsGroups(
    val attributeKey: String? = null,
    val title: String? = null,
    val description: String? = null,
    val data: NutritionModel? = null
) : Parcelable {
    /**
     * Strings made only of spaces still count as present here.
     */
    val hasTitleAndDescription: Boolean
        get() = !title.isNullOrEmpty() && !description.isNullOrEmpty()

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else NutritionModel.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(attributeKey)
        parcel.writeString(title)
        parcel.writeString(description)
        // The 0/1 flag lets the reader rebuild a null data instead of reading missing fields.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductDetailsGroups> {
            override fun createFromParcel(parcel: Parcel): ProductDetailsGroups = ProductDetailsGroups(parcel)

            override fun newArray(size: Int): Array<ProductDetailsGroups?> = arrayOfNulls(size)
        }
    }
}
