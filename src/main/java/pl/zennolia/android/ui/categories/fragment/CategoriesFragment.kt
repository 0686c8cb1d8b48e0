/*
 * Shows the click-and-collect category list for the selected store and opens a category's
 * products, first asking for confirmation when the category is flagged. On view creation it makes
 * sure UserData holds a click-and-collect store, falling back to the default store; if there is
 * still none it opens the store list for a result and skips setup. Setup through init wires the
 * list and store selector, then asks the presenter for the cart count, categories, settings and
 * delivery availability. The presenter answers through the view callbacks, which fill the adapter,
 * switch between progress and content, and set up the delivery banner. The store list and the
 * delivery form share one request code, so onActivityResult handles both: it stores the new store
 * and banner state, may clear the cart, and either runs the first setup or reloads.
 */
package pl.zennolia.android.ui.categories.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.afollestad.materialdialogs.MaterialDialog

import kotlinx.android.synthetic.main.fragment_categories.*

import pl.zennolia.android.R
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.model.CategoryModel
import pl.zennolia.android.service.model.StoreModel
import pl.zennolia.android.ui.adapter.category.CategoryListAdapter
import pl.zennolia.android.ui.base.BaseFragment
import pl.zennolia.android.ui.clickandcollect.fragment.ClickAndCollectFragment
import pl.zennolia.android.ui.common.HeaderFragment
import pl.zennolia.android.ui.common.NavigationDelegate
import pl.zennolia.android.ui.deliveryform.DeliveryFormAddressActivity
import pl.zennolia.android.ui.main.MainActivity
import pl.zennolia.android.ui.store.Mode
import pl.zennolia.android.ui.store.StoreMode
import pl.zennolia.android.ui.store.list.StoreListActivity
import pl.zennolia.android.util.isTrue
import pl.zennolia.android.util.setVisibility
import pl.zennolia.android.util.showSafely
import pl.zennolia.android.util.RxBus
import pl.zennolia.android.util.ShoppingCartBadgeCountUpdateEvent

