/*
 * Contract through which product details logic drives its screen. It shows the product, reports
 * cart additions and badge counts, and opens one of four dialogs that each receive the product.
 */
package pl.zennolia.android.ui.details.product

import pl.zennolia.android.ui.base.BaseView
import pl.zennolia.android.ui.model.ProductModel

interface ProductDetailsView : BaseView {

    fun setProduct(product: ProductModel)

    fun addProductToShoppingCartSuccess(productId: String, productsCount: Int)

    fun updateBadgeCount(productCount: Int)

    fun showPaymentNotFinishedDialog(product: ProductModel)

    fun showAddToOrderedCartDialog(product: ProductModel)

    fun showAddToCollectingOrNewCartDialog(product: ProductModel)

    fun showAddToShoppingCartDialog(product: ProductModel)

    /**
     * Called once a product has been added to the shopping list.
     */
    fun onProductAddedToShoppingList()
}
