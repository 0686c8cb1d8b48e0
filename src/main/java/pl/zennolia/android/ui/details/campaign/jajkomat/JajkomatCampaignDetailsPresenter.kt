/*
 * Activates a campaign's coupon in two chained requests: activateCoupon loads the campaign by id,
 * then activateJajkomatCoupon activates the coupon from its content and hands the returned product
 * to the view. Each request shows progress on subscribe, delays its result by 250 ms, goes through
 * applySchedulers and is registered with add. Either failure shows the error and calls
 * view.onError, which lets the activity rebuild its animation.
 */
package pl.zennolia.android.ui.details.campaign.jajkomat

import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import pl.zennolia.android.R
import pl.zennolia.android.service.repository.UserRepository
import pl.zennolia.android.ui.base.BasePresenter
import pl.zennolia.android.util.applySchedulers

class JajkomatCampaignDetailsPresenter @Inject constructor(
    private val userRepository: UserRepository
) : BasePresenter<JajkomatCampaignDetailsView>() {
    fun activateCoupon(campaignId: String) {
        add(userRepository
            .getCampaign(campaignId)
            .delay(250, TimeUnit.MILLISECONDS)
            .applySchedulers()
            .doOnSubscribe { view?.showProgress() }
            .subscribeBy(
                onError = {
                    showError(it)
                    view?.onError()
                },
                onSuccess = {
                    it?.content?.let { couponModel ->
                        activateJajkomatCoupon(couponModel.id)
                    } ?: run {
                        // A campaign with no content shows an error title but does not call
                        // onError.
                        view?.showError(R.string.error_loading_title)
                    }
                }
            )
        )
    }

    private fun activateJajkomatCoupon(couponId: String) {
        add(userRepository
            .activateJajkomatCoupon(couponId.toInt())
            .delay(250, TimeUnit.MILLISECONDS)
            .applySchedulers()
            .doOnSubscribe { view?.showProgress() }
            .subscribeBy(
                onError = {
                    showError(it)
                    view?.onError()
                },
                onSuccess = { product ->
                    view?.showProductDetails(product)
                }
            )
        )
    }
}
