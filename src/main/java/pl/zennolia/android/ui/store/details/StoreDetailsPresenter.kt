/*
 * Runs the store-change requests for the details screen. It mirrors server results into UserData
 * and then notifies the view and RxBus listeners. Each Rx chain is registered with BasePresenter
 * through add.
 */
package pl.zennolia.android.ui.store.details

import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.repository.ShoppingCartRepository
import pl.zennolia.android.service.repository.UserRepository
import pl.zennolia.android.ui.base.BasePresenter
import pl.zennolia.android.util.RxBus
import pl.zennolia.android.util.UpdateStoreEvent
import pl.zennolia.android.util.applySchedulers

class StoreDetailsPresenter @Inject constructor(
    private val userRepository: UserRepository,
    private val shoppingCartRepository: ShoppingCartRepository
) : BasePresenter<StoreDetailsView>() {

    /**
     * The progress indicator appears on subscribe but is hidden here only on error. On success the
     * view finishes instead. UserData is updated only when the response carries a store, but the
     * view and UpdateStoreEvent listeners are notified regardless.
     */
    fun updateMainStore(storeId: Int) {
        add(
            userRepository.updateStore(storeId)
                .applySchedulers()
                .doOnSubscribe { view?.showGlobalProgress() }
                .subscribeBy(
                    onError = { throwable ->
                        view?.hideGlobalProgress()
                        showError(throwable)
                    },
                    onSuccess = {
                        it.store?.run { UserData.defaultStore = this }
                        view?.onUpdateStoreSuccess()
                        RxBus.publish(UpdateStoreEvent())
                    }
                )
        )
    }

    /**
     * Same request as updateMainStore, but a returned store becomes both the default and the
     * click-and-collect store. The view then receives that store, possibly null, as the new
     * click-and-collect store.
     */
    fun updateMainAndClickAndCollectStores(storeId: Int) {
        add(
            userRepository.updateStore(storeId)
                .applySchedulers()
                .doOnSubscribe { view?.showGlobalProgress() }
                .subscribeBy(
                    onError = { throwable ->
                        view?.hideGlobalProgress()
                        showError(throwable)
                    },
                    onSuccess = {
                        it.store?.run {
                            UserData.defaultStore = this
                            UserData.clickAndCollectStore = this
                        }
                        view?.onUpdateClickAndCollectStoreSuccess(it.store)
                        RxBus.publish(UpdateStoreEvent())
                    }
                )
        )
    }

    /**
     * Fire-and-forget with no progress or view callback. Failures are only printed, so the store
     * change goes ahead even if the cart was not cleared.
     */
    fun clearCurrentCollectingShoppingCart() {
        add(
            shoppingCartRepository.clearShoppingCart()
                .applySchedulers()
                .subscribeBy(
                    onError = Throwable::printStackTrace
                )
        )
    }
}
