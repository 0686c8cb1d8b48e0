/*
 * Flattens an active coupon into an offer product model, keeping the coupon's activeTo and code
 * and taking offer details from its nested offer.
 */
package pl.zennolia.android.mapper

import pl.zennolia.android.ui.model.FrikasBisOffersActiveCouponModel
import pl.zennolia.android.ui.model.FrikasBisOffersProductModel

/**
 * When offer is null, every offer-derived field is null; manufacturer, unit and weight are left to
 * model defaults.
 */
fun FrikasBisOffersActiveCouponModel.toFrikasBisOffersProductModel() =
    FrikasBisOffersProductModel(
        activeTo = activeTo,
        code = code,
        description = offer?.description,
        id = offer?.id,
        name = offer?.name,
        photo = offer?.photo,
        pointsCost = offer?.pointsCost,
        price = offer?.price,
        priceDescription = offer?.priceDescription,
        priceRegular = offer?.priceRegular,
    )
