/*
 * Callbacks the campaign details presenter uses to drive the screen: campaign content and redeemed
 * state, a redeem code with its expiry and loyalty card, Frikas Bis offers and points,
 * shopping-list confirmation and a progress indicator.
 */
package pl.zennolia.android.ui.details.campaign

import pl.zennolia.android.service.model.CampaignModel
import pl.zennolia.android.ui.base.BaseView
import pl.zennolia.android.ui.model.FrikasBisOffersActiveCouponModel
import pl.zennolia.android.ui.model.FrikasBisOffersResponseModel

interface CampaignDetailsView : BaseView {
    /**
     * Callers that omit redeemed get false, so the campaign is shown as not yet redeemed.
     */
    fun setCampaign(campaign: CampaignModel, redeemed: Boolean = false)
    fun showRedeemCode(code: String, expiresAt: Long, loyaltyCard: Long)
    fun setFrikasBisOffers(model: FrikasBisOffersResponseModel)
    fun onProductAddedToShoppingList(productId: String)
    fun setFrikasBisAvailablePoints(points: Int)
    fun setRefreshFrikasBisOffers(response: List<FrikasBisOffersActiveCouponModel>)
    fun showProgress()
}
