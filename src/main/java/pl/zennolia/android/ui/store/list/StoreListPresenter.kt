/*
 * Loads stores from the repository and sorts them by city, or by distance when a location is
 * given. It keeps the sorted list as a cache and passes it to the view. Search queries then filter
 * that cache in memory and do not call the repository again.
 */
package pl.zennolia.android.ui.store.list

import android.location.Location
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlin.math.roundToInt
import pl.zennolia.android.service.model.StoreModel
import pl.zennolia.android.service.repository.StoreRepository
import pl.zennolia.android.ui.base.BasePresenter
import pl.zennolia.android.util.applySchedulers
import pl.zennolia.android.util.stripAccents

class StoreListPresenter @Inject constructor(
    private val storeRepository: StoreRepository
) : BasePresenter<StoreListView>() {

    /**
     * Holds the cache from the last successful load. Search reads it, so searches return nothing
     * until getStoresList has delivered once.
     */
    private val storesList = arrayListOf<StoreModel>()


    fun getStoresList(location: Location? = null) {
        add(
            storeRepository.getStoresList()
                .applySchedulers()
                .flatMap {
                    val storesList = if (location == null) {
                        it.sortedBy { store -> store.city }
                    } else {
                        // Distances are rounded before they are compared, and sortedBy is stable.
                        // Stores at 1.4 and 0.6 both get the key 1 and keep their repository
                        // order.
                        it.sortedBy { store -> store.getDistance(location).roundToInt() }
                    }
                    Single.just(storesList)
                }
                .subscribeBy(onError = this::showError) {
                    // Clearing first makes a repeated load replace the cache instead of appending
                    // to it.
                    storesList.clear()
                    storesList.addAll(it)
                    view?.onStoresListResult(storesList)
                }
        )
    }

    fun getSearchStoresObservable(query: String): Observable<List<StoreModel>> {
        // The query, city and street all pass through stripAccents and are compared ignoring case.
        // A store matches if either field contains the query.
        val normalizedQuery = query.stripAccents()
        return Observable.fromIterable(storesList)
            .filter { it.city.stripAccents().contains(normalizedQuery, ignoreCase = true) || it.street.stripAccents().contains(normalizedQuery, ignoreCase = true) }
            .toList()
            .toObservable()
    }
}
