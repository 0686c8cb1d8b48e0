/*
 * Drives the product list screen by turning view requests into repository calls and sending the
 * results back through the view interface. Each call builds an Rx chain, runs it through
 * applySchedulers, passes its subscription to add from the base presenter, and sends errors to
 * showError. The offers calls feed into one another: loading the first offers page also loads
 * active coupons, and using an offer reloads both the active coupons and the campaign's points.
 * getProductFromShoppingCart writes stock and current cart values into the product before asking
 * the view to show the add-to-cart dialog.
 */
package pl.zennolia.android.ui.list.product.fragment

import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import pl.zennolia.android.mapper.toFrikasBisOffersActiveCouponModel
import pl.zennolia.android.mapper.toFrikasBisOffersResponseModel
import pl.zennolia.android.mapper.toProduct
import pl.zennolia.android.mapper.toProductModelList
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.model.ProductsInStockRequest
import pl.zennolia.android.service.repository.ClickAndCollectRepository
import pl.zennolia.android.service.repository.ProductsRepository
import pl.zennolia.android.service.repository.ShoppingCartRepository
import pl.zennolia.android.service.repository.UserRepository
import pl.zennolia.android.ui.base.BasePresenter
import pl.zennolia.android.ui.model.ProductModel
import pl.zennolia.android.util.applySchedulers
import pl.zennolia.android.util.orZero

