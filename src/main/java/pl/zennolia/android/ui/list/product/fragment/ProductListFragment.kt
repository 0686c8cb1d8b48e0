/*
 * Shows a two-column grid of products in one of two modes, chosen by the fragment arguments. The
 * plain mode loads products once and filters them on the device as the user types. The offers mode
 * loads a campaign's offers page by page, sends search text to the presenter, and merges the
 * active coupons into the loaded items. onViewCreated reads the arguments, builds the toolbar,
 * sets up the adapter for the chosen mode and asks the presenter for data. The presenter answers
 * through the ProductListView callbacks, which fill the adapter and switch the ViewAnimator from
 * progress to content. Adding a product to a shopping list stores the product id and name in
 * fields, opens ShoppingListsActivity for a result, and finishes in onActivityResult.
 */
package pl.zennolia.android.ui.list.product.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.ViewAnimator

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding3.widget.textChanges
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ModelAdapter

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

import pl.zennolia.android.R
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.analytics.Analytics
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.ui.base.BaseFragment
import pl.zennolia.android.ui.clickandcollect.fragment.EndlessRecyclerViewScrollListener
import pl.zennolia.android.ui.common.HeaderListFragment
import pl.zennolia.android.ui.details.campaign.frikasy.FrikasProductDetailsActivity
import pl.zennolia.android.ui.details.product.ProductDetailsActivity
import pl.zennolia.android.ui.main.MainActivity
import pl.zennolia.android.ui.model.FrikasBisOffersActiveCouponModel
import pl.zennolia.android.ui.model.FrikasBisOffersProductModel
import pl.zennolia.android.ui.model.FrikasBisOffersResponseModel
import pl.zennolia.android.ui.model.ProductModel
import pl.zennolia.android.ui.model.ShoppingListsMode
import pl.zennolia.android.ui.shoppinglists.ShoppingListsActivity
import pl.zennolia.android.ui.view.ProductDialog
import pl.zennolia.android.ui.view.sections.adapter.FrikasProductItem
import pl.zennolia.android.ui.view.sections.adapter.SectionProductItem
import pl.zennolia.android.util.AddProductToShoppingListClickEvent
import pl.zennolia.android.util.DialogUtils
import pl.zennolia.android.util.RxBus
import pl.zennolia.android.util.ShoppingCartBadgeCountUpdateEvent
import pl.zennolia.android.util.applySchedulers
import pl.zennolia.android.util.afterTextChanged
import pl.zennolia.android.util.decodeQueryString
import pl.zennolia.android.util.getString
import pl.zennolia.android.util.isTrue
import pl.zennolia.android.util.setActionButtonsTextColor
import pl.zennolia.android.util.showSafely
import pl.zennolia.android.util.stripAccents
import pl.zennolia.android.util.takeIfNotBlank
import pl.zennolia.android.util.tint
import pl.zennolia.android.util.tintIcon

/**
 * Each mode initialises only its own lateinit adapter. modelAdapter exists only when isFrikasy is
 * false, and frikasBisModelAdapter only when it is true. A callback that reaches the other mode's
 * adapter would throw UninitializedPropertyAccessException.
 */
class ProductListFragment : BaseFragment<ProductListPresenter, ProductListView>(), ProductListView, HeaderListFragment {

    override val layoutResId = R.layout.fragment_product_list

    private lateinit var modelAdapter: ModelAdapter<ProductModel, SectionProductItem>
    private lateinit var sectionProductItemListener: SectionProductItem.Listener
    private lateinit var frikasBisModelAdapter: ModelAdapter<FrikasBisOffersProductModel, FrikasProductItem>
    /**
     * Created in initFrikasyUi only. It holds the grid's layout manager so it can tell when the
     * user nears the end of the list.
     */
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asks a MainActivity host to update its header. Any other host is skipped by the safe
        // cast.
        updateHeader()

