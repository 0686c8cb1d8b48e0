/*
 * Holds the details of one receipt (tax sums, seller data, product lines and store) and lets them
 * travel between Android components as a Parcelable. Three getters derive display values from the
 * fields: a multi-line header text and totals across the four tax groups. The secondary
 * constructor and writeToParcel form one binary format and must stay in step. They share the same
 * field order, and each nullable number, product or store is preceded by an int flag (0 for null,
 * 1 for present). The companion CREATOR lets the platform rebuild instances.
 */
package pl.zennolia.android.ui.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import pl.zennolia.android.service.model.StoreModel
import pl.zennolia.android.util.takeIfNotBlank

data class ReceiptDetailsModel(
    val aTaxProductsSum: Double?,
    val aTaxSum: Double?,
    val bankAccount: String?,
    val bdo: String?,
    val bTaxProductsSum: Double?,
    val bTaxSum: Double?,
    val companyAddress: String?,
    val companyName: String?,
    val cTaxProductsSum: Double?,
    val cTaxSum: Double?,
    val discountSum: Double?,
    val dTaxProductsSum: Double?,
    val dTaxSum: Double?,
    val nip: String?,
    val products: List<ReceiptDetailsProductModel?>?,
    val receiptId: String?,
    val shop: StoreModel?,
    val shopAddress: String?,
    val shopName: String?
) : Parcelable {

    /**
     * Takes the seven fields in this fixed order, drops nulls, then drops empty or whitespace-only
     * strings, and joins the rest with newlines. For example, companyName "A", companyAddress " ",
     * shopName "B" and all others null give "A\nB" before takeIfNotBlank runs.
     */
    val headerText: String?
        get() = listOfNotNull(companyName, companyAddress, shopName, shopAddress, bdo, bankAccount, nip)
            .filter(String::isNotBlank)
            .joinToString(separator = "\n")
            .takeIfNotBlank()

    /**
     * Missing group values are skipped rather than treated as errors, so all-null input sums to
     * 0.0. For example, a=10.0, b=null, c=5.5, d=null gives 15.5.
     */
    val taxProductsSum: Double
        get() = listOfNotNull(aTaxProductsSum, bTaxProductsSum, cTaxProductsSum, dTaxProductsSum).sum()

    val taxSum: Double
        get() = listOfNotNull(aTaxSum, bTaxSum, cTaxSum, dTaxSum).sum()

    /**
     * Reads fields strictly in the order writeToParcel writes them, because a Parcel has no field
     * names. For each nullable Double it reads a flag int first and reads the double only when the
     * flag is non-zero.
     */
    constructor(parcel: Parcel) : this(
        aTaxProductsSum = if (parcel.readInt() == 0) null else parcel.readDouble(),
        aTaxSum = if (parcel.readInt() == 0) null else parcel.readDouble(),
        bankAccount = parcel.readString(),
        bdo = parcel.readString(),
        bTaxProductsSum = if (parcel.readInt() == 0) null else parcel.readDouble(),
        bTaxSum = if (parcel.readInt() == 0) null else parcel.readDouble(),
        companyAddress = parcel.readString(),
        companyName = parcel.readString(),
        cTaxProductsSum = if (parcel.readInt() == 0) null else parcel.readDouble(),
        cTaxSum = if (parcel.readInt() == 0) null else parcel.readDouble(),
        discountSum = if (parcel.readInt() == 0) null else parcel.readDouble(),
        dTaxProductsSum = if (parcel.readInt() == 0) null else parcel.readDouble(),
        dTaxSum = if (parcel.readInt() == 0) null else parcel.readDouble(),
        nip = parcel.readString(),
        products = if (parcel.readInt() == 0) {
            null
        } else {
            // The element count follows the list's presence flag. Each element then carries its
            // own flag, so null entries inside the list are kept in place.
            val size = parcel.readInt()
            ArrayList<ReceiptDetailsProductModel?>(size).apply {
                repeat(size) {
                    if (parcel.readInt() == 0) {
                        add(null)
                    } else {
                        add(ReceiptDetailsProductModel.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        receiptId = parcel.readString(),
        shop = if (parcel.readInt() == 0) null else parcelableCreator<StoreModel>().createFromParcel(parcel),
        shopAddress = parcel.readString(),
        shopName = parcel.readString()
    )

    /**
     * Reordering, adding or removing a write here breaks reading unless the secondary constructor
     * changes to match. Any mismatch shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (aTaxProductsSum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1); parcel.writeDouble(aTaxProductsSum)
        }
        if (aTaxSum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1); parcel.writeDouble(aTaxSum)
        }
        parcel.writeString(bankAccount)
        parcel.writeString(bdo)
        if (bTaxProductsSum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1); parcel.writeDouble(bTaxProductsSum)
        }
        if (bTaxSum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1); parcel.writeDouble(bTaxSum)
        }
        parcel.writeString(companyAddress)
        parcel.writeString(companyName)
        if (cTaxProductsSum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1); parcel.writeDouble(cTaxProductsSum)
        }
        if (cTaxSum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1); parcel.writeDouble(cTaxSum)
        }
        if (discountSum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1); parcel.writeDouble(discountSum)
        }
        if (dTaxProductsSum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1); parcel.writeDouble(dTaxProductsSum)
        }
        if (dTaxSum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1); parcel.writeDouble(dTaxSum)
        }
        parcel.writeString(nip)
        if (products == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the elements so the reader knows how many flag-and-item
            // pairs to loop over.
            parcel.writeInt(products.size)
            products.forEach {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1); it.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(receiptId)
        if (shop == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1); shop.writeToParcel(parcel, flags)
        }
        parcel.writeString(shopAddress)
        parcel.writeString(shopName)
    }

    /**
     * Returning 0 declares that no file descriptors are packed into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object by the name CREATOR. createFromParcel delegates to the Parcel
     * constructor, and newArray supplies typed arrays filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<ReceiptDetailsModel> {
        override fun createFromParcel(parcel: Parcel): ReceiptDetailsModel {
            return ReceiptDetailsModel(parcel)
        }

        override fun newArray(size: Int): Array<ReceiptDetailsModel?> {
            return arrayOfNulls(size)
        }
    }
}
