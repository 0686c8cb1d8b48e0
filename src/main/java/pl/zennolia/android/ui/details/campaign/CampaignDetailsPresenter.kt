/*
 * Drives a campaign details screen: loading a campaign, redeeming it, showing its redeem code and
 * adding products to a shopping list, plus points, offers and active coupons for one campaign
 * type. Each request is an Rx chain registered through add and reports to a view that may be null.
 * Calls chain into each other: getCampaign loads points for Frikasy campaigns, redeeming reloads
 * the campaign and asks for its code, and using an offer refreshes points and coupons.
 */
package pl.zennolia.android.ui.details.campaign

import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import pl.zennolia.android.mapper.toFrikasBisOffersActiveCouponModel
import pl.zennolia.android.mapper.toFrikasBisOffersResponseModel
import pl.zennolia.android.service.repository.UserRepository
import pl.zennolia.android.ui.base.BasePresenter
import pl.zennolia.android.util.CampaignUtils
import pl.zennolia.android.util.DateUtils
import pl.zennolia.android.util.applySchedulers
import pl.zennolia.android.util.orZero
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CampaignDetailsPresenter @Inject constructor(
    private val userRepository: UserRepository
) : BasePresenter<CampaignDetailsView>() {

    /**
     * Emits a pair of the campaign and a redeem-code flag. Non-Polomonety campaigns get false
     * without calling qrCode. Polomonety campaigns get true if qrCode succeeds, and false on any
     * qrCode error, so a failed code lookup still shows the campaign.
     */
    fun getCampaign(id: String) {
        add(userRepository.getCampaign(id)
            .delay(250, TimeUnit.MILLISECONDS)
            .applySchedulers()
            .doOnSubscribe { view?.showProgress() }
            .flatMap { campaign ->
                if (!CampaignUtils.isPolomonetyType(campaign.type))
                    Single.just(campaign to false)
                else {
                    // The flag tells whether a redeem code is available for this campaign
                    userRepository.qrCode(id)
                        .applySchedulers()
                        .map { campaign to true }
                        .onErrorReturn { campaign to false }
                }
            }
            .subscribeBy(onError = ::showError,
                onSuccess = {
                    view?.setCampaign(it.first, it.second)
                    if(CampaignUtils.isFrikasyType(it.first.type)) {
                        // Points are requested only after the campaign reaches the view, and only
                        // for Frikasy campaigns.
                        getFrikasBisAvailablePoints(id)
                    }
                }))
    }

    /**
     * On completion, the campaign reload and the code request start together as separate
     * subscriptions, so either may finish first.
     */
    fun redeemCampaign(id: String) {
        add(userRepository.redeemCampaign(id)
            .applySchedulers()
            .doOnSubscribe { view?.showProgress() }
            .subscribeBy(onError = ::showError,
                onComplete = {
                    getCampaign(id)
                    showRedeemCode(id)
                }))
    }

    /**
     * If the code request fails, the campaign is reloaded instead of showing an error. The code's
     * end date reaches the view as epoch seconds.
     */
    fun showRedeemCode(id: String) {
        add(userRepository.qrCode(id)
            .applySchedulers()
            .subscribeBy(onError = { getCampaign(id) },
                onSuccess = { view?.showRedeemCode(it.code, DateUtils.getEpochSecond(it.endDate), it.loyaltyCard) }))
    }

    /**
     * Only productName goes to the repository. productId is handed back to the view to mark which
     * product was added.
     */
    fun addProductToShoppingList(shoppingListId: Long, productId: String, productName: String) {
        add(userRepository.addProductToShoppingList(shoppingListId, productName)
            .applySchedulers()
            .doOnSubscribe { view?.showGlobalProgress() }
            .subscribeBy(onError = ::showError,
                onSuccess = {
                    view?.hideGlobalProgress()
                    view?.onProductAddedToShoppingList(productId)
                }))
    }

    private fun getFrikasBisAvailablePoints(campaignId: String) {
        add(frikasBisRepository.getFrikasyPoints(campaignId)
            .delay(250, TimeUnit.MILLISECONDS)
            .applySchedulers()
            .doOnSubscribe { view?.showGlobalProgress() }
            .subscribeBy(onError = ::showError,
                onSuccess = {
                    view?.hideGlobalProgress()
                    view?.setFrikasBisAvailablePoints(it.points.orZero())
                }))
    }

    /**
     * Builds string query options. For example, page 1, size 20 and a null search give page="1",
     * page_size="20", search="". Active coupons are refreshed only for page 1.
     */
    fun getFrikasBisOffers(productsOffersPage: ProductsOffersPage) {
        val options = mapOf(
            PAGE to productsOffersPage.page.toString(),
            PAGE_SIZE to productsOffersPage.pageSize.toString(),
            SEARCH to (productsOffersPage.search ?: "")
        )

        add(frikasBisRepository.getFrikasyOffers(options)
            .applySchedulers()
            .subscribeBy(onError = ::showError,
                onSuccess = {
                    view?.setFrikasBisOffers(it.toFrikasBisOffersResponseModel())
                    if (productsOffersPage.page == 1)
                        getActivateCoupons()
                }))
    }

    /**
     * Using an offer can change both the points balance and the coupon list, so both are reloaded
     * after success.
     */
    fun useOffer(id: Int, campaignId: String) {
        add(frikasBisRepository.useOffer(id.toString())
            .applySchedulers()
            .doOnSubscribe { view?.showGlobalProgress() }
            .subscribeBy(onError = ::showError,
                onSuccess = {
                    view?.hideGlobalProgress()
                    getFrikasBisAvailablePoints(campaignId)
                    getActivateCoupons()
                }))
    }

    /**
     * Maps each returned coupon to the active-coupon model before it goes to the view.
     */
    fun getActivateCoupons() {
        add(frikasBisRepository.getActivateCoupons()
            .applySchedulers()
            .doOnSubscribe { view?.showGlobalProgress() }
            .subscribeBy(onError = ::showError,
                onSuccess = {
                    view?.hideGlobalProgress()
                    view?.setRefreshFrikasBisOffers(it.map { it.toFrikasBisOffersActiveCouponModel() })
                }))
    }

    /**
     * Query keys for the options map built in getFrikasBisOffers.
     */
    companion object {
        private const val PAGE = "page"
        private const val PAGE_SIZE = "page_size"
        private const val SEARCH = "search"
    }
}
