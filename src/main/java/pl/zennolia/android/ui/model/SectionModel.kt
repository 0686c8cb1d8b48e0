/*
 * Holds one content section with its optional products, banners, promotional banners, recipes and
 * brands, plus a settable loyalty campaign, and flattens it into an Android Parcel so it can
 * travel in Bundles and Intents. writeToParcel appends every field in a fixed order, and the
 * private Parcel constructor reads them back in exactly that order. The two must be edited
 * together, because a mismatch shifts every later read. Enum fields travel as their names and
 * nested objects through their own writeToParcel and CREATOR.
 */
package pl.zennolia.android.ui.model

import android.os.Parcel
import android.os.Parcelable
import pl.zennolia.android.service.model.Banner
import pl.zennolia.android.service.model.Brand
import pl.zennolia.android.service.model.CampaignModel
import pl.zennolia.android.service.model.Category
import pl.zennolia.android.service.model.ObjectType
import pl.zennolia.android.service.model.ProductType
import pl.zennolia.android.service.model.PromotionalBanner
import pl.zennolia.android.service.model.Recipe
import pl.zennolia.android.service.model.SectionType

/**
 * As a data class, equals, hashCode and copy cover all seventeen constructor properties, including
 * the mutable loyaltyCampaign, so assigning it changes the object's hash.
 */
data class SectionModel (
    val id: String,
    val name: String,
    val order: Int,
    val sectionType: SectionType?,
    val objectType: ObjectType?,
    val productType: ProductType?,
    val clickAndCollectCategory: Category?,
    val total: Int,
    val link: String?,
    val loyaltyCampaigns: List<Int?>?,
    val filters: String?,
    val products: List<ProductModel>?,
    val banners: List<Banner>?,
    val bannersPromotional: List<PromotionalBanner>?,
    val recipes: List<Recipe>?,
    val brands: List<Brand>?,

    var loyaltyCampaign: CampaignModel? = null
): Parcelable {
    // Each nullable value is preceded by a 0/1 presence flag; lists are written as size followed by items
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else SectionType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else ObjectType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else ProductType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else Category.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // Each campaign id carries its own flag, so the list [5, null] is read back from the
            // ints 1, 2, 1, 5, 0: list present, size two, first id present with value 5, second id
            // absent.
            if (parcel.readInt() == 0) null else parcel.readInt()
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // Items have no per-item flag and are rebuilt with the element type's CREATOR, so the
            // products, banners, promotional banners, recipes and brands lists cannot hold null
            // entries.
            ProductModel.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            Banner.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            PromotionalBanner.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            Recipe.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            Brand.CREATOR.createFromParcel(parcel)
        },

        if (parcel.readInt() == 0) null else CampaignModel.CREATOR.createFromParcel(parcel)
    )

    /**
     * Fields are written in the order the private constructor reads them; id and name are read
     * back with !!, which matches their non-null types.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(order)
        // Enums are stored by name and restored with valueOf, which throws
        // IllegalArgumentException if the reading side has no constant with that name.
        if (sectionType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(sectionType.name)
        }

        if (objectType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(objectType.name)
        }

        if (productType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(productType.name)
        }

        // The category writes its own fields inline, so the reader relies on Category.CREATOR
        // consuming exactly what this call produced.
        if (clickAndCollectCategory == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            clickAndCollectCategory.writeToParcel(parcel, flags)
        }

        parcel.writeInt(total)
        // link and filters need no presence flag because writeString accepts null and readString
        // returns it.
        parcel.writeString(link)

        if (loyaltyCampaigns == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(loyaltyCampaigns.size)
            loyaltyCampaigns.forEach {
                if (it == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                }
            }
        }

        parcel.writeString(filters)

        if (products == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(products.size)
            products.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (banners == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(banners.size)
            banners.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (bannersPromotional == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(bannersPromotional.size)
            bannersPromotional.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (recipes == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(recipes.size)
            recipes.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (brands == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(brands.size)
            brands.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (loyaltyCampaign == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The !! is needed because a var property cannot be smart-cast after the null check.
            loyaltyCampaign!!.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this creator through the static CREATOR field; createFromParcel delegates
     * to the private constructor.
     */
    companion object CREATOR : Parcelable.Creator<SectionModel> {
        override fun createFromParcel(parcel: Parcel): SectionModel {
            return SectionModel(parcel)
        }

        override fun newArray(size: Int): Array<SectionModel?> {
            return arrayOfNulls(size)
        }
    }
}
