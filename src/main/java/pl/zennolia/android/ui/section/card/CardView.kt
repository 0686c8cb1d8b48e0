/*
 * Declares what a card screen's view must handle: receiving coupons and loyalty sections, and
 * showing the result of adding a product to the shopping cart or shopping list.
 */
package pl.zennolia.android.ui.section.card

import pl.zennolia.android.service.model.CouponModel
import pl.zennolia.android.ui.base.BaseView
import pl.zennolia.android.ui.model.FrikasBisOffersActiveCouponModel
import pl.zennolia.android.ui.model.ProductModel
import pl.zennolia.android.ui.model.SectionModel

interface CardView : BaseView {
    fun setCoupons(coupons: List<FrikasBisOffersActiveCouponModel>)
    /**
     * Coupons here use CouponModel, while setCoupons takes a different coupon model.
     */
    fun setSections(
        loyaltySections: List<SectionModel>,
        coupons: List<CouponModel>
    )

    fun showAddToShoppingCartDialog(product: ProductModel)
    fun addProductToShoppingCartSuccess(productId: String, productsCount: Int)
    fun onProductAddedToShoppingList(productId: String)
}
