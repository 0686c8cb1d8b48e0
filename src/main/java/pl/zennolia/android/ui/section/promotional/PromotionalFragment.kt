/*
 * Shows promotional sections in a scrolling view, starting with a progress state and switching to
 * content once the presenter delivers sections through setSections. Clicks on products, banners
 * and "more" links open details activities or push list fragments through the host's
 * NavigationDelegate. Adding a product to a shopping list stores its id and name, launches a list
 * picker for a result, and hands the chosen list to the presenter when the result returns. RxBus
 * events, subscribed in onResume, start the same shopping-list path. For the cart, the product
 * goes to the presenter; showAddToShoppingCartDialog opens a ProductDialog whose confirm button
 * sends the edited model back to the presenter, and success publishes a badge count and shows a
 * Snackbar.
 */
package pl.zennolia.android.ui.section.promotional

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.snackbar.Snackbar

import io.reactivex.rxkotlin.subscribeBy

import kotlinx.android.synthetic.main.fragment_promotional.*

import pl.zennolia.android.R
import pl.zennolia.android.mapper.toCategoryModel
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.analytics.Analytics
import pl.zennolia.android.service.model.CategoryModel
import pl.zennolia.android.service.model.ObjectType
import pl.zennolia.android.service.model.ProductType
import pl.zennolia.android.service.model.PromotionalBanner
import pl.zennolia.android.ui.base.BaseFragment
import pl.zennolia.android.ui.clickandcollect.fragment.ClickAndCollectFragment
import pl.zennolia.android.ui.common.HeaderFragment
import pl.zennolia.android.ui.common.NavigationDelegate
import pl.zennolia.android.ui.details.product.ProductDetailsActivity
import pl.zennolia.android.ui.details.promotion.PromotionDetailsActivity
import pl.zennolia.android.ui.list.product.fragment.ProductListFragment
import pl.zennolia.android.ui.list.promotions.fragment.PromotionsListFragment
import pl.zennolia.android.ui.main.MainActivity
import pl.zennolia.android.ui.model.ProductModel
import pl.zennolia.android.ui.model.SectionModel
import pl.zennolia.android.ui.model.ShoppingListsMode
import pl.zennolia.android.ui.shoppinglists.ShoppingListsActivity
import pl.zennolia.android.ui.verifyaccount.VerifyAccountActivity
import pl.zennolia.android.ui.view.ProductDialog
import pl.zennolia.android.ui.view.sections.SectionsScrollView
import pl.zennolia.android.ui.view.sections.adapter.SectionProductItem
import pl.zennolia.android.util.AddProductToShoppingListClickEvent
import pl.zennolia.android.util.RxBus
import pl.zennolia.android.util.ShoppingCartBadgeCountUpdateEvent
import pl.zennolia.android.util.isTrue
import pl.zennolia.android.util.showSafely
import pl.zennolia.android.util.takeIfNotBlank

