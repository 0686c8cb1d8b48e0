/*
 * Fetches one brand by id from BrandsRepository for the details screen. Global progress is shown
 * on subscription and hidden on either outcome. The subscription is handed to BasePresenter
 * through add.
 */
package pl.zennolia.android.ui.details.brands

import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import pl.zennolia.android.service.repository.BrandsRepository
import pl.zennolia.android.ui.base.BasePresenter
import pl.zennolia.android.util.applySchedulers

class BrandDetailsPresenter @Inject constructor(
        private val brandsRepository: BrandsRepository
) : BasePresenter<BrandDetailsView>() {


    fun getBrand(id: String) {
        add(brandsRepository.getBrand(id)
                .applySchedulers()
                .doOnSubscribe { view?.showGlobalProgress() }
                .subscribeBy(
                        onError = {
                            view?.hideGlobalProgress()
                            showError(it)
                        },
                        onSuccess = {
                            with(view ?: return@subscribeBy) {
                                setBrandDetails(it)
                                // Progress is hidden only after the views are filled.
                                hideGlobalProgress()
                            }
                        }
                ))
    }

}
