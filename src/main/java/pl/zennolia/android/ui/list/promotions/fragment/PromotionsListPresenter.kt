/*
 * Loads promotional banners for the fragment. getPromotions subscribes to the repository, shows
 * progress when the subscription starts, and then passes the list to setPromotions or the error to
 * showError. The subscription is registered through add.
 */
package pl.zennolia.android.ui.list.promotions.fragment

import javax.inject.Inject
import io.reactivex.rxkotlin.subscribeBy
import pl.zennolia.android.service.repository.BannersRepository
import pl.zennolia.android.ui.base.BasePresenter
import pl.zennolia.android.util.applySchedulers

class PromotionsListPresenter @Inject constructor(private val bannersRepository: BannersRepository) : BasePresenter<PromotionsListView>() {

    fun getPromotions() {
        add(
            bannersRepository.getPromotionalBanners()
                .applySchedulers()
                .doOnSubscribe { view?.showProgress() }
                .subscribeBy(
                    onError = ::showError,
                    onSuccess = { promotions ->
                        view?.setPromotions(promotions)
                    }
                )
        )
    }
}
