/*
 * Loads pickup slots for one store and passes them to the view. getSlots sends the store number
 * and the delivery flag, as the string "true" or "false", in a query map. It shows the global
 * progress on subscribe, and on success hides it and hands the mapped list to setSlotsSuccess.
 * Errors go to showError, and add registers the subscription with BasePresenter.
 */
package pl.zennolia.android.ui.orderpickup.fragment

import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import pl.zennolia.android.mapper.toSlotModelList
import pl.zennolia.android.service.repository.ClickAndCollectRepository
import pl.zennolia.android.ui.base.BasePresenter
import pl.zennolia.android.util.applySchedulers

class OrderPickupPresenter @Inject constructor(
        private val clickAndCollectRepository: ClickAndCollectRepository
) : BasePresenter<OrderPickupView>() {

    fun getSlots(storeNumber: String, isDelivery: Boolean = false) {
        add(clickAndCollectRepository.slots(mapOf("store" to storeNumber, "delivery" to isDelivery.toString()))
                .applySchedulers()
                .doOnSubscribe { view?.showGlobalProgress() }
                .subscribeBy(
                        onSuccess = {
                            view?.hideGlobalProgress()
                            view?.setSlotsSuccess(it.toSlotModelList())
                        },
                        onError = this::showError
                )
        )
    }

}
