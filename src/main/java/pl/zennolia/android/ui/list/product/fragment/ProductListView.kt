/*
 * Callbacks the product list presenter uses to hand results to the screen: product lists, offers
 * pages, active coupons, points, shopping list and cart confirmations, and the add-to-cart dialog.
 */
package pl.zennolia.android.ui.list.product.fragment

import pl.zennolia.android.ui.base.BaseView
import pl.zennolia.android.ui.model.FrikasBisOffersActiveCouponModel
import pl.zennolia.android.ui.model.FrikasBisOffersResponseModel
import pl.zennolia.android.ui.model.ProductModel

interface ProductListView : BaseView {
    fun setProducts(products: List<ProductModel>)

    /**
     * Receives the mapped offers along with the page request that produced them, so the view can
     * tell which page the offers belong to.
     */
    fun setFrikasyProducts(productsOffersPages: FrikasBisOffersResponseModel, productsListOffersPage: ProductsListOffersPage)

    fun onProductAddedToShoppingList(productId: String)

    fun showAddToShoppingCartDialog(product: ProductModel)

    fun addProductToShoppingCartSuccess(productId: String, productsCount: Int)

    fun setActiveCouponProduct(productsOffer: List<FrikasBisOffersActiveCouponModel>)

    fun setFrikasBisAvailablePoints(points: Int)
}
