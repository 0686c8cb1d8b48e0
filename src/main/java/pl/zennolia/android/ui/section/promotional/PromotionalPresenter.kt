/*
 * Loads promotional sections and lets the user put a product onto a shopping list or into the
 * shopping cart. Each public method builds an Rx chain on a repository, applies schedulers,
 * subscribes with showError for failures and passes the subscription to add, then reports to the
 * view, which may be null. getProductFromShoppingCart runs the stock lookup before fetching carts,
 * so the given ProductModel is changed in place before the dialog receives it.
 */
package pl.zennolia.android.ui.section.promotional

import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import pl.zennolia.android.mapper.toProduct
import pl.zennolia.android.mapper.toSectionModelList
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.model.ProductsInStockRequest
import pl.zennolia.android.service.model.ProductsInStockResponse
import pl.zennolia.android.service.model.Section
import pl.zennolia.android.service.model.ShoppingCartModel
import pl.zennolia.android.service.repository.ClickAndCollectRepository
import pl.zennolia.android.service.repository.SectionsRepository
import pl.zennolia.android.service.repository.ShoppingCartRepository
import pl.zennolia.android.service.repository.UserRepository
import pl.zennolia.android.ui.base.BasePresenter
import pl.zennolia.android.ui.model.ProductModel
import pl.zennolia.android.util.applySchedulers

class PromotionalPresenter @Inject constructor(
    private val clickAndCollectRepository: ClickAndCollectRepository,
    private val shoppingCartRepository: ShoppingCartRepository,
    private val sectionsRepository: SectionsRepository,
    private val userRepository: UserRepository
) : BasePresenter<PromotionalView>() {

    fun getPromotionalSections() {
        // Sections reach the view 250 ms after the repository emits, because the delay is applied
        // before the schedulers.
        add(sectionsRepository.getPromotionalSections()
            .delay(250, TimeUnit.MILLISECONDS)
            .applySchedulers()
            .subscribeBy(onError = this::showError) {
                view?.setSections(it.toSectionModelList())
            })
    }

    fun addProductToShoppingList(shoppingListId: Long, productId: String, productName: String) {
        // Only the product name is sent to the repository, and productId is only passed back to
        // the view on success.
        add(userRepository.addProductToShoppingList(shoppingListId, productName)
            .applySchedulers()
            .doOnSubscribe { view?.showGlobalProgress() }
            .subscribeBy(onError = this::showError) {
                view?.hideGlobalProgress()
                view?.onProductAddedToShoppingList(productId)
            })
    }

    fun getProductFromShoppingCart(product: ProductModel) {
        // If there is no click-and-collect store or no store number, the store field falls back to
        // -1.
        add(productsInStock(ProductsInStockRequest(
            store = UserData.clickAndCollectStore?.number?.toInt() ?: -1,
            products = product.inStockId
        ))
            .doOnSubscribe { view?.showGlobalProgress() }
            .flatMap {
                // The quantity comes from the stock entry whose inx equals product.number. If
                // nothing matches or stn is not numeric, inStockQuantity becomes null and any
                // earlier value is lost.
                product.inStockQuantity = it.linx?.find { it.inx == product.number }?.stn?.toDoubleOrNull()
                getCollectingShoppingCartSingle()
            }
            .subscribeBy(onError = this::showError) {
                view?.hideGlobalProgress()
                // Only the first cart flagged isCollecting is searched. A product with the same id
                // copies its cart values into the model; otherwise the model keeps only the stock
                // update, and the dialog opens either way.
                it.find { shoppingCartModel -> shoppingCartModel.isCollecting }
                    ?.products?.find { shoppingCartModelProduct -> shoppingCartModelProduct.id == product.id }
                    ?.let { shoppingCartModelProduct -> product.updateValues(shoppingCartModelProduct) }

                view?.showAddToShoppingCartDialog(product)
            })
    }

    private fun productsInStock(productsInStockRequest: ProductsInStockRequest): Single<ProductsInStockResponse> {
        return clickAndCollectRepository.productsInStock(productsInStockRequest)
            .applySchedulers()
    }

    /**
     * Returns every cart, so the caller has to pick the collecting one.
     */
    internal fun getCollectingShoppingCartSingle(): Single<List<ShoppingCartModel>> = shoppingCartRepository
        .shoppingCarts()
        .applySchedulers()

    fun addProductToShoppingCart(product: ProductModel) {
        add(shoppingCartRepository.addProductToShoppingCart(product.toProduct())
            .applySchedulers()
            .subscribeBy(onError = this::showError) {
                // The count passed to the view is the size of the product list in the cart that
                // comes back after the add.
                view?.addProductToShoppingCartSuccess(product.id, it.products.size)
            })
    }
}