        // The arguments must be read before the toolbar and adapters are built, because the title,
        // the mode and the item factories depend on them. A missing string becomes "", and a
        // missing campaign id stays null.
        arguments?.let {
            sectionTitle = it.getString(EXTRA_TITLE) ?: ""
            filters = it.getString(EXTRA_FILTERS) ?: ""
            searchMode = it.getBoolean(EXTRA_SEARCH_MODE, false)
            isFrikasy = it.getBoolean(EXTRA_IS_FRIKASY, false)
            campaignId = it.getString(EXTRA_IS_FRIKASY_CAMPAIGN_ID)
        }

        // Built before initUi, because the plain item factory captures this listener.
        // Shopping-list clicks take the same path as the RxBus events handled in onResume.
        sectionProductItemListener = object : SectionProductItem.Listener {
            override fun onAddToShoppingListClick(product: ProductModel) {
                onAddProductToShoppingListClick(product.id, product.name)
            }

            override fun onAddToShoppingCartClick(product: ProductModel) {
                presenter.getProductFromShoppingCart(product)
            }
        }

        view.findViewById<Toolbar>(R.id.toolbar)?.apply {
            // Search mode shows a fixed title instead of the section title.
            title =
                if (searchMode) getString(R.string.activity_product_list_search_title)
                else sectionTitle
                    ?: ""
            navigationIcon =
                context?.getDrawable(R.drawable.ic_back)?.tint(context, R.color.primary)
            setNavigationOnClickListener {
                activity?.onBackPressed()
            }
            // The loyalty-card action is added only if the user is logged in when the view is
            // created. A later login does not add it.
            if (UserData.loggedIn) {
                this.inflateMenu(R.menu.menu_loyalty_card)
                menu.tintIcon(context, R.id.action_show_loyalty_card, R.color.primary)
                this.setOnMenuItemClickListener { menuItem ->
                    when (menuItem.itemId) {
                        R.id.action_show_loyalty_card -> {
                            analytics.logEvent(
                                Analytics.Event.CARD_PRESENTED,
                                Analytics.ParamKey.ACTION_CONTEXT,
                                Analytics.Event.PRODUCTS_LIST.value
                            )
                            (activity as? BaseActivity<*, *>)?.showLoyaltyCardDialog()
                        }
                    }
                    // Returns true for every menu item, so the toolbar treats each click as
                    // handled.
                    true
                }
            }
        }

        // The mode decides which adapter is created. All later presenter callbacks assume the
        // matching adapter exists.
        if (isFrikasy) {
            initFrikasyUi()
        } else {
            initUi()
        }

        // This local shadows the filters field. It holds the decoded argument string and is used
        // only in the plain mode.
        val filters = filters?.decodeQueryString() ?: emptyMap()
        // In offers mode, the first page is requested with the current query, which is "" at this
        // point. The points balance is requested only when a campaign id was given.
        if (isFrikasy) {
            presenter.getFrikasyOffers(
                ProductsListOffersPage(
                    INIT_PAGE,
                    PAGE_SIZE,
                    query
                )
            )
            campaignId?.let {
                presenter.getFrikasBisAvailablePoints(it)
            }
        } else {
            presenter.getProducts(filters)
        }

