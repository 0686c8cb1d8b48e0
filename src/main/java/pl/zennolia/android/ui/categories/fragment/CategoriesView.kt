/*
 * View contract for the categories presenter: progress toggling, the category list, cart badge
 * count, two delivery-availability results, and confirmation of cart product removal.
 */
package pl.zennolia.android.ui.categories.fragment

import pl.zennolia.android.service.model.CategoryModel
import pl.zennolia.android.ui.base.BaseView

interface CategoriesView : BaseView {

    fun showProgress()

    fun setCategories(categories: List<CategoryModel>)

    fun hideProgress()

    fun updateBadgeCount(productsCount: Int)

    fun onGetDeliveryAvailableSuccess(deliveryAvailable: Boolean)

    fun onRemoveShoppingCartsProductsSuccess()

    fun onGetSettingsSuccess(deliveryAvailable:Boolean)
}