class ProductListPresenter
    @Inject
    constructor(
        private val productsRepository: ProductsRepository,
        private val userRepository: UserRepository,
        private val clickAndCollectRepository: ClickAndCollectRepository,
        private val shoppingCartRepository: ShoppingCartRepository,
    ) : BasePresenter<ProductListView>() {
        // Public way into the base presenter's showError, so code holding this presenter can
        // report a throwable through the same path as the Rx chains here.
        fun showUiError(throwable: Throwable) = super.showError(throwable)

        // Loads products for the given filter map and hands the mapped list to the view; unlike
        // the calls below, it shows no global progress.
        fun getProducts(filters: Map<String, String>) {
            add(
                productsRepository.getProductsList(filters)
                    .applySchedulers()
                    .subscribeBy(
                        onError = {
                            showError(it)
                        },
                        onSuccess = {
                            view?.setProducts(it.toProductModelList())
                        },
                    ),
            )
        }

        fun addProductToShoppingList(
            shoppingListId: Long,
            productId: String,
            productName: String,
        ) {
            // The shopping list receives only productName; productId is not sent, and it is only
            // passed back to the view on success so the view can mark that product.
            add(
                userRepository.addProductToShoppingList(shoppingListId, productName)
                    .applySchedulers()
                    .doOnSubscribe {
                        view?.showGlobalProgress()
                    }
                    .subscribeBy(
                        onError = { throwable ->
                            showError(throwable)
                        },
                        onSuccess = {
                            view?.hideGlobalProgress()
                            view?.onProductAddedToShoppingList(productId)
                        },
                    ),
            )
        }

        fun getFrikasyOffers(productsOffersPage: ProductsListOffersPage) {
            // Builds the query map under the page, page_size and search keys from the page object,
            // with a missing search sent as an empty string.
            val filters =
                mapOf(
                    PAGE to productsOffersPage.page.toString(),
                    PAGE_SIZE to productsOffersPage.pageSize.toString(),
                    SEARCH to (productsOffersPage.search ?: ""),
                )
            add(
                frikasBisRepository.getFrikasyOffers(filters)
                    .applySchedulers()
                    .doOnSubscribe {
                        view?.showGlobalProgress()
                    }
                    .subscribeBy(
                        onError = {
                            showError(it)
                        },
                        onSuccess = {
                            view?.hideGlobalProgress()
                            view?.setFrikasyProducts(it.toFrikasBisOffersResponseModel(), productsOffersPage)
                            if (productsOffersPage.page == 1) {
                                getActivateCoupons()
                            }
                        },
                    ),
            )
        }

        fun useOffer(
            id: Int,
            campaignId: String,
        ) {
            // The Int id is sent as a string; after success the coupons and the campaign's
            // available points are fetched again so the view reflects the used offer.
            add(
                frikasBisRepository.useOffer(id.toString())
                    .applySchedulers()
                    .doOnSubscribe {
                        view?.showGlobalProgress()
                    }
                    .subscribeBy(
                        onError = { throwable ->
                            showError(throwable)
                        },
                        onSuccess = {
                            view?.hideGlobalProgress()
                            getActivateCoupons()
                            getFrikasBisAvailablePoints(campaignId)
                        },
                    ),
            )
        }

        fun getActivateCoupons() {
            add(
                frikasBisRepository.getActivateCoupons()
                    .applySchedulers()
                    .doOnSubscribe {
                        view?.showGlobalProgress()
                    }
                    .subscribeBy(
                        onError = { throwable ->
                            showError(throwable)
                        },
                        onSuccess = {
                            view?.hideGlobalProgress()
                            view?.setActiveCouponProduct(it.map { activeCoupon -> activeCoupon.toFrikasBisOffersActiveCouponModel() })
                        },
                    ),
            )
        }

        // The points result reaches the view 250 ms after the repository emits, and the points
        // value goes through orZero before setFrikasBisAvailablePoints.
        fun getFrikasBisAvailablePoints(campaignId: String) {
            add(
                frikasBisRepository.getFrikasyPoints(campaignId)
                    .delay(250, TimeUnit.MILLISECONDS)
                    .applySchedulers()
                    .subscribeBy(
                        onError = { throwable ->
                            showError(throwable)
                        },
                        onSuccess = {
                            view?.setFrikasBisAvailablePoints(it.points.orZero())
                        },
                    ),
            )
        }

        // Prepares the add-to-cart dialog: it first asks click-and-collect for the stock of
        // product.inStockId at the user's store, then loads the shopping carts, changing product
        // in place at both steps before showing the dialog.
        fun getProductFromShoppingCart(product: ProductModel) {
            // With no click-and-collect store, or a store without a number, the request carries
            // store -1.
            add(
                clickAndCollectRepository.productsInStock(
                    ProductsInStockRequest(
                        store = UserData.clickAndCollectStore?.number?.toInt() ?: -1,
                        products = product.inStockId,
                    ),
                )
                    .applySchedulers()
                    .doOnSubscribe { view?.showGlobalProgress() }
                    .flatMap { stock ->
                        // Same as the sections' presenters: the stock entry whose inx matches
                        // product.number, then the collecting cart's line of the product, if any.
                        product.inStockQuantity = stock.linx?.find { it.inx == product.number }?.stn?.toDoubleOrNull()
                        // The carts request is chained inside flatMap, so it starts only after
                        // stock arrives and the stock quantity is already set, and a stock error
                        // skips it; an stn that does not parse as a Double, such as "abc", leaves
                        // inStockQuantity null, while "2.5" gives 2.5.
                        shoppingCartRepository.shoppingCarts().applySchedulers()
                    }
                    .subscribeBy(onError = this::showError) {
                        view?.hideGlobalProgress()
                        // Only the cart flagged isCollecting is searched; when it holds a line
                        // with the same id, updateValues copies that line into product, otherwise
                        // product keeps its values, and the dialog opens in either case.
                        it.find { shoppingCartModel -> shoppingCartModel.isCollecting }
                            ?.products?.find { shoppingCartModelProduct -> shoppingCartModelProduct.id == product.id }
                            ?.let { shoppingCartModelProduct -> product.updateValues(shoppingCartModelProduct) }
                        view?.showAddToShoppingCartDialog(product)
                    },
            )
        }

        fun addProductToShoppingCart(product: ProductModel) {
            add(
                shoppingCartRepository.addProductToShoppingCart(product.toProduct())
                    .applySchedulers()
                    .subscribeBy(onError = this::showError) {
                        // On success the view gets the product id and the number of product lines
                        // in the cart that the repository returns.
                        view?.addProductToShoppingCartSuccess(product.id, it.products.size)
                    },
            )
        }

        // Query keys used by getFrikasyOffers.
        companion object {
            private const val PAGE = "page"
            private const val PAGE_SIZE = "page_size"
            private const val SEARCH = "search"
        }
    }
