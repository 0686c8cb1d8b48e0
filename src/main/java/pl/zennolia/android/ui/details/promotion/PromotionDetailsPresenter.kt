/*
 * Loads one promotional banner from BannersRepository and drives the view. It shows progress on
 * subscribe, calls setPromotion on success, and on failure hides global progress and calls
 * showError. The subscription is handed to add.
 */
package pl.zennolia.android.ui.details.promotion

import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import pl.zennolia.android.service.repository.BannersRepository
import pl.zennolia.android.ui.base.BasePresenter
import pl.zennolia.android.util.applySchedulers

class PromotionDetailsPresenter @Inject constructor(
    private val bannersRepository: BannersRepository
) : BasePresenter<PromotionDetailsView>() {

    /**
     * Each view call goes through view?. so it is skipped when no view is attached. The id is
     * passed to the repository unchanged.
     */
    fun getBanner(id: String) {
        add(
            bannersRepository.getPromotionalBanner(id)
                .applySchedulers()
                .doOnSubscribe { view?.showProgress() }
                .subscribeBy(
                    onError = {
                        view?.hideGlobalProgress()
                        showError(it)
                    },
                    onSuccess = {
                        view?.setPromotion(it)
                    }
                )
        )
    }
}
