/*
 * Product holds the catalogue data for one product: prices, stock and order limits, flags for
 * cutting, milling, freezing and mixing, media links, and an optional loyalty campaign. Gson fills
 * it from JSON, and the price omnibus field is read from the key omnibus_price. It also acts as a
 * list item and can be passed between Android components as a Parcelable. Here writeToParcel and
 * the Parcel constructor form one hand-written pair. Both must visit the fields in the same order
 * and use the same null markers, so any field that is added, removed or moved has to change in
 * both places at once.
 */
package pl.zennolia.android.service.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

import pl.zennolia.android.ui.model.ListItem
import pl.zennolia.android.ui.model.ProductModelError

/**
 * Only id and name lack defaults, so every construction must supply them. errorType is the one var
 * and is declared in the primary constructor, so changing it also changes equals and hashCode, and
 * copy() carries it over.
 */
data class Product(
    val alcohol: AlcoholType? = null,
    val availabilityDescription: String? = null,
    val canCut: Boolean? = null,
    val canMill: Boolean? = null,
    val description: String? = null,
    val details: List<ProductDetailsModel?>? = null,
    val id: String,
    val inStockQuantity: Double? = null,
    val isCanSubstitute: Boolean = true,
    val isClickAndCollect: Boolean? = null,
    val isCuttable: Boolean? = null,
    val isFreezed: Boolean = false,
    val isFrozen: Boolean? = null,
    val isMillable: Boolean? = null,
    val isMixsort: Boolean? = null,
    val isPolishProduct: Boolean? = null,
    val isSmsProduct: Boolean? = null,
    val kind: String? = null,
    val limit: Double? = null,
    val limitMin: Double? = null,
    val limitText: String? = null,
    val loyaltyCampaign: LoyaltyCampaign? = null,
    val manufacturer: String? = null,
    val mixsortComment: String? = null,
    val mixsortPlaceholder: String? = null,
    val name: String,
    val number: String? = null,
    val pdf: String? = null,
    val photo: String? = null,
    val photos: List<String>? = null,
    val price: String? = null,
    val priceCnc: String? = null,
    val priceLogic: String? = null,
    val priceLogicCc: PriceLogicCc? = null,
    val priceLogicUnit: String? = null,
    val priceLoyalty: String? = null,
    @SerializedName("omnibus_price") val priceOmnibus: String? = null,
    val pricePromotional: String? = null,
    val priceWithApp: String? = null,
    val promotionalText: String? = null,
    val quantity: Double? = null,
    val unit: String? = null,
    val unitPrice: String? = null,
    val video: String? = null,
    val weight: String? = null,
    val weightScaler: String? = null,

    var errorType: ProductModelError? = null
): ListItem, Parcelable {

    // Reads the fields back in the exact order writeToParcel wrote them. A nullable non-string
    // field first yields an int marker, where 0 means null and any other value means a payload
    // follows. For example, canCut = false is written as 1, 0 and read back as false, while canCut
    // = null is written as 0 and read back as null. Strings carry no marker because readString
    // returns null for a null written by writeString. id and name are forced non-null with !!,
    // which matches the non-null write on the other side.
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else AlcoholType.valueOf(parcel.readString()!!) },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.run { if (readInt() == 0) null else readInt().let { size -> ArrayList<ProductDetailsModel?>(size).apply { for (i in 0 until size) add(if (parcel.readInt() == 0) null else ProductDetailsModel.CREATOR.createFromParcel(
            parcel
        )) } } },
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt() != 0,
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt() != 0,
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else LoyaltyCampaign.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcelableCreator<PriceLogicCc>().createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcelableCreator<ProductModelError>().createFromParcel(parcel) }
    )

    // Each step below must keep its position relative to the constructor's reads, because the
    // Parcel stores no field names, only the sequence.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // The enum is written by its constant name and restored with AlcoholType.valueOf, so
            // the name must still exist when the parcel is read.
            alcohol?.let {
                writeInt(1)
                writeString(alcohol.name)
            } ?: writeInt(0)
            // writeString accepts null directly, so nullable strings need no extra marker.
            writeString(availabilityDescription)
            canCut?.let {
                writeInt(1)
                writeInt(if (canCut) 1 else 0)
            } ?: writeInt(0)
            canMill?.let {
                writeInt(1)
                writeInt(if (canMill) 1 else 0)
            } ?: writeInt(0)
            writeString(description)
            // The list is written as an outer null marker, then its size, then a marker per
            // element, so null entries survive. For example, [a, null] is written as 1, 2, 1, <a's
            // fields>, 0.
            details?.let {
                writeInt(1)
                writeInt(details.size)
                details.forEach {
                    // Each element's fields are written inline right after its marker, and
                    // ProductDetailsModel.CREATOR reads them back at that point.
                    it?.let {
                        writeInt(1)
                        it.writeToParcel(this, flags)
                    } ?: writeInt(0)
                }
            } ?: writeInt(0)
            writeString(id)
            inStockQuantity?.let {
                writeInt(1)
                writeDouble(inStockQuantity)
            } ?: writeInt(0)
            // The type here is non-null Boolean, so it takes a single int with no marker;
            // isFreezed below follows the same rule. The constructor reads these with one
            // readInt() != 0.
            writeInt(if (isCanSubstitute) 1 else 0)
            isClickAndCollect?.let {
                writeInt(1)
                writeInt(if (isClickAndCollect) 1 else 0)
            } ?: writeInt(0)
            isCuttable?.let {
                writeInt(1)
                writeInt(if (isCuttable) 1 else 0)
            } ?: writeInt(0)
            writeInt(if (isFreezed) 1 else 0)
            isFrozen?.let {
                writeInt(1)
                writeInt(if (isFrozen) 1 else 0)
            } ?: writeInt(0)
            isMillable?.let {
                writeInt(1)
                writeInt(if (isMillable) 1 else 0)
            } ?: writeInt(0)
            isMixsort?.let {
                writeInt(1)
                writeInt(if (isMixsort) 1 else 0)
            } ?: writeInt(0)
            isPolishProduct?.let {
                writeInt(1)
                writeInt(if (isPolishProduct) 1 else 0)
            } ?: writeInt(0)
            isSmsProduct?.let {
                writeInt(1)
                writeInt(if (isSmsProduct) 1 else 0)
            } ?: writeInt(0)
            writeString(kind)
            limit?.let {
                writeInt(1)
                writeDouble(limit)
            } ?: writeInt(0)
            limitMin?.let {
                writeInt(1)
                writeDouble(limitMin)
            } ?: writeInt(0)
            writeString(limitText)
            // The campaign writes its own fields inline after the marker, and the constructor
            // reads them through LoyaltyCampaign.CREATOR.
            loyaltyCampaign?.let {
                writeInt(1)
                loyaltyCampaign.writeToParcel(this, flags)
            } ?: writeInt(0)
            writeString(manufacturer)
            writeString(mixsortComment)
            writeString(mixsortPlaceholder)
            writeString(name)
            writeString(number)
            writeString(pdf)
            writeString(photo)
            // writeStringList also stores a null list by itself, and createStringArrayList turns
            // that back into null, so no marker is needed.
            writeStringList(photos)
            writeString(price)
            writeString(priceCnc)
            writeString(priceLogic)
            // Read back through parcelableCreator<PriceLogicCc>() from kotlinx.parcelize, which
            // looks up that class's CREATOR.
            priceLogicCc?.let {
                writeInt(1)
                priceLogicCc.writeToParcel(this, flags)
            } ?: writeInt(0)
            writeString(priceLogicUnit)
            writeString(priceLoyalty)
            writeString(priceOmnibus)
            writeString(pricePromotional)
            writeString(priceWithApp)
            writeString(promotionalText)
            quantity?.let {
                writeInt(1)
                writeDouble(quantity)
            } ?: writeInt(0)
            writeString(unit)
            writeString(unitPrice)
            writeString(video)
            writeString(weight)
            writeString(weightScaler)
            // errorType goes last, matching the constructor's final read through
            // parcelableCreator<ProductModelError>().
            errorType?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
        }
    }

    // Returning 0 states that the parcel holds no file descriptors.
    override fun describeContents(): Int = 0

    // The companion is named CREATOR so that Android's Parcelable lookup finds it. newArray
    // returns a null-filled array of the requested size.
    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product = Product(parcel)
        override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
    }
}
