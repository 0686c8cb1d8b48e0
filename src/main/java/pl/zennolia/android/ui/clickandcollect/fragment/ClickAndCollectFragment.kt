/*
 * Shows a searchable, paged two-column grid of products for one category and store, and lets the
 * user open a product, scan a code or add a product to a cart. onViewCreated reads the values
 * newInstance put in the arguments, builds the grid and requests page one through the presenter.
 * Later pages come from the endless scroll listener, and each search text restarts at page one.
 * setProducts takes each result together with the filters used for it. It replaces or appends rows
 * and updates hasNextPage and pageCount, which control further loading. Adding a product starts at
 * onAddToShoppingCartClick, and the show... view methods then open ProductDialog, add the product
 * directly or ask for confirmation first.
 */
package pl.zennolia.android.ui.clickandcollect.fragment

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding3.widget.textChanges
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ModelAdapter
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import kotlinx.android.synthetic.main.fragment_click_and_collect.*
import pl.zennolia.android.R
import pl.zennolia.android.service.analytics.Analytics
import pl.zennolia.android.ui.base.BaseFragment
import pl.zennolia.android.ui.common.HeaderFragment
import pl.zennolia.android.ui.common.NavigationFragment
import pl.zennolia.android.ui.codescanner.CodeScannerActivity
import pl.zennolia.android.ui.details.product.ProductDetailsActivity
import pl.zennolia.android.ui.main.MainActivity
import pl.zennolia.android.ui.model.ProductListResponseModel
import pl.zennolia.android.ui.model.ProductModel
import pl.zennolia.android.ui.view.ProductDialog
import pl.zennolia.android.ui.view.sections.adapter.SectionProductItem
import pl.zennolia.android.util.RxBus
import pl.zennolia.android.util.ShoppingCartBadgeCountUpdateEvent
import pl.zennolia.android.util.applySchedulers
import pl.zennolia.android.util.isTrue
import pl.zennolia.android.util.showSafely
import pl.zennolia.android.util.tint

