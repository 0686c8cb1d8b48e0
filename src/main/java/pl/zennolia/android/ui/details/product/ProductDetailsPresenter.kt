/*
 * Drives the product details screen: it loads a product from the regular or click-and-collect
 * repository, reads shopping carts to update the badge and pick which add-to-cart dialog to show,
 * and adds products to shopping lists or carts. Every request passes through applySchedulers and
 * its subscription is registered with add. Results reach the screen only through the nullable
 * view. getProductFromShoppingCart chains a stock query into a cart fetch and changes the passed
 * ProductModel in place before the dialog is shown.
 */
package pl.zennolia.android.ui.details.product

import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import pl.zennolia.android.mapper.toProduct
import pl.zennolia.android.mapper.toProductModel
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.model.ProductsInStockRequest
import pl.zennolia.android.service.model.ProductsInStockResponse
import pl.zennolia.android.service.model.ShoppingCartModel
import pl.zennolia.android.service.repository.ClickAndCollectRepository
import pl.zennolia.android.service.repository.ProductsRepository
import pl.zennolia.android.service.repository.ShoppingCartRepository
import pl.zennolia.android.service.repository.UserRepository
import pl.zennolia.android.ui.base.BasePresenter
import pl.zennolia.android.ui.model.ProductModel
import pl.zennolia.android.util.applySchedulers

class ProductDetailsPresenter @Inject constructor(
    private val clickAndCollectRepository: ClickAndCollectRepository,
    private val productsRepository: ProductsRepository,
    private val shoppingCartRepository: ShoppingCartRepository,
    private val userRepository: UserRepository,
) : BasePresenter<ProductDetailsView>() {

    /**
     * A loaded product reaches the view 500 ms after it arrives, and errors go to showError.
     */
    fun getProducts(id: String) {
        productsRepository.getProduct(id)
            .delay(500L, TimeUnit.MILLISECONDS)
            .applySchedulers()
            .subscribeBy(onError = this::showError, onSuccess = { product ->
                view?.setProduct(product.toProductModel())
            }).also { add(it) }
    }

    fun getCCProduct(id: String) {
        // With no click-and-collect store selected, the store parameter is still sent, holding an
        // empty string.
        val clickAndCollectStore = UserData.clickAndCollectStore?.number ?: ""

        val params = mapOf("format_bb" to "1", "store" to clickAndCollectStore)
        // This uses the same 500 ms delay as getProducts, but errors are only printed, so the view
        // gets no error callback.
        clickAndCollectRepository.getProduct(id, params)
            .delay(500L, TimeUnit.MILLISECONDS)
            .applySchedulers()
            .subscribeBy(onError = { it.printStackTrace() }, onSuccess = { product ->
                view?.setProduct(product.toProductModel())
            }).also { add(it) }
    }

    fun getShoppingCarts() {
        add(getCollectingShoppingCartSingle()
            .subscribeBy(onError = { it.printStackTrace() }, onSuccess = { carts ->
                carts.firstOrNull { it.isCollecting }?.run {
                    view?.updateBadgeCount(products.size)
                }
            }))
    }

    fun addProductToShoppingList(shoppingListId: Long, name: String) {
        userRepository.addProductToShoppingList(shoppingListId, name)
            .applySchedulers()
            .doOnSubscribe { view?.showGlobalProgress() }
            .subscribeBy(onError = this::showError,
                onSuccess = {
                    view?.hideGlobalProgress()
                    view?.onProductAddedToShoppingList()
                }).also { add(it) }
    }

    fun getProductFromShoppingCart(product: ProductModel) {
        // -1 stands in when no store is selected. A store number that is not numeric makes toInt
        // throw here, before anything is subscribed.
        val clickAndCollectStore = UserData.clickAndCollectStore?.number?.toInt() ?: -1

        add(productsInStock(ProductsInStockRequest(clickAndCollectStore, product.inStockId))
            .doOnSubscribe { view?.showGlobalProgress() }
            .flatMap { productsResponse ->
                product.apply {
                    // The quantity comes from the first linx entry whose inx equals
                    // product.number, with stn parsed as a Double. For example, stn "3.5" gives
                    // 3.5, and a missing match or unparsable text gives null.
                    inStockQuantity =
                        productsResponse.linx?.firstOrNull { it.inx == product.number }?.stn?.toDoubleOrNull()
                }
                // Carts are fetched only after the stock response arrives, so the product already
                // carries its stock quantity.
                getCollectingShoppingCartSingle()
            }.subscribeBy(onError = this::showError,
                onSuccess = { carts ->
                    view?.hideGlobalProgress()
                    carts.firstOrNull { it.isCollecting }
                        ?.products
                        ?.firstOrNull { it.id == product.id }
                        ?.also {
                            // The matching cart entry is applied to the same product instance.
                            // With no match, the dialog still opens, with only the stock update
                            // applied.
                            product.updateValues(it)
                        }
                    view?.showAddToShoppingCartDialog(product)
                }))
    }

    private fun productsInStock(productsInStockRequest: ProductsInStockRequest): Single<ProductsInStockResponse> {
        return clickAndCollectRepository.productsInStock(productsInStockRequest)
            .applySchedulers()
    }

    fun checkShoppingCartsStatus(product: ProductModel) {
        add(getCollectingShoppingCartSingle()
            .subscribeBy(onError = { it.printStackTrace() }, onSuccess = { carts ->
                view?.apply {
                    // The first matching branch wins. For example, carts holding both a collecting
                    // cart and a cash-paid cart lead to the collecting dialog. An empty list and
                    // the else branch show the same dialog.
                    when {
                        carts.isEmpty() -> showAddToCollectingOrNewCartDialog(product)
                        carts.any { it.isCollecting } -> showAddToCollectingOrNewCartDialog(product)
                        carts.any { it.isPaidByCash } -> showAddToOrderedCartDialog(product)
                        carts.any { !it.isPaymentFinished } -> showPaymentNotFinishedDialog(
                            product
                        )
                        else -> showAddToCollectingOrNewCartDialog(product)
                    }
                }
            }))
    }

    /**
     * All carts are returned, not only collecting ones, so callers filter on isCollecting
     * themselves.
     */
    fun getCollectingShoppingCartSingle(): Single<List<ShoppingCartModel>> {
        return shoppingCartRepository.shoppingCarts()
            .applySchedulers()
    }

    fun addProductToShoppingCart(product: ProductModel) {
        // On success the view receives the product id and the product count of the cart that was
        // returned.
        shoppingCartRepository.addProductToShoppingCart(product.toProduct())
            .applySchedulers()
            .subscribeBy(onError = ::showError,
                onSuccess = { cart ->
                    view?.addProductToShoppingCartSuccess(product.id, cart.products.size)
                })
            .also { add(it) }
    }

    /**
     * Only errors are handled, by printing them, and the view is not notified of success.
     */
    fun clearCurrentCollectingShoppingCart() {
        shoppingCartRepository.clearShoppingCart()
            .applySchedulers()
            .subscribeBy(onError = { error -> error.printStackTrace() })
            .also { add(it) }
    }
}
