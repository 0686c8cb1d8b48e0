/*
 * Carries one section of content, with optional typed lists of products, banners, promotional
 * banners, recipes and brands, and moves it between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and the private constructor reads them back in
 * that same order; it is reached only through Creator and the CREATOR field. Each nullable enum,
 * category or list is preceded by an int flag, 0 for null and 1 for present, and each list also
 * carries its size. Changing one side without the other shifts every later read.
 */
package pl.zennolia.android.service.model

import android.os.Parcel
import android.os.Parcelable

const val PREVIEW_LIST_SIZE = 4
const val FAVOURITE_RECIPES_SECTION_ID = "-1"

data class Section(val id: String,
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
                   val products: List<Product>?,
                   val banners: List<Banner>?,
                   val bannersPromotional: List<PromotionalBanner>?,
                   val recipes: List<Recipe>?,
                   val brands: List<Brand>?) : Parcelable {
    /**
     * Reads must mirror writeToParcel step by step. The enums come back through valueOf on their
     * stored names, which throws if no constant has that name, and id and name are asserted
     * non-null.
     */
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
        if (parcel.readInt() == 0) null else arrayListOf<Int?>().apply { for (i in 0 until parcel.readInt()) add(if (parcel.readInt() == 0) null else parcel.readInt()) },
        parcel.readString(),
        if (parcel.readInt() == 0) null else arrayListOf<Product>().apply { for (i in 0 until parcel.readInt()) add(Product.CREATOR.createFromParcel(parcel)) },
        if (parcel.readInt() == 0) null else arrayListOf<Banner>().apply { for (i in 0 until parcel.readInt()) add(Banner.CREATOR.createFromParcel(parcel)) },
        if (parcel.readInt() == 0) null else arrayListOf<PromotionalBanner>().apply { for (i in 0 until parcel.readInt()) add(PromotionalBanner.CREATOR.createFromParcel(parcel)) },
        if (parcel.readInt() == 0) null else arrayListOf<Recipe>().apply { for (i in 0 until parcel.readInt()) add(Recipe.CREATOR.createFromParcel(parcel)) },
        if (parcel.readInt() == 0) null else arrayListOf<Brand>().apply { for (i in 0 until parcel.readInt()) add(Brand.CREATOR.createFromParcel(parcel)) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(order)
        // Enums are written by name rather than by ordinal, to match the valueOf calls in the
        // constructor.
        if (sectionType == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeString(sectionType.name) }
        if (objectType == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeString(objectType.name) }
        if (productType == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeString(productType.name) }
        if (clickAndCollectCategory == null) parcel.writeInt(0) else { parcel.writeInt(1); clickAndCollectCategory.writeToParcel(parcel, flags) }
        parcel.writeInt(total)
        // writeString accepts null directly, so link and filters need no presence flag.
        parcel.writeString(link)
        if (loyaltyCampaigns == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(loyaltyCampaigns.size); for(l: Int? in loyaltyCampaigns) { if (l == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(l) } } }
        parcel.writeString(filters)
        // Each element writes its own fields inline with no per-element flag, so list entries
        // cannot be null.
        if (products == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(products.size); for(p: Product in products) p.writeToParcel(parcel, flags) }
        if (banners == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(banners.size); for(b: Banner in banners) b.writeToParcel(parcel, flags) }
        if (bannersPromotional == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(bannersPromotional.size); for(b: PromotionalBanner in bannersPromotional) b.writeToParcel(parcel, flags) }
        if (recipes == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(recipes.size); for(r: Recipe in recipes) r.writeToParcel(parcel, flags) }
        if (brands == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(brands.size); for(b: Brand in brands) b.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Section> {
        override fun createFromParcel(parcel: Parcel): Section {
            return Section(parcel)
        }

        override fun newArray(size: Int): Array<Section?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Section> = Creator()
    }
}
