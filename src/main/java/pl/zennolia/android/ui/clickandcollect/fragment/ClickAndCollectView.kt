/*
 * Declares the screen callbacks that ClickAndCollectPresenter calls: delivering a product page
 * with its filters, updating the cart badge, a confirmation after adding a product, and four
 * dialogs chosen from stock and shopping-cart state.
 */
package pl.zennolia.android.ui.clickandcollect.fragment

import pl.zennolia.android.ui.base.BaseView
import pl.zennolia.android.ui.model.ProductListResponseModel
import pl.zennolia.android.ui.model.ProductModel

interface ClickAndCollectView : BaseView {
    fun setProducts(productListResponse: ProductListResponseModel, productsFilters: ProductsFilters)
    fun showAddToShoppingCartDialog(product: ProductModel)
    fun showAddToCollectingOrNewCartDialog(product: ProductModel)
    fun updateBadgeCount(productCount: Int)
    fun showAddToOrderedCartDialog(product: ProductModel)
    fun showPaymentNotFinishedDialog(product: ProductModel)
    fun addProductToShoppingCartSuccess(productCount: Int, product: ProductModel)
}
