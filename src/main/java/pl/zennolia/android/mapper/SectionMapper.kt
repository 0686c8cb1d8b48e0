/*
 * Converts service-layer Section objects into UI SectionModel objects. Every field is copied as
 * is, except products, which go through the product mapper and stay null when absent.
 */
package pl.zennolia.android.mapper

import pl.zennolia.android.service.model.Section
import pl.zennolia.android.ui.model.SectionModel

fun Section.toSectionModel(): SectionModel {
    return SectionModel(
        id = id,
        name = name,
        order = order,
        sectionType = sectionType,
        objectType = objectType,
        productType = productType,
        clickAndCollectCategory = clickAndCollectCategory,
        total = total,
        link = link,
        loyaltyCampaigns = loyaltyCampaigns,
        filters = filters,
        products = products?.toProductModelList(),
        banners = banners,
        bannersPromotional = bannersPromotional,
        recipes = recipes,
        brands = brands
    )
}

fun List<Section>.toSectionModelList(): List<SectionModel> {
    // Keeps list order and size, and an empty list gives an empty list.
    return map { section -> section.toSectionModel() }
}
