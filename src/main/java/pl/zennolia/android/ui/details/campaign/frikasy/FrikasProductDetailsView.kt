/*
 * Callbacks the presenter uses to hand the screen its active coupon models and the points balance.
 */
package pl.zennolia.android.ui.details.campaign.frikasy

import pl.zennolia.android.ui.base.BaseView
import pl.zennolia.android.ui.model.FrikasBisOffersActiveCouponModel

interface FrikasProductDetailsView : BaseView {
    fun setActiveCouponProduct(coupons: List<FrikasBisOffersActiveCouponModel>)
    fun setFrikasBisAvailablePoints(points: Int)
}
