/*
 * Drives the card screen. It combines loyalty sections with coupons, loads active coupons, adds
 * products to shopping lists and carts, and checks stock before showing the add-to-cart dialog.
 * Each public method builds an Rx Single from the injected repositories, switches schedulers,
 * subscribes, registers the subscription with add, and reports to the nullable view. Most errors
 * go to showError, but failed loyalty sections become an empty list, and a failed active-coupon
 * load shows an empty list.
 */
package pl.zennolia.android.ui.section.card

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import pl.zennolia.android.mapper.toFrikasBisOffersActiveCouponModel
import pl.zennolia.android.mapper.toProduct
import pl.zennolia.android.mapper.toSectionModelList
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.model.CouponModel
import pl.zennolia.android.service.model.ProductsInStockRequest
import pl.zennolia.android.service.model.ProductsInStockResponse
import pl.zennolia.android.service.model.Section
import pl.zennolia.android.service.model.ShoppingCartModel
import pl.zennolia.android.service.repository.ClickAndCollectRepository
import pl.zennolia.android.service.repository.FrikasBisRepository
import pl.zennolia.android.service.repository.SectionsRepository
import pl.zennolia.android.service.repository.ShoppingCartRepository
import pl.zennolia.android.service.repository.UserRepository
import pl.zennolia.android.ui.base.BasePresenter
import pl.zennolia.android.ui.model.ProductModel
import pl.zennolia.android.util.applySchedulers

class CardPresenter @Inject constructor(
    private val clickAndCollectRepository: ClickAndCollectRepository,
    private val shoppingCartRepository: ShoppingCartRepository,
    private val sectionsRepository: SectionsRepository,
    private val userRepository: UserRepository,
    private val fricasBisRepository: FrikasBisRepository
) : BasePresenter<CardView>() {

    fun getSections() {
        // Zip waits for both sources. Loyalty sections fall back to an empty list on error, so
        // only a coupon failure fails the whole load.
        val sectionsSingle = Single.zip(
            getLoyaltySectionsSingle(), getCouponsSingle(),
            BiFunction { sectionsLoyalty: List<Section>, coupons: List<CouponModel> ->
                return@BiFunction GetSectionsZipResult(
                    sectionsLoyalty,
                    coupons
                )
            })
            .delay(250L, TimeUnit.MILLISECONDS)

        // Sections are mapped to models only at delivery, while coupons pass through unchanged.
        add(
            sectionsSingle.applySchedulers().subscribeBy(
                onError = ::showError,
                onSuccess = { result ->
                    view?.setSections(
                        result.loyaltySections.toSectionModelList(),
                        result.coupons
                    )
                }
            )
        )
    }

    fun addProductToShoppingList(shoppingListId: Long, productId: String, productName: String) {
        // Only the product name is sent, and productId is just echoed back to the view. On error
        // this chain does not call hideGlobalProgress.
        add(userRepository.addProductToShoppingList(shoppingListId, productName).applySchedulers()
            .doOnSubscribe { view?.showGlobalProgress() }
            .subscribeBy(onError = ::showError,onSuccess = {
                view?.hideGlobalProgress()
                view?.onProductAddedToShoppingList(productId)
            }))
    }

    fun getProductFromShoppingCart(product: ProductModel) {
        // If no click-and-collect store is set, or the store has no number, -1 is sent as the
        // store number.
        val clickAndCollectStoreNumber =
            UserData.clickAndCollectStore?.number?.toInt() ?: -1
        // As a side effect, the stock response writes product.inStockQuantity: the first stock
        // line whose inx equals product.number gives its stn parsed as a Double, otherwise null
        // (for example, "3" gives 3.0 and "n/a" gives null).
        val productsInStockSingle = productsInStock(
            ProductsInStockRequest(
                clickAndCollectStoreNumber,
                product.inStockId
            )
        ).doOnSubscribe { view?.showGlobalProgress() }
            .flatMap { productsInStockResponse ->
                product.inStockQuantity = productsInStockResponse.linx
                    ?.firstOrNull { it.inx == product.number }?.stn?.toDoubleOrNull()
                // The cart list is fetched only after stock has arrived, so the dialog sees both.
                getCollectingShoppingCartSingle()
        }

        // Searches the first cart marked isCollecting for the same product id. If it is found, its
        // values are copied into product before the dialog opens.
        add(productsInStockSingle.subscribeBy(
            onError = ::showError,
            onSuccess = { shoppingCarts ->
                view?.hideGlobalProgress()
                shoppingCarts.firstOrNull { it.isCollecting }?.products
                    ?.firstOrNull { it.id == product.id }?.let { shoppingCartProduct ->
                        product.updateValues(shoppingCartProduct) }
                view?.showAddToShoppingCartDialog(product)
            }
        ))
    }

    /**
     * Schedulers are applied here and in getCollectingShoppingCartSingle because
     * getProductFromShoppingCart subscribes without calling applySchedulers itself.
     */
    private fun productsInStock(productsInStockRequest: ProductsInStockRequest):
            Single<ProductsInStockResponse> {
        return clickAndCollectRepository.productsInStock(productsInStockRequest)
            .applySchedulers()
    }

    private fun getCollectingShoppingCartSingle(): Single<List<ShoppingCartModel>> {
        return shoppingCartRepository.shoppingCarts().applySchedulers()
    }

    fun addProductToShoppingCart(product: ProductModel) {
        // Failures go to showError. The count is the number of
        // entries in the returned cart.
        add(shoppingCartRepository.addProductToShoppingCart(product.toProduct()).applySchedulers()
            .subscribeBy(
                onError = ::showError,
                onSuccess = { shoppingCart ->
                    view?.addProductToShoppingCartSuccess(product.id, shoppingCart.products.size)
                }
            ))
    }

    fun getActiveCoupons() {
        add(
            fricasBisRepository.getActivateCoupons().applySchedulers().subscribeBy(
            onError = {
                view?.setCoupons(emptyList())
            },
            onSuccess = {
                view?.setCoupons(it.map { it.toFrikasBisOffersActiveCouponModel() })
            }))
    }

    /**
     * Because onErrorReturnItem follows applySchedulers, any repository failure becomes an empty
     * list and never fails the zip in getSections.
     */
    private fun getLoyaltySectionsSingle(): Single<List<Section>> {
        return sectionsRepository.getLoyaltySections()
            .applySchedulers()
            .onErrorReturnItem(emptyList())
    }

    private fun getCouponsSingle(): Single<List<CouponModel>> {
        return userRepository.getCoupons().applySchedulers()
    }

    /**
     * Carries both zip outputs together, so onSuccess can read them by name.
     */
    private class GetSectionsZipResult(
        val loyaltySections: List<Section>,
        val coupons: List<CouponModel>
    )

}