class CategoriesFragment : BaseFragment<CategoriesPresenter, CategoriesView>(),
        CategoriesView,
        HeaderFragment,
        CategoryListAdapter.Listener {

    override val layoutResId = R.layout.fragment_categories
    private val categoryAdapter = CategoryListAdapter(this)

    private var categoryModel: CategoryModel? = null

    companion object {
        /**
         * Serves as the request code for the store list and the delivery form, and also as the
         * result code those screens must return to signal a store change.
         */
        private const val RESULT_CHANGED_STORE = 10112
        private const val EXTRA_CATEGORY_MODEL = "extra-category-model"
        private const val EXTRA_CLEAR_BASKET_FLAG = "extra-clear-basket-flag"

        /**
         * Child indices of the vaContainer animator: progress is child 0 and content is child 1.
         */
        private const val VIEW_PROGRESS = 0
        private const val VIEW_CONTENT = 1

        fun newInstance (categoryModel: CategoryModel? = null) = CategoriesFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_CATEGORY_MODEL, categoryModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before the possible early return, so setCategories can still match it after the
        // first store is chosen.
        categoryModel = arguments?.getParcelable(EXTRA_CATEGORY_MODEL)

        // The saved click-and-collect store comes first and the default store second. With
        // neither, setup waits until a store comes back from the store list.
        if (UserData.clickAndCollectStore == null) {
            UserData.clickAndCollectStore = UserData.defaultStore
            if (UserData.clickAndCollectStore == null) {

                // Without a context nothing is launched and the fragment stays unset.
                if (context != null) {
                    startActivityForResult(
                            StoreListActivity.newIntent(
                                    context!!,
                                    storeMode = StoreMode(Mode.CART)
                            ),
                            RESULT_CHANGED_STORE
                    )
                }
                return
            }
        }

        init()
    }

    override fun onClickCategory(categoryModel: CategoryModel) {
        // Flagged categories open only after the user confirms with Yes in the warning dialog.
        if (categoryModel.showWarning.isTrue()) {
            showCategoryWarningDialog(categoryModel)
        } else {
            openClickAndCollectFragment(categoryModel)
        }
    }

    private fun showCategoryWarningDialog(categoryModel: CategoryModel) {
        context?.let {
            MaterialDialog(it)
                    .title(text = categoryModel.alertMsg ?: "")
                    .positiveButton(R.string.global_yes) {
                        openClickAndCollectFragment(categoryModel)
                    }
                    .negativeButton(R.string.global_no)
                    .showSafely()
        }
    }

    /**
     * The default of false shows the "check delivery" text. The banner opens the delivery form
     * with the store-change request code, so its result goes through the same path in
     * onActivityResult.
     */
    private fun showDeliveryInfoBanner(isDeliveryAvailable: Boolean = false) {
        tvDeliveryInfoText.text = getString(
                if (isDeliveryAvailable)
                    R.string.delivery_available_info_banner_text
                else
                    R.string.delivery_check_info_banner_text
        )

        tvDeliveryDetailsText.setVisibility(isDeliveryAvailable)

        vgDeliveryInfoBanner?.setOnClickListener {
            context?.let {
                startActivityForResult(
                        DeliveryFormAddressActivity.newIntent(it),
                        RESULT_CHANGED_STORE
                )
            }
        }
    }

    /**
     * A missing id, name or store number becomes 0 or an empty string. Nothing opens if the host
     * activity is not a NavigationDelegate.
     */
    private fun openClickAndCollectFragment(categoryModel: CategoryModel) {
        (activity as? NavigationDelegate)?.addFragment(
                ClickAndCollectFragment.newInstance(
                        categoryModel.id ?: 0,
                        categoryModel.name ?: "",
                        UserData.clickAndCollectStore?.number ?: ""
                )
        )
    }

    override fun updateHeader() {
        (activity as? MainActivity)?.let {
            val title = it.getString(R.string.fragment_click_collect_title)
            it.updateHeader(
                    isLeftButtonVisible = false,
                    title = title
            )
            it.updateTabLayoutVisibility()
        }
    }

    override fun updateBadgeCount(productsCount: Int) {
        // Goes out over RxBus so that any badge listener can update, not only this screen.
        RxBus.publish(ShoppingCartBadgeCountUpdateEvent(productsCount))
    }

    override fun showProgress() {
        vaContainer?.displayedChild = VIEW_PROGRESS
    }

    override fun hideProgress() {
        vaContainer?.displayedChild = VIEW_CONTENT
    }

    override fun setCategories(categories: List<CategoryModel>) {
        categoryAdapter.set(categories)

        // Reopens the category passed in the arguments, matched by id; the argument is consumed
        // here, so later list loads, such as the reload after a store change, do not reopen it.
        val categoryModel = categories.find { it.id == this.categoryModel?.id }
        this.categoryModel = null
        arguments?.remove(EXTRA_CATEGORY_MODEL)

        categoryModel?.let(::openClickAndCollectFragment)
    }

    override fun onRemoveShoppingCartsProductsSuccess() {
        (activity as? MainActivity)?.resetCartBadge()
    }

    override fun onGetDeliveryAvailableSuccess(deliveryAvailable: Boolean) {
        showDeliveryInfoBanner(deliveryAvailable)
    }

    override fun onGetSettingsSuccess(deliveryAvailable: Boolean) {
        // Only controls visibility; the banner text is set separately by
        // onGetDeliveryAvailableSuccess.
        vgDeliveryInfoBanner?.setVisibility(deliveryAvailable)
    }

    private fun initUi() {
        // Attaching the adapter here also marks the fragment as set up, which onActivityResult
        // checks to choose between init and a reload.
        rvCategories?.let {
            it.adapter = categoryAdapter
            it.layoutManager = LinearLayoutManager(it.context)

            val itemDecoration = DividerItemDecoration(it.context, LinearLayout.VERTICAL)
            val dividerDrawable = ContextCompat.getDrawable(it.context, R.drawable.divider)
            // The default divider stays if the drawable resource does not resolve.
            dividerDrawable?.let(itemDecoration::setDrawable)
            it.addItemDecoration(itemDecoration)
        }

        vgStoreSelector?.setOnClickListener {
            context?.let {
                startActivityForResult(
                        StoreListActivity.newIntent(it,
                                storeMode = StoreMode(Mode.CART)
                        ),
                        RESULT_CHANGED_STORE
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // This compares the result code, not the request code. Any other result for this request
        // falls through to the branch below.
        if (resultCode == RESULT_CHANGED_STORE) {
            // The default of true means a store-change result without the flag clears the cart.
            if (intent?.getBooleanExtra(EXTRA_CLEAR_BASKET_FLAG, true).isTrue()) {
                presenter.removeShoppingCartsProducts()
            }

            // The store and banner are updated from the extras first, so the following init or
            // reload already uses the new store.
            updateDefaultCCStore(intent)
            updateDeliveryBanner(intent)
            // The first store of the tab: the list is set up only now
            if (rvCategories?.adapter == null) return init()
            updateStoreLabel()
            updateHeader()
            presenter.getShoppingCartProductsCount()

            // After a store change the list is reloaded. The argument category was already
            // consumed, so it is not reopened.
            presenter.getCategories()
        } else if (requestCode == RESULT_CHANGED_STORE) {
            // The store list was left without a change. If there is still no store, the screen is
            // closed, because the categories cannot load without one.
            if (UserData.clickAndCollectStore == null) {
                activity?.onBackPressed()
            }
        }
    }

    /**
     * The UI is wired before the presenter calls, so setCategories finds the adapter attached when
     * the results arrive.
     */
    private fun init() {
        initUi()

        updateHeader()
        updateStoreLabel()

        presenter.run {
            getShoppingCartProductsCount()
            getCategories()
            getClickAndCollectSettings()
            getDeliveryAvailable()
        }
    }

    private fun updateDefaultCCStore(data: Intent?) {
        // UserData is replaced only when the result carries a store; otherwise the previous store
        // stays.
        data?.getParcelableExtra<StoreModel>("extra-store")?.let {
            UserData.clickAndCollectStore = it
        }
    }

    private fun updateDeliveryBanner(data: Intent?) {
        data?.run {
            // If the extra is missing it reads as false, which shows the "check delivery" text
            // with the details hidden.
            showDeliveryInfoBanner(getBooleanExtra("extra-delivery-available", false))
        }
    }

    private fun updateStoreLabel() {
        // Falls back to the "not selected" text when there is no store or it has no address.
        tvSelectedShoppingStore?.text = UserData.clickAndCollectStore?.address
                ?: getString(R.string.activity_home_my_store_not_selected)
    }
}
