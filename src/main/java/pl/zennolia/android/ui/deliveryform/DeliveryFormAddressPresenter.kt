/*
 * Presenter for the delivery address form. Each method makes one repository call, passes it
 * through applySchedulers, registers the subscription with the inherited add, and hands results to
 * the nullable view. Most failures go to showError. The lookups chain through their parameters: a
 * city and typed text give streets, and a street id with typed text gives house numbers. The same
 * street id and house number then go to the coverage check and the address update. Callbacks read
 * view when they fire, so results that arrive while no view is attached are skipped.
 */
package pl.zennolia.android.ui.deliveryform

import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.repository.DatabaseAndNetworkDeliveryRepository
import pl.zennolia.android.service.repository.ShoppingCartRepository
import pl.zennolia.android.service.repository.UserRepository
import pl.zennolia.android.ui.base.BasePresenter
import pl.zennolia.android.ui.model.DeliveryAddressModel
import pl.zennolia.android.util.RxBus
import pl.zennolia.android.util.UpdateStoreEvent
import pl.zennolia.android.util.applySchedulers

class DeliveryFormAddressPresenter @Inject constructor(
    private val deliveryRepository: DatabaseAndNetworkDeliveryRepository,
    private val shoppingCartRepository: ShoppingCartRepository,
    private val userRepository: UserRepository
) : BasePresenter<DeliveryFormAddressView>() {

    /**
     * Null city names become empty strings, so setCities gets one entry per model, in the same
     * order.
     */
    fun getCities() {
        add(
            deliveryRepository.getCities().applySchedulers().subscribeBy(
                onError = ::showError,
                onSuccess = { model ->
                    view?.setCities(model.map { it.name ?: "" })
                })
        )
    }

    /**
     * The chosen city and the partly typed street go to the repository as a map keyed "street" and
     * "city". The view gets the readable names for display and, separately, the full model list.
     */
    fun getStreets(city: String, street: String) {
        add(
            deliveryRepository.getStreets(
                mapOf(
                    "street" to street,
                    "city" to city
                )
            ).applySchedulers().subscribeBy(
                onError = ::showError,
                onSuccess = { model ->
                    view?.setStreets(model.map { it.readableStreet ?: "" })
                    view?.getStreetsList(model)
                })
        )
    }

    /**
     * streetId comes from a street model returned by getStreets. The house models reach the view
     * unmapped.
     */
    fun getHouseNumbers(streetId: String, houseNumber: String) {
        add(
            deliveryRepository.getHouses(
                mapOf(
                    "street_id" to streetId,
                    "house" to houseNumber
                )
            ).applySchedulers().subscribeBy(
                onError = ::showError,
                onSuccess = { model ->
                    view?.setHouseNumbers(model)
                })
        )
    }

    /**
     * Progress is shown on subscribe and hidden in both the success and error callbacks, so it is
     * cleared whichever way the check ends.
     */
    fun checkCoverage(streetId: String, houseNumber: String) {
        add(
            deliveryRepository.checkCoverage(
                mapOf(
                    "street_id" to streetId,
                    "house" to houseNumber
                )
            ).applySchedulers()
                .doOnSubscribe {
                    view?.showGlobalProgress()
                }
                .subscribeBy(
                    onError = {
                        view?.hideGlobalProgress()
                        showError(it)
                    },
                    onSuccess = { model ->
                        view?.setCoverage(model)
                        view?.hideGlobalProgress()
                    })
        )
    }

    /**
     * If the returned store is not null, it becomes both the default and the click-and-collect
     * store. If it is null, both are left unchanged, but the view is still told, with null, and
     * UpdateStoreEvent is still published.
     */
    fun updateDefaultStores(storeId: Int) {
        add(
            userRepository.updateStore(storeId).applySchedulers()
                .doOnSubscribe {
                    view?.showGlobalProgress()
                }
                .subscribeBy(
                onError = {
                    view?.hideGlobalProgress()
                    showError(it)
                },
                onSuccess = { model ->

                    model.store?.let {
                        UserData.defaultStore = it
                        UserData.clickAndCollectStore = it
                    }

                    view?.onUpdateStoreSuccess(model.store)
                    RxBus.publish(UpdateStoreEvent())
                })
        )
    }

    /**
     * Errors are only printed and success has no callback, so the view hears nothing about the
     * outcome.
     */
    fun clearCurrentCollectingShoppingCart() {
        add(
            shoppingCartRepository.clearShoppingCart().applySchedulers().subscribeBy(
                onError = {
                    it.printStackTrace()
                })
        )
    }

    /**
     * Only whether the cart list is empty reaches the view, not the carts.
     */
    fun getShoppingCart() {
        add(shoppingCartRepository.shoppingCarts().applySchedulers().subscribeBy(
            onError = ::showError,
            onSuccess = { shoppingCartModels ->
                view?.isShoppingCartEmpty(shoppingCartModels.isEmpty())

            })
        )
    }

    fun getDeliveryAddressModel() {
        add(deliveryRepository.getDeliveryAddress().applySchedulers().subscribeBy(
            onError = ::showError,
            onSuccess = { model: DeliveryAddressModel ->

                view?.onGetDeliveryAddressSuccess(model)
            })
        )
    }

    /**
     * The arguments are passed to updateDeliveryAddress in a different order than they arrive,
     * from apartment number to street id. This mapping must match the repository's parameter
     * order.
     */
    fun updateDeliveryAddressModel(
        city: String, street: String, streetId: String, houseNumber: String,
        apartmentNumber: String, deliveryAvailable: Boolean, clientLat: String, clientLng: String
    ) {
        add(deliveryRepository.updateDeliveryAddress(
            apartmentNumber,
            city,
            clientLat,
            clientLng,
            deliveryAvailable,
            houseNumber,
            street,
            streetId
        ).applySchedulers().subscribeBy(
            onError = ::showError,
            onSuccess = { model: DeliveryAddressModel ->
                view?.onDeliveryAddressUpdateSuccess(model)
            })
        )
    }
}