        analytics.logEvent(Analytics.Event.PRODUCTS_LIST, Analytics.ParamKey.ITEM_LIST, sectionTitle ?: "")
    }

    override fun updateHeader() {
        (activity as? MainActivity)?.updateHeader(
            isLoginNeeded = false,
            isExpectedState = true
        )
    }

    /**
     * Non-OK results are ignored for both request codes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUEST_SELECT_SHOPPING_LIST -> {
                if (data == null) {
                    return
                }
                // The product is added only when a list id came back and the stored name is not
                // blank. The name is "" until a click records one, so a result without an earlier
                // click is dropped.
                val listId = ShoppingListsActivity.getResultId(data)
                if (listId != null) {
                    takeIfNotBlank(lastClickedAddToShoppingListProductName)
                        ?.apply { presenter.addProductToShoppingList(listId, productId = lastClickedAddToShoppingListProductId, productName = this) }
                }
            }
            // Reloads page 1 and the points balance after the offer details screen returns OK.
            // Page 1 clears the adapter, so the grid is rebuilt rather than extended.
            REQUEST_COUPON -> {
                if (isFrikasy) {
                    presenter.getFrikasyOffers(
                        ProductsListOffersPage(
                            INIT_PAGE,
                            PAGE_SIZE,
                            query
                        )
                    )
                    campaignId?.let {
                        presenter.getFrikasBisAvailablePoints(it)
                    }
                }
            }
        }
    }

    private fun initUi() {
        // The progress child stays visible until setProducts switches to content.
        requireView().findViewById<ViewAnimator>(R.id.vaContainer).displayedChild = VIEW_PROGRESS
        requireView().findViewById<RecyclerView>(R.id.rvProducts).layoutManager =
            GridLayoutManager(context, 2)

        modelAdapter = ModelAdapter<ProductModel, SectionProductItem> {
            SectionProductItem(it, R.layout.list_item_product, sectionProductItemListener)
        }.apply {
            // Both texts pass through stripAccents and contains ignores case, so a query "LATTE"
            // matches a name "Latte". Null names or descriptions are skipped, and a product
            // matches when either field contains the query.
            itemFilter.filterPredicate = { item: SectionProductItem, sequence ->
                val product = item.product
                arrayOf(product.name, product.description)
                    .filterNotNull()
                    .any {
                        it.stripAccents().contains(sequence.toString().stripAccents(), true)
                    }
            }
        }

        requireView().findViewById<RecyclerView>(R.id.rvProducts).adapter = FastAdapter.with(modelAdapter)
            .apply {
                // Opens the details screen by product id. Returning true marks the click as
                // consumed.
                onClickListener = { _, _, item, _ ->
                    context?.let {
                        val productDetailsIntent =
                            ProductDetailsActivity.newIntent(it, item.product.id)
                        startActivity(productDetailsIntent)
                    }
                    true
                }
            }

        // Filtering runs on the device, over items already in modelAdapter. The callback receives
        // the number of matching items, and 0 switches to the empty view.
        requireView().findViewById<AppCompatEditText>(R.id.etSearch).afterTextChanged {
            modelAdapter.itemFilter.filter(it) {
                requireView().findViewById<ViewAnimator>(R.id.vaListContainer)?.displayedChild =
                    if (it == 0) VIEW_LIST_EMPTY
                    else VIEW_LIST_CONTENT
            }
        }
    }

    private fun initFrikasyUi() {
        requireView().findViewById<ViewAnimator>(R.id.vaContainer).displayedChild = VIEW_PROGRESS
        // Kept in a local, because the endless scroll listener below needs the same manager
        // instance.
        val manager = GridLayoutManager(context, 2)
        requireView().findViewById<RecyclerView>(R.id.rvProducts).layoutManager = manager

        // The factory reads the campaignId field each time it builds an item, so each offer item
        // carries the id from the arguments.
        frikasBisModelAdapter = ModelAdapter<FrikasBisOffersProductModel, FrikasProductItem> {
            FrikasProductItem(
                product = it,
                campaignId = campaignId,
                layoutRes = R.layout.list_item_frikas_product_grid,
                listener = object : FrikasProductItem.Listener {
                    override fun onProductPressed(
                        campaignId: String?,
                        product: FrikasBisOffersProductModel
                    ) {
                        // Passes availablePoints as it stands at the tap. This is null if the
                        // points request has not answered yet. REQUEST_COUPON routes the result to
                        // the reload in onActivityResult.
                        startActivityForResult(
                            FrikasProductDetailsActivity.newIntent(requireContext(), product, availablePoints, campaignId),
                            REQUEST_COUPON
                        )
                    }

                    override fun onActivateCouponPressed(
                        campaignId: String?,
                        product: FrikasBisOffersProductModel
                    ) {
                        // A null cost is shown as "". On confirm, the offer is used only if both
                        // the product id and the campaign id are present, otherwise an error
                        // dialog is shown.
                        DialogUtils.showActiveCouponDialog(requireContext(), product.pointsCost ?: "") {
                            val productId = product.id
                            if (productId != null && campaignId != null) presenter.useOffer(
                                productId,
                                campaignId
                            )
                            else showError(this@ProductListFragment.getString(R.string.frikasy_product_error))
                        }
                    }

                    override fun onRefreshActivatedCoupons(campaignId: String?) {
                        // The result arrives in setActiveCouponProduct.
                        presenter.getActivateCoupons()
                    }

                    override fun onShowEanPressed(
                        campaignId: String?,
                        product: FrikasBisOffersProductModel
                    ) {
                        // Nothing happens unless the product has a code. Codes are set on products
                        // by refreshActiveCoupons from the active coupons.
                        product.code?.let { DialogUtils.showEanCodeDialogCustomView(requireContext(), it) }
                    }
                }
            )
        }.apply {
            itemFilter.filterPredicate = { item: FrikasProductItem, sequence ->
                val product = item.product
                arrayOf(product.name, product.description)
                    .filterNotNull()
                    .any {
                        it.stripAccents().contains(sequence.toString().stripAccents(), true)
                    }
            }
        }

        requireView().findViewById<RecyclerView>(R.id.rvProducts).adapter =
            FastAdapter.with(frikasBisModelAdapter)
        // The listener supplies the page number. A request goes out only while hasNextPage is true
        // and the page does not exceed pageCount, and each request keeps the current query. For
        // example, once a response has a blank next, hasNextPage becomes false and scrolling sends
        // no more requests.
        scrollListener = object : EndlessRecyclerViewScrollListener(manager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                if (hasNextPage && page <= pageCount)
                    presenter.getFrikasyOffers(
                        ProductsListOffersPage(
                            page,
                            PAGE_SIZE,
                            query
                        )
                    )
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rvProducts).addOnScrollListener(scrollListener)
        // skipInitialValue avoids a request during setup. The 1000 ms debounce sends one request
        // after the user pauses typing, instead of one per keystroke. The text is saved to query
        // so later pages use it, and asking for page 1 makes setFrikasyProducts replace the list.
        // The disposable is kept for onDestroyView.
        searchTextChangesDisposable = requireView().findViewById<AppCompatEditText>(R.id.etSearch)?.run {
            textChanges()
                .skipInitialValue()
                .debounce(1000, TimeUnit.MILLISECONDS)
                .map { it.toString() }
                .applySchedulers()
        }?.subscribeBy(
            onError = presenter::showUiError,
            onNext = {
                query = it
                presenter.getFrikasyOffers(
                    ProductsListOffersPage(
                        INIT_PAGE,
                        PAGE_SIZE,
                        query
                    )
                )
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Under MainActivity these bus events are not handled here. Elsewhere, each resume
        // subscribes again and hands the subscription to the inherited add.
        if (activity !is MainActivity) {
            RxBus.listen(AddProductToShoppingListClickEvent::class.java)
                .subscribeBy(
                    onError = Throwable::printStackTrace,
                    onNext = {
                        onAddProductToShoppingListClick(it.productId, it.productName)
                    }
                ).also { add(it) }
        }
    }

    /**
     * Stores the product first so onActivityResult can find it. When context is null, nothing is
     * launched, but the stored values are still replaced.
     */
    private fun onAddProductToShoppingListClick(productId: String, productName: String) {
        lastClickedAddToShoppingListProductId = productId
        lastClickedAddToShoppingListProductName = productName
        context?.let {
            startActivityForResult(
                ShoppingListsActivity.newIntent(
                    it,
                    ShoppingListsMode.SELECT
                ), REQUEST_SELECT_SHOPPING_LIST
            )
        }
    }

    private var searchMode = false
    /**
     * The last search text. The scroll listener and the coupon reload use it so their pages match
     * the current search.
     */
    var query = ""
    var availablePoints: Int? = null
    private var sectionTitle: String? = null
    private var filters: String? = null
    private var isFrikasy: Boolean = false
    private var campaignId: String? = null
    /**
     * Paging state, updated from each offers response and read by the scroll listener.
     */
    var pageCount = 1
    var hasNextPage = true
    /**
     * Kept so that each newly loaded page can be matched against coupons that arrived earlier.
     */
    private var activeCoupons = listOf<FrikasBisOffersActiveCouponModel>()
    private var searchTextChangesDisposable: Disposable? = null

    override fun setProducts(products: List<ProductModel>) {
        // Appends to the items already present and does not replace them, then reveals the
        // content.
        modelAdapter.add(products)
        requireView().findViewById<ViewAnimator>(R.id.vaContainer).displayedChild = VIEW_CONTENT
    }

    override fun setFrikasyProducts(
        offers: FrikasBisOffersResponseModel,
        productsOffersPage: ProductsListOffersPage
    ) {
        // Page 1 clears the adapter so a new search or a reload replaces the grid, and later pages
        // append. pageCount changes only when the response has a count. hasNextPage follows
        // whether next is non-blank.
        if (productsOffersPage.page == INIT_PAGE)
            frikasBisModelAdapter.clear()
        offers.count?.let { pageCount = it }
        hasNextPage = offers.next?.isNotBlank().isTrue
        frikasBisModelAdapter.add(offers.results)
        requireView().findViewById<ViewAnimator>(R.id.vaContainer).displayedChild = VIEW_CONTENT

        // Applies the known coupons to the newly added offers as well.
        refreshActiveCoupons()
    }

    override fun setActiveCouponProduct(models: List<FrikasBisOffersActiveCouponModel>) {
        activeCoupons = models
        refreshActiveCoupons()
    }

    private fun refreshActiveCoupons() {
        // Collects the products from all loaded pages. Each product takes activeTo and code from
        // the first coupon whose offer id equals its id, and products with no match keep their
        // current values.
        val adapterProducts = frikasBisModelAdapter.itemList.items.map { it.product }
        adapterProducts.forEach { product ->
            activeCoupons.firstOrNull { it.offer?.id == product.id }?.let {
                product.activeTo = it.activeTo
                product.code = it.code
            }
        }
        // Rebuilds every item from the same product objects, so the rows bind again with the
        // updated coupon data.
        frikasBisModelAdapter.setNewList(adapterProducts)
    }

    override fun setFrikasBisAvailablePoints(points: Int) {
        // Stored only, and read the next time an offer details screen is opened.
        availablePoints = points
    }

    override fun onProductAddedToShoppingList(productId: String) {
        // Logged with the LIST action context. The snackbar is anchored to the container layout.
        analytics.logEvent(
            Analytics.Event.PRODUCT_ADDED_TO_SHOPPING_LIST,
            mapOf(
                Analytics.ParamKey.ITEM_ID to productId,
                Analytics.ParamKey.ACTION_CONTEXT to Analytics.ProductAddedToShoppingListActionContext.LIST.value
            )
        )
        Snackbar.make(requireView().findViewById<RelativeLayout>(R.id.container), R.string.global_added_to_shopping_list, Snackbar.LENGTH_SHORT)
            .show()
    }

    override fun showAddToShoppingCartDialog(product: ProductModel) {
        // The view event is logged with the original product's id.
        analytics.logEvent(Analytics.Event.ADD_TO_SHOPPING_CART_VIEW_CLICKED, Analytics.ParamKey.ITEM_ID, product.id)
        context?.run {
            // As in the sections: the dialog's callbacks edit a copy, which goes to the cart.
            val productModel = product.copyProduct()
            ProductDialog(this, childFragmentManager,
                onAddProductToCartClicked = {
                    analytics.logEvent(
                        Analytics.Event.ADD_TO_SHOPPING_CART_CLICKED,
                        mapOf(
                            Analytics.ParamKey.ITEM_ID to product.id,
                            Analytics.ParamKey.QUANTITY to productModel.quantity.toString()
                        )
                    )
                    presenter.addProductToShoppingCart(productModel)
                },
                onChangeQuantityClicked = { productModel.quantity = it },
                onChangedSubstitute = { productModel.isCanSubstitute = it },
                onChangedSlices = { productModel.isCuttable = it },
                onChangedMill = { productModel.isMillable = it }).apply {
                // The dialog starts from the original product, while its callbacks change only the
                // copy that goes to the cart.
                setProduct(product)
                show()
            }
        }
    }

    override fun addProductToShoppingCartSuccess(productId: String, productsCount: Int) {
        // Publishes the new cart count on the bus so that listeners, such as the cart badge, can
        // update.
        RxBus.publish(ShoppingCartBadgeCountUpdateEvent(productsCount))
        analytics.logEvent(
            Analytics.Event.PRODUCT_ADDED_TO_SHOPPING_CART,
            mapOf(
                Analytics.ParamKey.ITEM_ID to productId,
                Analytics.ParamKey.ACTION_CONTEXT to Analytics.ProductAddedToShoppingListActionContext.LIST.value
            )
        )
        Snackbar.make(requireView().findViewById<RelativeLayout>(R.id.container), R.string.global_added_to_shopping_cart, Snackbar.LENGTH_SHORT)
            .show()
    }

    /**
     * Shows the message as the dialog title with a single OK button. The button text colour is set
     * when the dialog is shown.
     */
    fun showError(message: String) {
        showSafely(
            MaterialDialog(requireContext())
                .title(text = message)
                .positiveButton(R.string.label_ok).apply {
                    setOnShowListener {
                        setActionButtonsTextColor(R.color.black)
                    }
                }
        )
    }

    /**
     * Both start as "", the value the blank check in onActivityResult treats as "nothing clicked".
     */
    private var lastClickedAddToShoppingListProductId = ""
    private var lastClickedAddToShoppingListProductName = ""

    override fun onDestroyView() {
        // Disposed before the view goes, so a pending debounced search cannot start a request
        // afterwards.
        searchTextChangesDisposable?.dispose()
        super.onDestroyView()
    }

    companion object {
        const val EXTRA_TITLE = "extra-title"
        const val EXTRA_FILTERS = "extra-filtres"
        private const val EXTRA_SEARCH_MODE = "show-search-title"
        private const val EXTRA_IS_FRIKASY = "extra-is-frikasy"
        private const val EXTRA_IS_FRIKASY_CAMPAIGN_ID = "extra-is-frikasy-campaign-id"

        /**
         * These codes tell the two for-result launches apart in onActivityResult.
         */
        private const val REQUEST_SELECT_SHOPPING_LIST = 654
        private const val REQUEST_COUPON = 1997

        /**
         * Child indices of vaContainer: 0 is progress and 1 is content. They must match the order
         * of children in the layout.
         */
        private const val VIEW_PROGRESS = 0
        private const val VIEW_CONTENT = 1

        /**
         * Child indices of vaListContainer, which switches between the filtered list and the empty
         * state.
         */
        private const val VIEW_LIST_CONTENT = 0
        private const val VIEW_LIST_EMPTY = 1

        /**
         * Offer pages are numbered from 1 and hold 20 items each. INIT_PAGE is also the page that
         * clears the adapter.
         */
        private const val PAGE_SIZE = 20
        private const val INIT_PAGE = 1

        /**
         * Packs every option into the arguments that onViewCreated reads back. A null campaign id
         * is stored and read back as null, so the points request is skipped.
         */
        fun newInstance(
            title: String = "",
            filters: String = "",
            searchMode: Boolean = false,
            isFrikasy: Boolean = false,
            campaignId: String? = null
        ) = ProductListFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_TITLE, title)
                putString(EXTRA_FILTERS, filters)
                putBoolean(EXTRA_SEARCH_MODE, searchMode)
                putBoolean(EXTRA_IS_FRIKASY, isFrikasy)
                putString(EXTRA_IS_FRIKASY_CAMPAIGN_ID, campaignId)
            }
        }
    }
}
