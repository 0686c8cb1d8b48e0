/*
 * Pairs a store number with product strings and parcels them as the int first, then the string
 * list.
 */
package pl.zennolia.android.service.model

import android.os.Parcel
import android.os.Parcelable

data class ProductsInStockRequest(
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

    /**
     * Naming the companion CREATOR exposes the static CREATOR field Android looks up when
     * rebuilding the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ProductsInStockRequest> {
        override fun createFromParcel(parcel: Parcel): ProductsInStockRequest {
            return ProductsInStockRequest(
                parcel.readInt(),
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<ProductsInStockRequest?> {
            return arrayOfNulls(size)
        }
    }
}
