/*
 * Drives the campaign product details screen. Each call builds an Rx chain from the repository
 * that shows the global progress indicator on subscribe, then on success hides it and passes the
 * data to the view. Using an offer reloads both the points balance and the active coupons. Chains
 * go through add, and view is read with safe calls because it may be absent when results arrive.
 */
package pl.zennolia.android.ui.details.campaign.frikasy

import io.reactivex.rxkotlin.subscribeBy
import pl.zennolia.android.mapper.toFrikasBisOffersActiveCouponModel
import pl.zennolia.android.ui.base.BasePresenter
import pl.zennolia.android.util.applySchedulers
import pl.zennolia.android.util.orZero
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FrikasProductDetailsPresenter @Inject constructor() : BasePresenter<FrikasProductDetailsView>() {

    fun showError() {
        showError(NullPointerException(), true)
    }

    /**
     * The numeric id is sent as a string, and campaignId is used only for the follow-up points
     * reload.
     */
    fun useOffer(id: Int, campaignId: String) {
        add(frikasBisRepository.useOffer(id.toString())
                .applySchedulers()
                .doOnSubscribe {
                    view?.showGlobalProgress()
                }
                .subscribeBy(onError = ::showError) {
                    view?.hideGlobalProgress()

                    getFrikasBisAvailablePoints(campaignId)
                    getActivateCoupons()
                })
    }

    fun getActivateCoupons() {
        add(frikasBisRepository.getActivateCoupons()
                .applySchedulers()
                .doOnSubscribe {
                    view?.showGlobalProgress()
                }
                .subscribeBy(onError = ::showError) {
                    view?.let { view ->
                        view.hideGlobalProgress()
                        view.setActiveCouponProduct(it.map { it.toFrikasBisOffersActiveCouponModel() })
                    }
                })
    }

    fun getFrikasBisAvailablePoints(campaignId: String) {
        add(frikasBisRepository.getFrikasyPoints(campaignId)
                .delay(250, TimeUnit.MILLISECONDS)
                .applySchedulers()
                .doOnSubscribe {
                    view?.showGlobalProgress()
                }
                .subscribeBy(onError = ::showError) {
                    view?.let { view ->
                        view.hideGlobalProgress()
                        view.setFrikasBisAvailablePoints(it.points.orZero())
                    }
                })
    }
}
