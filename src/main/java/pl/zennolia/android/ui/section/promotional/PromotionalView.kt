/*
 * Callbacks through which the promotional presenter hands sections, the product for the cart
 * dialog and the results of shopping-list and cart additions to the screen.
 */
package pl.zennolia.android.ui.section.promotional

import pl.zennolia.android.ui.base.BaseView
import pl.zennolia.android.ui.model.ProductModel
import pl.zennolia.android.ui.model.SectionModel

interface PromotionalView : BaseView {

    fun setSections(sections: List<SectionModel>)

    fun showAddToShoppingCartDialog(product: ProductModel)
    fun addProductToShoppingCartSuccess(productId: String, productsCount: Int)
    fun onProductAddedToShoppingList(productId: String)
}
