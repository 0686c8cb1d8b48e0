/*
 * Holds a company's invoice billing details as a Parcelable data object. Computed properties check
 * that the required fields are filled, join address parts into display strings and map the fields
 * onto a VatOrderModel. copyDetails swaps in new details under the current id.
 */
package pl.zennolia.android.ui.model

import android.os.Parcel
import android.os.Parcelable
import pl.zennolia.android.service.model.VatOrderModel
import pl.zennolia.android.util.isFalse
import pl.zennolia.android.util.isTrue

data class InvoiceDetailsModel(
    val id: String? = null,
    val companyName: String? = null,
    val nip: String? = null,
    val buildingNumber: String? = null,
    val flatNumber: String? = null,
    val street: String? = null,
    val city: String? = null,
    val postCode: String? = null,
    var isHidden: Boolean? = true
): Parcelable {

    /**
     * Every listed field must be non-null and non-blank; flatNumber is optional, so a missing flat
     * still passes, while nip = " " fails.
     */
    val isFulfilled: Boolean
        get() = !listOf(companyName, nip, buildingNumber, street, city, postCode).any { it.isNullOrBlank() }.isTrue

    /**
     * Both checks must pass; isHidden starts as true unless the constructor is given another
     * value.
     */
    val canBeShown: Boolean
        get() = isFulfilled && isHidden.isFalse

    val fullStreetName: String
        get() {
            // Nulls are dropped but blanks are kept: street "Polna", building "3" and flat null
            // give "Polna 3".
            return listOfNotNull(street, buildingNumber, flatNumber).joinToString(" ")
        }

    val fullCityName: String
        get() {
            return listOfNotNull(postCode, city).joinToString(" ")
        }

    /**
     * Keeps this instance's id; every other field, isHidden included, comes from the argument.
     */
    fun copyDetails(newInvoiceDetailsModel: InvoiceDetailsModel): InvoiceDetailsModel {
        return InvoiceDetailsModel(
            id,
            newInvoiceDetailsModel.companyName,
            newInvoiceDetailsModel.nip,
            newInvoiceDetailsModel.buildingNumber,
            newInvoiceDetailsModel.flatNumber,
            newInvoiceDetailsModel.street,
            newInvoiceDetailsModel.city,
            newInvoiceDetailsModel.postCode,
            newInvoiceDetailsModel.isHidden
        )
    }

    /**
     * Arguments are positional in VatOrderModel's order, where street comes before buildingNumber.
     */
    val vatOrderModel: VatOrderModel get() {
        return VatOrderModel(
            companyName, nip, street, buildingNumber, flatNumber, city, postCode
        )
    }

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that same
     * sequence, so both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(companyName)
        parcel.writeString(nip)
        parcel.writeString(buildingNumber)
        parcel.writeString(flatNumber)
        parcel.writeString(street)
        parcel.writeString(city)
        parcel.writeString(postCode)
        // Nullable boolean: 0 for null, otherwise 1 followed by the value
        val hidden = isHidden
        if (hidden == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hidden) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InvoiceDetailsModel> {
        override fun createFromParcel(parcel: Parcel): InvoiceDetailsModel {
            // Kotlin evaluates arguments left to right, which matches the write order. For the
            // last value, a first int of 0 gives null; otherwise a second int decides, so 1 then 0
            // yields false.
            return InvoiceDetailsModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<InvoiceDetailsModel?> {
            return arrayOfNulls(size)
        }
    }
}
