/*
 * Maps a service-layer FrikasBisOffersProduct to the UI FrikasBisOffersProductModel by copying
 * each listed field unchanged.
 */
package pl.zennolia.android.mapper

import pl.zennolia.android.service.model.AlcoholType
import pl.zennolia.android.service.model.FrikasBisOffersProduct
import pl.zennolia.android.ui.model.FrikasBisOffersProductModel

/**
 * Fields not passed here, such as activeTo and code, keep whatever defaults the model's
 * constructor gives them.
 */
fun FrikasBisOffersProduct.toFrikasBisOffersProductModel() = FrikasBisOffersProductModel(
    alcohol = alcohol,
    description = description,
    id = id,
    manufacturer = manufacturer,
    name = name,
    photo = photo,
    pointsCost = pointsCost,
    price = price,
    priceDescription = priceDescription,
    priceRegular = priceRegular,
    promotionalText = promotionalText,
    shortDescription = shortDescription,
    unit = unit,
    weight = weight,
    weightScaler = weightScaler
)
