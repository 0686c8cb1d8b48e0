/*
 * Declares what the home screen's view must handle: showing and refreshing content, and receiving
 * sections, campaigns and coupons. It also covers the dialogs and confirmations for adding a
 * product to a cart or a shopping list.
 */
package pl.zennolia.android.ui.section.home

import pl.zennolia.android.service.model.CampaignModel
import pl.zennolia.android.service.model.CouponModel
import pl.zennolia.android.ui.base.BaseView
import pl.zennolia.android.ui.model.ProductModel
import pl.zennolia.android.ui.model.SectionModel

interface HomeView : BaseView {
    fun showContent()
    fun refreshHome()
    fun setSections(sections: List<SectionModel>)
    /**
     * One of several cart dialogs; the caller picks which one suits the product.
     */
    fun showAddToCollectingOrNewCartDialog(product: ProductModel)
    fun setLoyaltyCampaigns(campaigns: List<CampaignModel>)
    fun setCoupons(coupons: List<CouponModel>)
    fun showPaymentNotFinishedDialog(product: ProductModel)
    fun showAddToOrderedCartDialog(product: ProductModel)
    fun showAddToShoppingCartDialog(product: ProductModel)
    fun addProductToShoppingCartSuccess(productId: String, productsCount: Int)
    fun onProductAddedToShoppingList(productId: String)
}
