/*
 * Pairs a store number with product strings and parcels them as the int first, then the string
 * list.
 */
package pl.zennolia.android.service.model

import android.os.Parcel
import android.os.Parcelable

data class ProductsAvailabilityRequest(
    val store: Int,
    val products: List<String>
) :Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(store)
        parcel.writeStringList(products)
    }

    companion object CREATOR : Parcelable.Creator<ProductsAvailabilityRequest> {
        override fun createFromParcel(parcel: Parcel): ProductsAvailabilityRequest {
            // The !! throws a NullPointerException if createStringArrayList returns null, and
            // reading must follow writeToParcel's int-then-list order.
            return ProductsAvailabilityRequest(
                parcel.readInt(),
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<ProductsAvailabilityRequest?> {
            return arrayOfNulls(size)
        }
    }
}
