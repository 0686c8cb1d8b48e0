package pl.zennolia.android.mapper

import pl.zennolia.android.service.model.FrikasBisOffersActiveCoupon
import pl.zennolia.android.ui.model.FrikasBisOffersActiveCouponModel

/**
 * A missing offer stays null; code and activeTo are copied as they are.
 */
fun FrikasBisOffersActiveCoupon.toFrikasBisOffersActiveCouponModel() = FrikasBisOffersActiveCouponModel(
    code = code,
    activeTo = activeTo,
    offer = offer?.toFrikasBisOffersProductModel()
)