class ClickAndCollectFragment :
    BaseFragment<ClickAndCollectPresenter, ClickAndCollectView>(),
    ClickAndCollectView,
    HeaderFragment,
    NavigationFragment,
    SectionProductItem.Listener {

    override val layoutResId: Int = R.layout.fragment_click_and_collect

    /**
     * Each of these keeps its default until onViewCreated reads the arguments. storeNumber and
     * query go into every ProductsFilters this fragment builds.
     */
    private var categoryId = DEFAULT_CATEGORY_ID
    private var categoryName = ""
    private var storeNumber = ""

    private lateinit var modelAdapter: ModelAdapter<ProductModel, SectionProductItem>

    private lateinit var scrollListener: EndlessRecyclerViewScrollListener
    /**
     * setProducts updates hasNextPage and pageCount from each response, and onLoadMore reads them.
     * Before any response, only page 1 passes the page check.
     */
    private var hasNextPage = true
    private var pageCount = FIRST_PAGE
    /**
     * Holds the last debounced search text. It stays empty until the user types, so the first
     * request is unfiltered.
     */
    private var query = ""
    /**
     * Kept so that onDestroyView can stop the search subscription.
     */
    private var searchTextChangesDisposable: Disposable? = null
    /**
     * Holds the last dialog built by showAddToShoppingCartDialog. Both confirmation dialogs
     * dismiss it whichever button is pressed.
     */
    private var productDialog: ProductDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the category id key is absent, Bundle.getInt returns 0, which equals
        // DEFAULT_CATEGORY_ID.
        arguments?.apply {
            categoryId = getInt(EXTRA_CATEGORY_ID)
            categoryName = getString(EXTRA_CATEGORY_NAME) ?: ""
            storeNumber = getString(EXTRA_STORE_NUMBER) ?: ""
        }

        // initUi builds the adapter again, so the adapter bound to the grid is the one created
        // there.
        initModelAdapter()
        initUi()
        updateHeader()

        // The first request always uses FIRST_PAGE, and setProducts clears the adapter for that
        // page.
        presenter.getProducts(ProductsFilters(page = FIRST_PAGE, pageSize = PAGE_SIZE, storeNumber = storeNumber, query = query), categoryId)
        analytics.logEvent(Analytics.Event.CATEGORY_VISITED, Analytics.ParamKey.ITEM_ID, categoryId.toString())
    }

    private fun initUi() {
        // The progress child stays visible until setProducts switches to VIEW_CONTENT.
        vaContainer?.displayedChild = VIEW_PROGRESS
        initModelAdapter()
        val layoutManager = GridLayoutManager(context, 2)
        rvProducts?.let { recyclerView ->
            recyclerView.layoutManager = layoutManager

            // Tapping a cell opens product details for its product id. Returning true marks the
            // click as handled.
            rvProducts.adapter = FastAdapter.with(modelAdapter).apply {
                onClickListener = { v, adapter, item, position ->
                    context?.let {
                        startActivity(ProductDetailsActivity.newClickAndCollectIntent(it, item.product.id))
                    }
                    true
                }
            }

            scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager = layoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    // Triggered only when new data needs to be appended to the list
                    if (hasNextPage && page <= pageCount) {
                        presenter.getProducts(ProductsFilters(page = page, pageSize = PAGE_SIZE, storeNumber = storeNumber, query = query), categoryId)
                    }
                }
            }

            // skipInitialValue ignores the text present at subscription. debounce sends a request
            // only after one second without typing. Every emission, including empty text, requests
            // page one, so the list is replaced and not appended.
            searchTextChangesDisposable = etSearch
                ?.textChanges()
                ?.skipInitialValue()
                ?.debounce(1, TimeUnit.SECONDS)
                ?.map { it.toString() }
                ?.applySchedulers()
                ?.subscribeBy(
                    onError = {
                        it.printStackTrace()
                    },
                    onNext = {
                        query = it
                        presenter.getProducts(ProductsFilters(page = FIRST_PAGE, pageSize = PAGE_SIZE, storeNumber = storeNumber, query = query), categoryId)
                    }
                )

            // Attached only after scrollListener is created, since onLoadMore reads the fields set
            // above.
            recyclerView.addOnScrollListener(scrollListener)

            ivScanner?.setOnClickListener {
                // filter drops a denied permission, so the scanner opens only when camera access
                // is granted. It is started from the activity, so the REQUEST_CODE_SCANNER result
                // goes to the activity's onActivityResult.
                activity?.let { activity ->
                    RxPermissions(activity).request(Manifest.permission.CAMERA)
                        .filter { it }
                        .subscribeBy(
                            onError = { it.printStackTrace() },
                            onNext = {
                                activity.startActivityForResult(
                                    CodeScannerActivity.newIntent(
                                        activity,
                                        searchModeWines = false,
                                        searchModeProduct = true
                                    ), REQUEST_CODE_SCANNER
                                )
                            }
                        )
                }
            }
        }

        presenter.getShoppingCarts()
    }

    override fun onDestroyView() {
        // Disposed before super so that no debounced search reaches the presenter after the views
        // are gone.
        searchTextChangesDisposable?.dispose()
        super.onDestroyView()
    }

    override fun updateBadgeCount(productCount: Int) {
        // Published on RxBus so that other subscribers, such as a cart badge, can show the new
        // count.
        RxBus.publish(ShoppingCartBadgeCountUpdateEvent(productCount))
    }

    override fun showAddToCollectingOrNewCartDialog(product: ProductModel) {
        // For a collecting or new cart, the product is added without asking.
        presenter.addProductToShoppingCart(product)
    }

    override fun showAddToOrderedCartDialog(product: ProductModel) {
        showAddProductToAlreadyOrderedCartDialog(product)
    }

    /**
     * On confirmation, the current collecting cart is cleared before the product is added. Both
     * buttons also close any open ProductDialog.
     */
    override fun showPaymentNotFinishedDialog(product: ProductModel) {
        context?.let {
            MaterialDialog(it)
                .title(R.string.show_payment_not_finished_alert_title)
                .message(R.string.show_payment_not_finished_alert_alert_message)
                .positiveButton(R.string.global_yes, click = {
                    analytics.logEvent(Analytics.Event.REMOVE_SHOPPING_CART)
                    presenter.clearCurrentCollectingShoppingCart()
                    presenter.addProductToShoppingCart(product)
                    productDialog?.dismiss()
                })
                .negativeButton(R.string.global_cancel, click = {
                    productDialog?.dismiss()
                })
                .showSafely()
        }
    }

    /**
     * Sets the category name as the title and hides the tabs. It also gives the toolbar a back
     * icon tinted primary that triggers the activity's back action.
     */
    override fun updateHeader() {
        (activity as? MainActivity)?.apply {
            this.updateHeader(showBackButton = false, title = categoryName)
            this.hideTabLayout()
            val toolbar = this.findViewById<Toolbar>(R.id.toolbar)
            toolbar.navigationIcon = toolbar.context?.getDrawable(R.drawable.ic_back)?.tint(toolbar.context, R.color.primary)
            toolbar.setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }
    }

    /**
     * Left empty, so the shopping-list action on an item does nothing here.
     */
    override fun onAddToShoppingListClick(product: ProductModel) {
    }

    override fun onAddToShoppingCartClick(product: ProductModel) {
        // The presenter looks up the product's cart state and then calls one of the show...
        // methods above.
        presenter.getProductFromShoppingCart(product)
    }

    override fun showAddToShoppingCartDialog(product: ProductModel) {
        analytics.logEvent(Analytics.Event.ADD_TO_SHOPPING_CART_VIEW_CLICKED, Analytics.ParamKey.ITEM_ID, product.id)

        context?.let {
            val productCopy = product.copyProduct()

            productDialog = ProductDialog(
                it,
                childFragmentManager,
                { product ->
                    analytics.logEvent(
                        Analytics.Event.ADD_TO_SHOPPING_CART_CLICKED, mapOf(
                            Analytics.ParamKey.ITEM_ID to product.id,
                            Analytics.ParamKey.QUANTITY to product.quantity.toString()
                        )
                    )
                    // Logs the chosen quantity and passes the product given by the dialog to the
                    // presenter's cart status check.
                    presenter.checkShoppingCartsStatus(product)
                },
                { quantity ->
                    analytics.logEvent(Analytics.Event.ADD_TO_SHOPPING_CART_VIEW_CLICKED, Analytics.ParamKey.ITEM_ID, product.id)
                    productCopy.quantity = quantity
                },
                {
                    productCopy.isCanSubstitute = it
                },
                {
                    productCopy.isCuttable = it
                },
                {
                    productCopy.isMillable = it
                }
            ).apply {
                // The original product is set before show, so the dialog opens with its current
                // values.
                setProduct(product)
            }.apply {
                show()
            }
        }
    }

    /**
     * Unlike the unpaid-payment dialog, confirming here adds the product without calling
     * clearCurrentCollectingShoppingCart.
     */
    private fun showAddProductToAlreadyOrderedCartDialog(product: ProductModel) {
        context?.let {
            MaterialDialog(it)
                .title(R.string.show_new_shopping_card_product_overriden_alert_title)
                .message(R.string.show_new_shopping_card_product_overriden_alert_message)
                .positiveButton(R.string.global_yes, click = {
                    analytics.logEvent(Analytics.Event.REMOVE_SHOPPING_CART)
                    analytics.logEvent(Analytics.Event.PREPARE_NEW_ORDER_CLICKED)
                    presenter.addProductToShoppingCart(product)
                    productDialog?.dismiss()
                })
                .negativeButton(R.string.global_cancel, click = {
                    productDialog?.dismiss()
                })
                .showSafely()
        }
    }

    override fun setProducts(productListResponse: ProductListResponseModel, productsFilters: ProductsFilters) {
        // A null results list skips this block, and null entries are dropped. Page one clears the
        // adapter first, so a new search replaces the rows while later pages append.
        productListResponse.results?.filterNotNull()?.apply {
            if (productsFilters.page == FIRST_PAGE) {
                modelAdapter.clear()
            }

            forEach {
                // Every product loaded here is marked substitutable before it is shown.
                it.isCanSubstitute = true
            }

            modelAdapter.add(this)
        }

        hasNextPage = productListResponse.next?.isNotBlank().isTrue()
        // A null count is treated as 1.0: ceil(1.0 / 20) = 1. A count of 41 gives ceil(2.05) = 3.
        pageCount = ceil((productListResponse.count?.toDouble() ?: 1.0) / productsFilters.pageSize).toInt()

        // This is true when the response reports a count above zero.
        val storeInvalid = (productListResponse.count ?: EMPTY_LIST_SIZE) > EMPTY_LIST_SIZE

        // If results is an empty list and the adapter holds no rows, the store-empty view shows
        // when count > 0, and the plain empty view shows otherwise. An empty later page with rows
        // already loaded keeps the list visible.
        vaListContainer?.displayedChild = when {
            productListResponse.results?.isEmpty().isTrue() -> when {
                (modelAdapter.adapterItemCount == EMPTY_LIST_SIZE) -> if (storeInvalid) VIEW_LIST_STORE_EMPTY
                else VIEW_LIST_EMPTY
                else -> VIEW_LIST_CONTENT
            }
            else -> VIEW_LIST_CONTENT
        }

        vaContainer.displayedChild = VIEW_CONTENT
    }

    override fun addProductToShoppingCartSuccess(productCount: Int, product: ProductModel) {
        // Anchored on container, which is the view the Snackbar searches upward from for a parent.
        Snackbar.make(
            container,
            R.string.global_added_to_shopping_cart,
            Snackbar.LENGTH_SHORT
        ).show()

        updateBadgeCount(productCount)

        analytics.logEvent(
            Analytics.Event.PRODUCT_ADDED_TO_SHOPPING_CART, mapOf(
                Analytics.ParamKey.ITEM_ID to product.id,
                Analytics.ParamKey.ACTION_CONTEXT to Analytics.ProductAddedToShoppingListActionContext.LIST.value
            )
        )
    }

    private fun initModelAdapter() {
        // Each ProductModel is wrapped in a SectionProductItem with this fragment as listener, so
        // item buttons call onAddToShoppingCartClick and onAddToShoppingListClick.
        modelAdapter = ModelAdapter {
            SectionProductItem(it, R.layout.list_item_product, this)
        }
    }

    companion object {
        private const val EXTRA_CATEGORY_ID = "extra-category-id"
        private const val EXTRA_CATEGORY_NAME = "extra-category-name"
        private const val EXTRA_STORE_NUMBER = "extra-store-number"

        private const val DEFAULT_CATEGORY_ID = 0

        /**
         * This request code is passed with the scanner intent from the camera button.
         */
        private const val REQUEST_CODE_SCANNER = 368

        private const val PAGE_SIZE = 20

        private const val EMPTY_LIST_SIZE = 0

        private const val FIRST_PAGE = 1

        /**
         * These are child indices for vaContainer: 0 shows progress and 1 shows content.
         */
        private const val VIEW_CONTENT = 1

        private const val VIEW_PROGRESS = 0

        /**
         * These are child indices for vaListContainer, chosen in setProducts.
         */
        private const val VIEW_LIST_CONTENT = 0
        private const val VIEW_LIST_EMPTY = 1
        private const val VIEW_LIST_STORE_EMPTY = 2

        /**
         * Stores the three values under the EXTRA_ keys that onViewCreated reads back.
         * categoryName and storeNumber have no default.
         */
        fun newInstance(
            categoryId: Int = DEFAULT_CATEGORY_ID,
            categoryName: String,
            storeNumber: String
        ): ClickAndCollectFragment {
            return ClickAndCollectFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_CATEGORY_ID, categoryId)
                    putString(EXTRA_CATEGORY_NAME, categoryName)
                    putString(EXTRA_STORE_NUMBER, storeNumber)
                }
            }
        }
    }
}
