/*
 * Presenter for the categories screen in which each public method starts one Rx Single from a
 * repository, passes the subscription to add, and hands the result to the attached CategoriesView.
 * getView() may return null, so every view call is null-safe. Category, delivery and settings
 * errors go to showError, while shopping cart errors only print a stack trace. No call depends on
 * another's result.
 */
package pl.zennolia.android.ui.categories.fragment

import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import pl.zennolia.android.mapper.toCategoryModel
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.model.ShoppingCartModel
import pl.zennolia.android.service.repository.ClickAndCollectRepository
import pl.zennolia.android.service.repository.DatabaseAndNetworkDeliveryRepository
import pl.zennolia.android.service.repository.ShoppingCartRepository
import pl.zennolia.android.ui.base.BasePresenter
import pl.zennolia.android.util.applySchedulers
import pl.zennolia.android.util.isTrue

class CategoriesPresenter @Inject constructor(
    private val clickAndCollectRepository: ClickAndCollectRepository,
    private val shoppingCartRepository: ShoppingCartRepository,
    private val deliveryRepository: DatabaseAndNetworkDeliveryRepository
) : BasePresenter<CategoriesView>() {

    fun getCategories() {
        // With no click-and-collect store chosen, the query still carries the key, as "store"
        // mapped to an empty string.
        val queryMap = mapOf(Pair("store", UserData.clickAndCollectStore?.number ?: ""))

        add(
            clickAndCollectRepository
                .getCategories(queryMap)
                .applySchedulers()
                .doOnSubscribe { getView()?.showProgress() }
                .map { items -> items.map { item -> item.toCategoryModel() } }
                .subscribeBy(
                    onError = ::showError,
                    onSuccess = {
                        getView()?.setCategories(it)
                        getView()?.hideProgress()
                    }
                )
        )
    }

    /**
     * Example: carts [delivery cart with 5 products, collecting cart with 3] give a badge of 3; no
     * collecting cart, or null products, gives 0.
     */
    fun getShoppingCartProductsCount() {
        add(
            getShoppingCartSingle().subscribeBy(
                onError = { it.printStackTrace() },
                onSuccess = {
                    // get all shopping carts but we are interested only in collecting shopping cart
                    val productsCount = it.find { it.isCollecting }?.let {
                        it.products?.size
                    }

                    getView()?.updateBadgeCount(productsCount ?: 0)
                }
            )
        )
    }

    fun removeShoppingCartsProducts() {
        add(
            shoppingCartRepository
                .removeShoppingCartsProducts()
                .applySchedulers()
                .subscribeBy(
                    onError = { it.printStackTrace() },
                    onSuccess = { getView()?.onRemoveShoppingCartsProductsSuccess() }
                )
        )
    }

    /**
     * Returns every cart, unfiltered; the caller picks out the collecting one.
     */
    private fun getShoppingCartSingle(): Single<List<ShoppingCartModel>> {
        return shoppingCartRepository
            .shoppingCarts()
            .applySchedulers()
    }

    /**
     * Only the deliveryAvailable flag of the delivery address result is passed on.
     */
    fun getDeliveryAvailable() {
        add(
            deliveryRepository
                .getDeliveryAddress()
                .applySchedulers()
                .subscribeBy(
                    onError = ::showError,
                    onSuccess = { getView()?.onGetDeliveryAvailableSuccess(it.deliveryAvailable) }
                )
        )
    }

    /**
     * Passes the settings' delivery flag, reduced by isTrue to a Boolean.
     */
    fun getClickAndCollectSettings() {
        add(
            clickAndCollectRepository
                .getSettings()
                .applySchedulers()
                .subscribeBy(
                    onError = ::showError,
                    onSuccess = {
                        getView()?.onGetSettingsSuccess(it.delivery.isTrue())
                    }
                )
        )
    }
}
