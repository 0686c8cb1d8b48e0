/*
 * Loads brands for the fragment. getBrands subscribes to the repository call with the shared
 * schedulers, shows progress when subscribed, and passes either the list or the error onward. It
 * hands the subscription to the base presenter through add.
 */
package pl.zennolia.android.ui.list.brands.fragment

import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import pl.zennolia.android.service.repository.BrandsRepository
import pl.zennolia.android.ui.base.BasePresenter
import pl.zennolia.android.util.applySchedulers

class BrandsListPresenter @Inject constructor(private val brandsRepository: BrandsRepository) : BasePresenter<BrandsListView>() {

    fun getBrands() {
        add(brandsRepository.getBrands()
                .applySchedulers()
                .doOnSubscribe { view?.showProgress() }
                .subscribeBy(
                        onError = ::showError,
                        onSuccess = { view?.setBrands(it) }
                ))
    }

}
