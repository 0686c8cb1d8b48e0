/*
 * Loads the packaging options for a store and cart value, and saves a chosen packing method on a
 * shopping cart. Both results go to the attached PackingMethodView. Each request runs through
 * applySchedulers and is registered with add, and failures go to showError. Because view is
 * nullable, results that arrive while no view is attached are dropped.
 */
package pl.zennolia.android.ui.packingmethod

import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import pl.zennolia.android.mapper.toPackingModelList
import pl.zennolia.android.service.model.PackingMethodModel
import pl.zennolia.android.service.repository.ClickAndCollectRepository
import pl.zennolia.android.service.repository.ShoppingCartRepository
import pl.zennolia.android.ui.base.BasePresenter
import pl.zennolia.android.util.applySchedulers

class PackingMethodPresenter @Inject constructor(
    private val clickAndCollectRepository: ClickAndCollectRepository,
    private val shoppingCartRepository: ShoppingCartRepository
) : BasePresenter<PackingMethodView>() {

    fun getPackagingMethods(
        shoppingCartValue: Double,
        storeNumber: String,
        isDelivery: Boolean = false
    ) {
        // Every value is sent as a string, e.g. 49.9 becomes "49.9" and false becomes "false".
        val params = mapOf(
            "value" to shoppingCartValue.toString(),
            "store_number" to storeNumber,
            "delivery" to isDelivery.toString()
        )
        add(clickAndCollectRepository.packaging(params)
            .applySchedulers()
            .doOnSubscribe { view?.showGlobalProgress() }
            .subscribeBy(onError = ::showError) {
                view?.hideGlobalProgress()
                view?.onGetPackagingMethodsSuccess(it.toPackingModelList())
            }
        )
    }

    fun updatePackingMethod(packingMethodModel: PackingMethodModel, shoppingCartId: String) {
        // Unlike the packaging load, no global progress is shown for this request.
        add(shoppingCartRepository.updatePackingMethod(packingMethodModel, shoppingCartId)
            .applySchedulers()
            .subscribeBy(onError = ::showError) {
                view?.onUpdatePackingMethodSuccess(it)
            }
        )
    }

}