class PromotionalFragment : BaseFragment<PromotionalPresenter, PromotionalView>(), PromotionalView,
    HeaderFragment {

    companion object {
        fun getInstance() = PromotionalFragment()

        /**
         * Child indexes inside vaContainer: 0 is the progress child and 1 is the content child.
         */
        private const val VIEW_PROGRESS = 0
        private const val VIEW_CONTENT = 1
        /**
         * Request code that lets onActivityResult match the shopping-list picker's result.
         */
        private const val REQUEST_SELECT_SHOPPING_LIST = 654
    }

    override val layoutResId = R.layout.fragment_promotional

    /**
     * These keep the product between launching the picker and receiving its result, because
     * onActivityResult reads only the list id from the result intent. Both start empty, and a
     * blank name makes the result do nothing.
     */
    private var lastClickedAddToShoppingListProductId: String = ""
    private var lastClickedAddToShoppingListProductName: String = ""
    private var productDialog: ProductDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateHeader()

        sectionsScrollView.sectionProductItemListener = object : SectionProductItem.Listener{

            // The product goes to the presenter first rather than straight into a dialog.
            override fun onAddToShoppingCartClick(product: ProductModel) {
                presenter.getProductFromShoppingCart(product)
            }

            override fun onAddToShoppingListClick(product: ProductModel) {
                onAddProductToShoppingListClick(product.id, product.name)
            }
        }

        sectionsScrollView.rootActionListener = object : SectionsScrollView.ActionsListener {

            // Any item that is neither a ProductModel nor a PromotionalBanner is ignored, and so
            // is any click that arrives while the fragment has no context.
            override fun onItemClicked(objectType: ObjectType?, item: Any?) {
                when(item) {
                    is ProductModel -> context?.let {
                        // Click-and-collect products open the details screen through their own
                        // intent factory, using the same product id.
                        val isClickAndCollect = item.isClickAndCollect.isTrue()
                        val intent =
                            if (isClickAndCollect) ProductDetailsActivity.newClickAndCollectIntent(
                                it,
                                item.id
                            )
                            else ProductDetailsActivity.newIntent(it, item.id)
                        startActivity(intent)
                    }
                    is PromotionalBanner -> context?.let {
                        val activityIntent =
                            PromotionDetailsActivity.newIntent(it, item.name, item.id)
                        startActivity(activityIntent)
                    }
                }
            }

            override fun onMoreClicked(section: SectionModel) {
                // A null objectType is mapped to EMPTY, so it falls into the empty else branch and
                // nothing opens.
                when (section.objectType ?: ObjectType.EMPTY) {

                    ObjectType.PRODUCTS -> {
                        val moreCategory = section.clickAndCollectCategory

                        // A click-and-collect section that has a category goes through the
                        // category flow, which may show a warning first. Every other product
                        // section opens a product list with the section's filters, and missing
                        // filters become an empty string.
                        if (section.productType == ProductType.CLICK_AND_COLLECT && moreCategory != null) {
                            onCategoryClicked(moreCategory.toCategoryModel())
                        } else {
                            openFragmentOnMoreClicked(
                                ProductListFragment.newInstance(section.name, section.filters ?: "")
                            )
                        }
                    }

                    ObjectType.BANNERS_PROMOTIONAL ->
                        openFragmentOnMoreClicked(PromotionsListFragment.newInstance(section))
                    else -> {
                    }
                }
            }

            override fun onActionInvoked(action: Int) {
                // Any other action code is ignored.
                when(action) {
                    // account verification requested from a section
                    1000 -> context?.let {
                        startActivity(VerifyAccountActivity.newIntent(it))
                    }
                }
            }
        }
        // The progress child is shown before the request, so it stays visible until setSections
        // switches to the content child.
        vaContainer.displayedChild = VIEW_PROGRESS
        presenter.getPromotionalSections()
    }

    /**
     * This does nothing unless the host activity is a MainActivity.
     */
    override fun updateHeader() {
        (activity as? MainActivity)?.let {activity ->
            val title = activity.getString(R.string.fragment_promotional_title)
            activity.apply {
                updateHeader(hideHeader = false, title = title)
                updateTabLayoutVisibility()
            }
        }
    }

    private fun openFragmentOnMoreClicked(fragment: Fragment){
        (activity as? NavigationDelegate)?.run {
            addFragment(fragment)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker, or a result with no data, is dropped without a message.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                REQUEST_SELECT_SHOPPING_LIST -> {
                    // Nothing is added when the result has no list id or the stored product name
                    // is blank. For example, after the fragment is recreated both fields are empty
                    // again, so a returning result is ignored.
                    ShoppingListsActivity.getResultId(data)?.let { selectedListId ->
                        lastClickedAddToShoppingListProductName.takeIfNotBlank()?.let { lastProductName ->
                            presenter.addProductToShoppingList(selectedListId, lastClickedAddToShoppingListProductId, lastProductName)
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume registers a new subscription through add(). Bus events take the same path as
        // the in-section shopping-list button.
        add(
            RxBus.listen(AddProductToShoppingListClickEvent::class.java).subscribeBy(
                onError = Throwable::printStackTrace,
                onNext = { onAddProductToShoppingListClick(it.productId, it.productName) }
            )
        )
    }

    private fun onCategoryClicked(category: CategoryModel) {
        // The warning dialog appears only when showWarning is true. Its "yes" button opens the
        // same fragment, and "no" only closes it.
        if (category.showWarning.isTrue()) {
            showCategoryWarningDialog(category)
        } else {
            openClickAndCollectFragment(category)
        }
    }

    private fun showCategoryWarningDialog(category: CategoryModel) {
        context?.let {
            // A null alertMsg gives the dialog an empty title.
            val dialog = MaterialDialog(it)
                .title(text = category.alertMsg ?: "")
                .positiveButton(R.string.global_yes) {
                    openClickAndCollectFragment(category)
                }
                .negativeButton(R.string.global_no)
            dialog.showSafely()
        }
    }

    private fun openClickAndCollectFragment(category: CategoryModel) {
        (activity as? NavigationDelegate)?.run {
            // Missing values become defaults: a null category id becomes 0, a null name becomes
            // "", and the store number is "" when UserData has no click-and-collect store.
            addFragment(
                ClickAndCollectFragment.newInstance(
                    categoryId = category.id ?: 0,
                    categoryName = category.name ?: "",
                    storeNumber = UserData.clickAndCollectStore?.number ?: ""
                )
            )
        }

    }

    private fun onAddProductToShoppingListClick(productId: String, productName: String) {
        lastClickedAddToShoppingListProductId = productId
        lastClickedAddToShoppingListProductName = productName
        // The product fields are overwritten even when no context is available and the picker
        // never opens.
        context?.apply {
            startActivityForResult(
                ShoppingListsActivity.newIntent(this, ShoppingListsMode.SELECT),
                REQUEST_SELECT_SHOPPING_LIST
            )
        }
    }

    override fun onProductAddedToShoppingList(productId: String) {
        // The action context is the LIST value, the same one used for cart additions below.
        analytics.logEvent(
            Analytics.Event.PRODUCT_ADDED_TO_SHOPPING_LIST,
            mapOf(
                Analytics.ParamKey.ITEM_ID to productId,
                Analytics.ParamKey.ACTION_CONTEXT to Analytics.ProductAddedToShoppingListActionContext.LIST.value
            )
        )
        Snackbar.make(
            container,
            R.string.global_added_to_shopping_list,
            Snackbar.LENGTH_SHORT
        ).show()
    }

    override fun showAddToShoppingCartDialog(product: ProductModel) {
        analytics.logEvent(
            Analytics.Event.ADD_TO_SHOPPING_CART_VIEW_CLICKED,
            Analytics.ParamKey.ITEM_ID,
            product.id
        )
        context?.run {
            // The dialog callbacks write quantity and option changes into productModel, and that
            // object, not product, is what the presenter receives.
            val productModel = product.copyProduct()
            productDialog = ProductDialog(this, childFragmentManager,
                onAddProductToCartClicked = {
                    analytics.logEvent(
                        Analytics.Event.ADD_TO_SHOPPING_CART_CLICKED,
                        mapOf(
                            Analytics.ParamKey.ITEM_ID to product.id,
                            Analytics.ParamKey.QUANTITY to product.quantity.toString()
                        )
                    )
                    presenter.addProductToShoppingCart(productModel)
                },
                onChangeQuantityClicked = { productModel.quantity = it },
                onChangedSubstitute = { productModel.isCanSubstitute = it },
                onChangedSlices = { productModel.isCuttable = it },
                onChangedMill = { productModel.isMillable = it }).apply {
                // The dialog is filled from the original product, not from productModel.
                setProduct(product)
                show()
            }
        }
    }

    override fun addProductToShoppingCartSuccess(
        productId: String,
        productsCount: Int
    ) {
        // The badge count comes from the presenter's productsCount, so listeners receive the count
        // as reported after the add.
        RxBus.publish(ShoppingCartBadgeCountUpdateEvent(productsCount))
        analytics.logEvent(
            Analytics.Event.PRODUCT_ADDED_TO_SHOPPING_CART,
            mapOf(
                Analytics.ParamKey.ITEM_ID to productId,
                Analytics.ParamKey.ACTION_CONTEXT to Analytics.ProductAddedToShoppingListActionContext.LIST.value
            )
        )
        Snackbar.make(
            container,
            R.string.global_added_to_shopping_cart,
            Snackbar.LENGTH_SHORT
        ).show()
    }

    override fun setSections(sections: List<SectionModel>) {
        // Sections are appended to the view's existing list rather than replacing it, so repeated
        // calls add to what is already shown. The view is then refreshed, and the content child
        // replaces the progress child.
        sections.forEach {
            sectionsScrollView.sectionsList.add(it)
        }
        sectionsScrollView.refresh()
        vaContainer.displayedChild = VIEW_CONTENT
    }

}
