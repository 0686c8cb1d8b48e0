/*
 * Backs the click-and-collect product screen: it loads paged product lists, looks up stock for one
 * product, reads the user's shopping carts to choose a dialog, and adds products to the cart or
 * clears it. Each request gets applySchedulers and is handed to add, and results reach the screen
 * only while the nullable view is set. In getProductFromShoppingCart the stock lookup runs before
 * the cart lookup, so the dialog gets a product that already carries its stock quantity and cart
 * values.
 */
package pl.zennolia.android.ui.clickandcollect.fragment

import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import pl.zennolia.android.mapper.toProduct
import pl.zennolia.android.mapper.toProductListResponseModel
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.model.ProductsInStockRequest
import pl.zennolia.android.service.model.ProductsInStockResponse
import pl.zennolia.android.service.repository.ClickAndCollectRepository
import pl.zennolia.android.service.repository.ShoppingCartRepository
import pl.zennolia.android.ui.base.BasePresenter
import pl.zennolia.android.ui.model.ProductModel
import pl.zennolia.android.util.applySchedulers

class ClickAndCollectPresenter @Inject constructor(
        private val shoppingCartRepository: ShoppingCartRepository,
        private val clickAndCollectRepository: ClickAndCollectRepository
) : BasePresenter<ClickAndCollectView>() {

    /**
     * The same filters object is passed back to setProducts together with the mapped response.
     */
    fun getProducts(productsFilters: ProductsFilters, categoryId: Int) {
        // An empty search string stands for no search.
        val filters: Map<String, String> = mapOf(
                "page" to productsFilters.page.toString(),
                "page_size" to productsFilters.pageSize.toString(),
                "store" to productsFilters.storeNumber,
                "search" to productsFilters.query
        )
        add(clickAndCollectRepository.getProducts(filters, categoryId)
                .applySchedulers()
                .subscribeBy(onError = ::showError, onSuccess = {
                    view?.setProducts(it.toProductListResponseModel(), productsFilters)
                }))
    }

    fun getProductFromShoppingCart(product: ProductModel) {
        // The store comes from the saved click-and-collect store; with none saved, -1 is sent.
        val productsInStockRequest = ProductsInStockRequest(
                store = UserData.clickAndCollectStore?.number?.toInt() ?: -1,
                products = product.inStockId
        )
        // The progress indicator appears on subscribe and is hidden in onSuccess, which then
        // copies values from the matching product in the collecting cart, if there is one, before
        // opening the dialog.
        add(productsInStock(productsInStockRequest)
                .doOnSubscribe { view?.showGlobalProgress() }
                .flatMap {
                    // With a null list or no entry matching the product number, or when stn is not
                    // numeric (for example "3.5" gives 3.5, "n/a" gives null), inStockQuantity
                    // ends up null.
                    val inStock = it.linx?.firstOrNull { stock -> stock.inx == product.number }
                    product.inStockQuantity = inStock?.stn?.toDoubleOrNull()
                    // The stock response is used only to set the product's quantity; the chain
                    // then fetches carts, and an error from either request goes to showError.
                    getCollectingShoppingCartSingle()
                }
                .subscribeBy(onError = ::showError, onSuccess = {
                    view?.hideGlobalProgress()
                    it.firstOrNull { cart ->
                        cart.isCollecting
                    }?.products?.firstOrNull { cartProduct ->
                        cartProduct.id == product.id
                    }?.let { productInCart ->
                        product.updateValues(productInCart)
                    }
                    view?.showAddToShoppingCartDialog(product)
                }))
    }

    /**
     * Only getProductFromShoppingCart uses this.
     */
    private fun productsInStock(productsInStockRequest: ProductsInStockRequest): Single<ProductsInStockResponse> {
        return clickAndCollectRepository.productsInStock(productsInStockRequest).applySchedulers()
    }

    /**
     * Errors are only printed, and when no cart is collecting the badge is left unchanged.
     */
    fun getShoppingCarts() {
        add(getCollectingShoppingCartSingle()
                .subscribeBy(onError = {
                    it.printStackTrace()
                }, onSuccess = {
                    val shoppingCart = it.firstOrNull { cart ->
                        cart.isCollecting
                    }
                    shoppingCart?.let { shoppingCart ->
                        val productCount = shoppingCart.products.size
                        // The badge shows how many entries the cart's products list has.
                        view?.updateBadgeCount(productCount)
                    }
                }))
    }

    /**
     * The order of the checks matters: a collecting cart comes before a cash-paid one, which comes
     * before an unfinished payment. For example, carts [paidByCash, collecting] still give the
     * collecting dialog. An empty list and the final else both give that same dialog.
     */
    fun checkShoppingCartsStatus(product: ProductModel) {
        add(getCollectingShoppingCartSingle()
                .subscribeBy(onError = ::showError) {
                    when (it.isNotEmpty()) {
                        true -> when {
                            it.firstOrNull { cart ->
                                cart.isCollecting
                            } != null -> {
                                view?.showAddToCollectingOrNewCartDialog(product)
                            }
                            it.firstOrNull { cart ->
                                cart.isPaidByCash
                            } != null -> {
                                view?.showAddToOrderedCartDialog(product)
                            }
                            it.firstOrNull { cart ->
                                !cart.isPaymentFinished
                            } != null -> {
                                view?.showPaymentNotFinishedDialog(product)
                            }
                            else -> {
                                view?.showAddToCollectingOrNewCartDialog(product)
                            }
                        }
                        else -> view?.showAddToCollectingOrNewCartDialog(product)
                    }
                })
    }

    /**
     * On success the view gets the size of the returned cart's product list.
     */
    fun addProductToShoppingCart(product: ProductModel) {
        add(shoppingCartRepository.addProductToShoppingCart(product.toProduct())
                .applySchedulers()
                .subscribeBy(onError = ::showError, onSuccess = {
                    view?.addProductToShoppingCartSuccess(it.products.size, product)
                }))
    }

    /**
     * Only failures are handled, by printing them, and success triggers no view callback.
     */
    fun clearCurrentCollectingShoppingCart() {
        add(shoppingCartRepository.clearShoppingCart()
                .applySchedulers()
                .subscribeBy(
                        onError = { error -> error.printStackTrace() }
                ))
    }

    /**
     * Each call builds a new Single from shoppingCarts(), and three methods share it.
     */
    private fun getCollectingShoppingCartSingle() =
            shoppingCartRepository.shoppingCarts().applySchedulers()
}
