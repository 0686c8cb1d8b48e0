/*
 * Loads catalogs from the repository and hands them to the attached view, sending any failure to
 * the base presenter's showError.
 */
package pl.zennolia.android.ui.list.catalogs

import io.reactivex.rxkotlin.subscribeBy
import pl.zennolia.android.service.repository.CatalogsRepository
import pl.zennolia.android.ui.base.BasePresenter
import pl.zennolia.android.util.applySchedulers
import javax.inject.Inject

class CatalogsListPresenter @Inject constructor(
    private val catalogsRepository: CatalogsRepository
) : BasePresenter<CatalogsListView>() {

    /**
     * The view is read only when the result arrives, so if it is null by then the list is simply
     * dropped.
     */
    fun getCatalogs() {
        add(catalogsRepository.getCatalogs()
            .applySchedulers()
            .subscribeBy(
                onError = ::showError,
                onSuccess = { view?.setCatalogs(it) }
            )
        )
    }
}
