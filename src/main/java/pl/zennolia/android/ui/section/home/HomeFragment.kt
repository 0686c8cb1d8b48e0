/*
 * Runs the home screen. On view creation it shows a progress view, then asks the presenter for
 * home sections. Results come back through the HomeView overrides (setSections, setCoupons,
 * setLoyaltyCampaigns), which fill a SectionsScrollView and switch to content. Taps on that scroll
 * view lead to detail activities, list fragments added through NavigationDelegate, or
 * TabSelectEvent broadcasts on RxBus. Adding to a shopping list takes two steps: the product id
 * and name are kept in fields while a list picker runs, and onActivityResult reads them back.
 * Lifecycle hooks pause, mute, resume and destroy the scroll view's media, and onResume registers
 * RxBus subscriptions through add.
 */
package pl.zennolia.android.ui.section.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ViewAnimator
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.snackbar.Snackbar
import io.reactivex.rxkotlin.subscribeBy
import java.text.SimpleDateFormat
import java.util.Calendar
import pl.zennolia.android.R
import pl.zennolia.android.persistence.cache.MediaPlayerCache
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.analytics.Analytics
import pl.zennolia.android.service.model.Banner
import pl.zennolia.android.service.model.Brand
import pl.zennolia.android.service.model.CampaignModel
import pl.zennolia.android.service.model.CouponModel
import pl.zennolia.android.service.model.ObjectType
import pl.zennolia.android.service.model.ProductType
import pl.zennolia.android.service.model.Recipe
import pl.zennolia.android.ui.base.BaseFragment
import pl.zennolia.android.ui.clickandcollect.fragment.ClickAndCollectFragment
import pl.zennolia.android.ui.common.HeaderFragment
import pl.zennolia.android.ui.common.NavigationDelegate
import pl.zennolia.android.ui.details.brands.BrandDetailsActivity
import pl.zennolia.android.ui.details.campaign.CampaignDetailsActivity
import pl.zennolia.android.ui.details.campaign.frikasy.FrikasProductDetailsActivity
import pl.zennolia.android.ui.details.campaign.jajkomat.JajkomatCampaignDetailsActivity
import pl.zennolia.android.ui.details.campaign.jajkomat.product.JajkomatProductDetailsActivity
import pl.zennolia.android.ui.details.coupon.CouponDetailsActivity
import pl.zennolia.android.ui.details.product.ProductDetailsActivity
import pl.zennolia.android.ui.details.recipe.RecipeDetailsActivity
import pl.zennolia.android.ui.list.brands.fragment.BrandsListFragment
import pl.zennolia.android.ui.list.catalogs.CatalogsListActivity
import pl.zennolia.android.ui.list.product.fragment.ProductListFragment
import pl.zennolia.android.ui.main.MainActivity
import pl.zennolia.android.ui.model.FrikasBisOffersProductModel
import pl.zennolia.android.ui.model.ProductModel
import pl.zennolia.android.ui.model.SectionModel
import pl.zennolia.android.ui.model.ShoppingListsMode
import pl.zennolia.android.ui.shoppinglists.ShoppingListsActivity
import pl.zennolia.android.ui.store.Mode
import pl.zennolia.android.ui.store.StoreMode
import pl.zennolia.android.ui.store.list.StoreListActivity
import pl.zennolia.android.ui.verifyaccount.VerifyAccountActivity
import pl.zennolia.android.ui.view.ProductDialog
import pl.zennolia.android.ui.view.sections.SectionsScrollView
import pl.zennolia.android.ui.view.sections.adapter.FrikasProductItem
import pl.zennolia.android.ui.view.sections.adapter.SectionProductItem
import pl.zennolia.android.ui.webview.WebViewActivity
import pl.zennolia.android.util.AddProductToShoppingListClickEvent
import pl.zennolia.android.util.BannerVideoClickedEvent
import pl.zennolia.android.util.CampaignUtils
import pl.zennolia.android.util.CampaignVideoClickedEvent
import pl.zennolia.android.util.DateUtils
import pl.zennolia.android.util.DialogUtils
import pl.zennolia.android.util.RxBus
import pl.zennolia.android.util.ShoppingCartBadgeCountUpdateEvent
import pl.zennolia.android.util.TabSelectEvent
import pl.zennolia.android.util.VideoClickedEvent
import pl.zennolia.android.util.applySchedulers
import pl.zennolia.android.util.isFalse
import pl.zennolia.android.util.isTrue
import pl.zennolia.android.util.orZero
import pl.zennolia.android.util.showSafely
import pl.zennolia.android.util.takeIfNotBlank

/**
 * Acts as the HomeView for HomePresenter. Every view lookup goes through requireView(), so these
 * methods expect the fragment's view to exist.
 */
class HomeFragment : BaseFragment<HomePresenter, HomeView>(), HomeView, HeaderFragment {

    override val layoutResId = R.layout.fragment_home
    /**
     * Set in onAddProductToShoppingListClick just before the shopping list picker opens, and read
     * in onActivityResult. If the stored name is blank, takeIfNotBlank drops it and no product is
     * added.
     */
    private var lastClickedAddToShoppingListProductId: String = ""
    private var lastClickedAddToShoppingListProductName: String = ""
    /**
     * Keeps the last dialog from showAddToShoppingCartDialog so the cart confirmation dialogs can
     * dismiss it. It stays null until that method runs, and the ?.dismiss() calls then do nothing.
     */
    private var productDialog: ProductDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The header is updated first so the host activity shows the home header before content
        // loads.
        updateHeader()

        requireView().findViewById<SectionsScrollView>(R.id.sectionsScrollView)?.let {
            it.sectionProductItemListener = object : SectionProductItem.Listener {
                override fun onAddToShoppingCartClick(product: ProductModel) {
                    // A cart tap does not open a dialog itself. It asks the presenter first, and
                    // the presenter answers through the view callbacks further down.
                    presenter.getProductFromShoppingCart(product)
                }

                override fun onAddToShoppingListClick(product: ProductModel) {
                    onAddProductToShoppingListClick(product.id, product.name)
                }
            }

            it.frikasyListener = object : FrikasProductItem.Listener {
                override fun onProductPressed(campaignId: String?, product: FrikasBisOffersProductModel) {
                    // Started for a result with REQUEST_COUPON. onActivityResult reloads the whole
                    // home screen when this returns RESULT_OK.
                    startActivityForResult(
                        FrikasProductDetailsActivity.newIntent(requireContext(), product, null, campaignId),
                        REQUEST_COUPON
                    )
                }

                override fun onActivateCouponPressed(campaignId: String?, product: FrikasBisOffersProductModel) {
                    // A null pointsCost is shown as an empty string. The confirm callback needs a
                    // product id and shows frikasy_product_error when the id is null.
                    DialogUtils.showActiveCouponDialog(requireContext(), product.pointsCost ?: "") {
                        product.id?.let {
                            presenter.useOffer(it)
                        } ?: showError(R.string.frikasy_product_error)
                    }
                }

                override fun onShowEanPressed(campaignId: String?, product: FrikasBisOffersProductModel) {
                    product.code?.let {
                        DialogUtils.showEanCodeDialogCustomView(requireContext(), it)
                    }
                }

                // Reloads every section, not only the campaign, because refreshHome clears and
                // refetches the full list.
                override fun onRefreshActivatedCoupons(campaignId: String?) {
                    refreshHome()
                }
            }

            it.rootActionListener = object : SectionsScrollView.ActionsListener {
                override fun onActionInvoked(action: Int) {
                    // Only two action codes are handled here: 1000 opens account verification and
                    // 1001 opens the store list in cart mode. Any other value is ignored.
                    when (action) {
                        1000 -> context?.let {
                            startActivity(VerifyAccountActivity.newIntent(it))

                        }
                        1001 -> context?.let {
                            // Uses the click-and-collect store request code. A
                            // RESULT_CHANGED_STORE result refreshes the scroll view, and a
                            // RESULT_CODE_CLICK_AND_COLLECT result opens click-and-collect in
                            // MainActivity.
                            startActivityForResult(
                                    StoreListActivity.newIntent(it, storeMode = StoreMode(Mode.CART)),
                                    REQUEST_SELECT_CLICK_AND_COLLECT_STORE
                            )
                        }
                    }
                }

                override fun onItemClicked(objectType: ObjectType?, model: Any?) {
                    // A null objectType is mapped to EMPTY so it falls into the else branch. Each
                    // model is cast with as?, so a model of an unexpected type is ignored without
                    // error.
                    when (objectType ?: ObjectType.EMPTY) {
                        ObjectType.PRODUCTS -> {
                            (model as? ProductModel)?.let {
                                // Click-and-collect products are opened for a result under the
                                // store request code, so a store change made there refreshes home.
                                // Other products open without a result.
                                if (it.isClickAndCollect.isTrue()) {
                                    context?.let {
                                        startActivityForResult(
                                            ProductDetailsActivity.newClickAndCollectIntent(it, (model as ProductModel).id),
                                            REQUEST_SELECT_CLICK_AND_COLLECT_STORE
                                        )
                                    }

                                } else {

                                    context?.let {
                                        startActivity(ProductDetailsActivity.newIntent(it, (model as ProductModel).id))
                                    }

                                }
                            }
                        }
                        ObjectType.BRANDS -> (model as? Brand)?.let { brand ->
                            context?.let { startActivity(BrandDetailsActivity.newIntent(it, brand)) }
                        }
                        ObjectType.BANNERS, ObjectType.BANNERS_FULLSCREEN -> {
                            (model as? Banner)?.let {
                                // Banners and fullscreen banners share one redirect handler.
                                parseRedirect(it)
                            }
                        }
                        ObjectType.RECIPES -> (model as? Recipe)?.let { recipe ->
                            context?.let {
                                startActivity(RecipeDetailsActivity.newIntent(it, recipe.id))
                            }
                        }
                        ObjectType.COUPONS -> (model as? CouponModel)?.let { coupon ->
                            context?.let {
                                startActivity(CouponDetailsActivity.newIntent(it, (coupon)))
                            }
                        }
                        // Jajkomat-type campaigns go through showJajkomat's three-way choice. Any
                        // other campaign opens its details only when its id is non-null.
                        ObjectType.LOYALTY_CAMPAIGNS -> (model as? CampaignModel)?.let { campaign ->
                            if (CampaignUtils.isJajkomatType(campaign.type)) {
                                showJajkomat(campaign)
                            } else {
                                campaign.id?.let { id ->
                                    context?.let {
                                        startActivity(
                                            CampaignDetailsActivity.newIntent(
                                                it,
                                                id,
                                                campaign.name,
                                                campaign.type
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        else -> {}
                    }
                }

                override fun onMoreClicked(section: SectionModel) {
                    // Decides what "more" opens for a section. Brands and products add a list
                    // fragment, while recipes and coupons switch tabs through RxBus.
                    when (section.objectType ?: ObjectType.EMPTY) {
                        ObjectType.BRANDS -> openFragmentOnMoreClicked(BrandsListFragment.newInstance(section))
                        ObjectType.PRODUCTS -> {
                            // A click-and-collect section with no category publishes
                            // TabSelectEvent(1) instead of adding a fragment.
                            if (section.productType == ProductType.CLICK_AND_COLLECT) {
                                section.clickAndCollectCategory?.let {
                                    openFragmentOnMoreClicked(
                                        ClickAndCollectFragment.newInstance(
                                            it.id.orZero(),
                                            it.name ?: "",
                                            UserData.clickAndCollectStore?.number ?: ""
                                        )
                                    )
                                } ?: (RxBus.publish(TabSelectEvent(1)))
                            } else {
                                // A section with null filters is passed with an empty filter
                                // string.
                                openFragmentOnMoreClicked(
                                    ProductListFragment.newInstance(
                                        section.name,
                                        section.filters ?: ""
                                    )
                                )
                            }
                        }
                        // A frikasy-type campaign opens its details when it has an id. A
                        // jajkomat-type campaign is shown only when its content exists. Any other
                        // campaign type does nothing.
                        ObjectType.LOYALTY_CAMPAIGNS ->
                            if (CampaignUtils.isFrikasyType(section.loyaltyCampaign?.type)) {
                                section.loyaltyCampaign?.id?.let { id ->
                                    context?.let {
                                        startActivity(
                                            CampaignDetailsActivity.newIntent(
                                                it,
                                                id,
                                                section.loyaltyCampaign?.name,
                                                section.loyaltyCampaign?.type
                                            )
                                        )
                                    }
                                }
                            } else {
                                if (CampaignUtils.isJajkomatType(section.loyaltyCampaign?.type)) {
                                    section.loyaltyCampaign?.content?.let {
                                        showJajkomat(section.loyaltyCampaign)
                                    }
                                }
                            }
                        // The tab indexes match the ones parseRedirect publishes: 4 for recipes
                        // and 2 for loyalty card/coupons.
                        ObjectType.RECIPES -> RxBus.publish(TabSelectEvent(4))
                        ObjectType.COUPONS -> RxBus.publish(TabSelectEvent(2))
                        else -> {}
                    }
                }
            }
        }

        // The progress child stays visible until showContent switches the container to
        // VIEW_CONTENT.
        requireView().findViewById<ViewAnimator>(R.id.vaContainer).displayedChild = VIEW_PROGRESS

        // Starts the load that ends in setSections.
        presenter.getHomeSections()
    }

    /**
     * Chooses among three cases, and does nothing when content is null. If isActive.isFalse(), it
     * shows the inactive dialog with the start time. If the offer has a non-empty code, it opens
     * the product details. Otherwise it opens the campaign details for REQUEST_JAJKOMAT, and a
     * RESULT_OK result refreshes home.
     */
    private fun showJajkomat(campaignModel: CampaignModel?) {
        campaignModel?.content?.let {
            if (it.isActive.isFalse()) {
                showJajkomatInactiveDialog(it)
            } else if (!it.code.isNullOrEmpty()) {
                this.context?.let { context ->
                    startActivity(JajkomatProductDetailsActivity.newIntent(context, it, false))
                }
            } else {
                startActivityForResult(
                    JajkomatCampaignDetailsActivity.newIntent(requireContext(), campaignModel),
                    REQUEST_JAJKOMAT
                )
            }
        }
    }

    /**
     * Does nothing unless the host is a MainActivity.
     */
    override fun updateHeader() {
        (activity as? MainActivity)?.let {
            it.updateHeader(true)
            it.updateTabLayoutVisibility()
        }
    }

    /**
     * Mutes the scroll view's media before the new fragment covers it. The fragment is added only
     * when the activity implements NavigationDelegate.
     */
    private fun openFragmentOnMoreClicked(fragment: Fragment) {
        requireView().findViewById<SectionsScrollView>(R.id.sectionsScrollView)?.mute()
        (activity as? NavigationDelegate)?.addFragment(fragment)
    }

    /**
     * Pauses and mutes playback before super.onStop, so media stops while the screen is not
     * visible.
     */
    override fun onStop() {
        requireView().findViewById<SectionsScrollView>(R.id.sectionsScrollView)?.let {
            it.pause()
            it.mute()
        }
        super.onStop()
    }

    /**
     * Destroys the scroll view's players and releases the shared MediaPlayerCache before the view
     * goes away.
     */
    override fun onDestroyView() {
        requireView().findViewById<SectionsScrollView>(R.id.sectionsScrollView)?.destroy()
        MediaPlayerCache.release()
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A store change is handled first and returns at once, whether or not data is present.
        if (requestCode == REQUEST_SELECT_CLICK_AND_COLLECT_STORE && resultCode == RESULT_CHANGED_STORE) {
            requireView().findViewById<SectionsScrollView>(R.id.sectionsScrollView)?.refresh(true, true)
            return
        }

        // Only the three listed request codes may pass with any result. Any other request must
        // have RESULT_OK and non-null data. Example: REQUEST_SELECT_SHOPPING_LIST with
        // RESULT_CANCELED returns here. REQUEST_COUPON with RESULT_CANCELED reaches the when
        // below, but its branch skips the refresh.
        if (requestCode != REQUEST_SELECT_CLICK_AND_COLLECT_STORE &&
            requestCode != REQUEST_JAJKOMAT &&
            requestCode != REQUEST_COUPON &&
            (resultCode != Activity.RESULT_OK || data == null)
        ) {
            return
        }

        when (requestCode) {
            REQUEST_SELECT_SHOPPING_LIST -> {
                if (data != null) {
                    // Nothing is added if the picker returns no list id.
                    ShoppingListsActivity.getResultId(data)?.let { listId ->
                        lastClickedAddToShoppingListProductName.takeIfNotBlank()?.let {
                            presenter.addProductToShoppingList(
                                listId,
                                lastClickedAddToShoppingListProductId,
                                it
                            )
                        }
                    }
                }
            }

            REQUEST_SELECT_CLICK_AND_COLLECT_STORE -> {
                // Only this result code acts here. RESULT_CHANGED_STORE was handled above, and
                // other results do nothing.
                if (resultCode == RESULT_CODE_CLICK_AND_COLLECT) {
                    (activity as? MainActivity)?.openClickAndCollect()
                }
            }

            REQUEST_COUPON -> if (resultCode == Activity.RESULT_OK) refreshHome()

            REQUEST_JAJKOMAT -> if (resultCode == Activity.RESULT_OK) refreshHome()
        }
    }

    /**
     * The RxBus subscriptions are registered through add each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()

        // Add-to-list clicks published from elsewhere on the bus follow the same picker flow as
        // the scroll view's own button.
        add(RxBus.listen(AddProductToShoppingListClickEvent::class.java)
            .subscribeBy(onNext = {
                onAddProductToShoppingListClick(it.productId, it.productName)
            }, onError = {
                it.printStackTrace()
            }))

        // The first mute argument is false only for a BannerVideoClickedEvent, and the second only
        // for a CampaignVideoClickedEvent. Any other VideoClickedEvent passes true for both.
        add(
            RxBus.listen(VideoClickedEvent::class.java).applySchedulers()
                .subscribeBy(onNext = {
                    requireView().findViewById<SectionsScrollView>(R.id.sectionsScrollView)?.mute(
                        it !is BannerVideoClickedEvent, it !is CampaignVideoClickedEvent
                    )
                }, onError = { it.printStackTrace() })
        )

        // Resumes playback that onStop paused.
        requireView().findViewById<SectionsScrollView>(R.id.sectionsScrollView)?.resume()
    }

    /**
     * The id and name must be stored before the picker starts, because onActivityResult needs them
     * and the picker result carries only the list id.
     */
    private fun onAddProductToShoppingListClick(productId: String, productName: String) {
        lastClickedAddToShoppingListProductId = productId
        lastClickedAddToShoppingListProductName = productName

        context?.let {
            startActivityForResult(
                ShoppingListsActivity.newIntent(it, ShoppingListsMode.SELECT),
                REQUEST_SELECT_SHOPPING_LIST
            )
        }

    }

    override fun showContent() {
        requireView().findViewById<ViewAnimator>(R.id.vaContainer)?.displayedChild = VIEW_CONTENT
    }

    /**
     * Appends each model to the scroll view's sectionsList, then refreshes with clearItems = true.
     * A logged-in user gets a second presenter call with the same list, and this method does not
     * show content in that case. A guest sees content at once and gets an empty coupon list, which
     * skips the promotional dialog.
     */
    override fun setSections(sections: List<SectionModel>) {
        for (model in sections) {
            requireView().findViewById<SectionsScrollView>(R.id.sectionsScrollView).sectionsList.add(model)
        }
        requireView().findViewById<SectionsScrollView>(R.id.sectionsScrollView).refresh(clearItems = true)

        if (UserData.loggedIn) {
            presenter.getLoggedInUserSections(sections)
        } else {
            showContent()
            setCoupons(ArrayList())
        }
    }

    override fun setCoupons(coupons: List<CouponModel>) {
        // The promotional dialog appears at most once: showPromotionalCouponDialog sets
        // UserData.promotionalCouponShown. The coupon section is updated either way, even when the
        // list is empty.
        if (coupons.isNotEmpty() && !UserData.promotionalCouponShown) {
            showPromotionalCouponDialog(coupons)
        }
        requireView().findViewById<SectionsScrollView>(R.id.sectionsScrollView).updateCoupons(coupons)
    }

    /**
     * Only the first jajkomat-type campaign is checked. If it is active and has no code,
     * showJajkomat opens the campaign details for a result, because its first two cases do not
     * apply. Every campaign is then passed to the scroll view.
     */
    override fun setLoyaltyCampaigns(campaigns: List<CampaignModel>) {
        campaigns.firstOrNull {
            CampaignUtils.isJajkomatType(it.type)
        }?.let {
            if (it.content?.isActive.isTrue()) {
                if (it.content?.code.isNullOrEmpty()) {
                    showJajkomat(it)
                }
            }
        }
        requireView().findViewById<SectionsScrollView>(R.id.sectionsScrollView).updateLoyaltyCampaigns(campaigns)
    }

    /**
     * The "external" action opens the web view. The "internal" action splits redirect on "/" and
     * acts only when that gives exactly two tokens. Example: "product/123" opens product 123,
     * "section/promotions" publishes TabSelectEvent(3), and "a/b/c" gives three tokens and is
     * ignored. Unknown identifiers, unknown section names and other action types do nothing.
     */
    private fun parseRedirect(banner: Banner) {
        when (banner.actionType) {
            ACTION_TYPE_EXTERNAL -> startBannerWebViewActivity(banner)
            ACTION_TYPE_INTERNAL -> {
                val redirectTokens = banner.redirect?.split("/") ?: emptyList()
                if (redirectTokens.size == 2) {
                    val identifier = redirectTokens[0]
                    val id = redirectTokens[1]

                    when (identifier) {
                        "product" -> context?.let {
                            startActivity(ProductDetailsActivity.newIntent(it, id))
                        }
                        "product_cnc" -> context?.let {
                            startActivity(ProductDetailsActivity.newClickAndCollectIntent(it, id))
                        }
                        "section" -> when (id) {
                            "shopping" -> RxBus.publish(TabSelectEvent(1))
                            "promotions" -> RxBus.publish(TabSelectEvent(3))
                            "recipes" -> RxBus.publish(TabSelectEvent(4))
                            "loyaltycard" -> RxBus.publish(TabSelectEvent(2))
                            "catalogs" -> context?.let {
                                startActivity(CatalogsListActivity.newIntent(it))
                            }
                            "home" -> RxBus.publish(TabSelectEvent(0))
                        }

                    }
                }
            }
        }
    }

    private fun startBannerWebViewActivity(banner: Banner) {
        // A null or blank redirect opens nothing. Otherwise the redirect is the URL and the banner
        // title the page title.
        banner.redirect?.takeIfNotBlank()?.let { url ->
            context?.let {
                startActivity(WebViewActivity.newIntent(it, Analytics.Event.BANNER_DETAILS.value, banner.title, url))
            }
        }
    }

    /**
     * Logs the add with the LIST action context, then shows a short confirmation on the container
     * layout.
     */
    override fun onProductAddedToShoppingList(productId: String) {
        analytics.logEvent(
            Analytics.Event.PRODUCT_ADDED_TO_SHOPPING_LIST,
            mapOf(
                Analytics.ParamKey.ITEM_ID to productId,
                Analytics.ParamKey.ACTION_CONTEXT to Analytics.ProductAddedToShoppingListActionContext.LIST.value
            )
        )

        Snackbar.make(
            requireView().findViewById<LinearLayout>(R.id.container),
            R.string.global_added_to_shopping_list,
            Snackbar.LENGTH_SHORT
        ).show()
    }

    override fun addProductToShoppingCartSuccess(productId: String, productsCount: Int) {
        // The badge count is published first so the cart badge updates even before the log and
        // snackbar.
        RxBus.publish(ShoppingCartBadgeCountUpdateEvent(productsCount))

        // Reuses the shopping list LIST action context for the cart event.
        analytics.logEvent(
            Analytics.Event.PRODUCT_ADDED_TO_SHOPPING_CART,
            mapOf(
                Analytics.ParamKey.ITEM_ID to productId,
                Analytics.ParamKey.ACTION_CONTEXT to Analytics.ProductAddedToShoppingListActionContext.LIST.value
            )
        )

        Snackbar.make(
            requireView().findViewById<LinearLayout>(R.id.container),
            R.string.global_added_to_shopping_cart,
            Snackbar.LENGTH_SHORT
        ).show()
    }

    /**
     * Logs the view click, then shows a ProductDialog. Its four setter callbacks update
     * newProduct, a copy made by copyProduct. Confirming logs the click and asks the presenter to
     * check cart status. The status answer comes back through showAddToOrderedCartDialog,
     * showAddToCollectingOrNewCartDialog or showPaymentNotFinishedDialog, and each of them ends in
     * addProductToShoppingCart.
     */
    override fun showAddToShoppingCartDialog(product: ProductModel) {

        analytics.logEvent(
            Analytics.Event.ADD_TO_SHOPPING_CART_VIEW_CLICKED,
            Analytics.ParamKey.ITEM_ID,
            product.id
        )

        context?.let {
            val newProduct = product.copyProduct()
            ProductDialog(
                it,
                childFragmentManager,
                {
                    analytics.logEvent(
                        Analytics.Event.ADD_TO_SHOPPING_CART_CLICKED,
                        mapOf(
                            Analytics.ParamKey.ITEM_ID to product.id,
                            Analytics.ParamKey.QUANTITY to product.quantity.toString()
                        )
                    )
                    presenter.checkShoppingCartsStatus(product)
                },
                { newProduct.quantity = it },
                { newProduct.isCanSubstitute = it },
                { newProduct.isCuttable = it },
                { newProduct.isMillable = it }).also {
                it.product = product
                it.show()
            }.also {
                // Kept so the cart confirmation dialogs can close it once the user answers.
                productDialog = it
            }

        }
    }

    override fun showAddToOrderedCartDialog(product: ProductModel) {
        showAddProductToAlreadyOrderedCartDialog(product)
    }

    /**
     * Needs no confirmation: the product goes straight into the cart.
     */
    override fun showAddToCollectingOrNewCartDialog(product: ProductModel) {
        presenter.addProductToShoppingCart(product)
    }

    /**
     * Confirming clears the current collecting cart before adding the product; reversing those two
     * calls would clear the new item. Either button closes the product dialog.
     */
    override fun showPaymentNotFinishedDialog(product: ProductModel) {
        context?.let {
            MaterialDialog(it)
                .title(R.string.show_payment_not_finished_alert_title)
                .message(R.string.show_payment_not_finished_alert_alert_message)
                .positiveButton(
                    R.string.global_yes,
                    null
                ) {
                    analytics.logEvent(Analytics.Event.REMOVE_SHOPPING_CART)
                    presenter.clearCurrentCollectingShoppingCart()
                    presenter.addProductToShoppingCart(product)
                    productDialog?.dismiss()
                }
                .negativeButton(R.string.global_cancel, null) {
                    productDialog?.dismiss()
                }
                .showSafely()
        }
    }

    /**
     * The message is the availability text, then the start date only when activeFrom and activeTo
     * fall on the same day, then the start time. Example: same-day bounds give text + "
     * dd.MM.yyyy" + " HH:mm"; otherwise only " HH:mm" follows. A null activeFromDatetime turns
     * both parts into empty strings.
     */
    private fun showJajkomatInactiveDialog(productModel: ProductModel) {
        val startDate =
            productModel.activeFromDatetime?.let { SimpleDateFormat(DATE_FORMAT).format(it) } ?: ""
        val startTime =
            productModel.activeFromDatetime?.let { SimpleDateFormat(TIME_FORMAT).format(it) } ?: ""
        val dialogText = StringBuilder().apply {
            append(getString(R.string.jajkomat_offer_avaibility))
            if (DateUtils.isTheSameDay(
                    productModel.activeFromDatetime,
                    productModel.activeToDatetime
                )
            ) {
                append(" $startDate")
            }
            append(" $startTime")
        }.toString()

        AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme).apply {
            setTitle(getString(R.string.jajkomat_offer_not_available_title))
            setMessage(dialogText)
            setPositiveButton(R.string.global_ok) { dialog, _ ->
                dialog.dismiss()
            }
            // When the dialog closes and the start time has already passed, home is reloaded so
            // the offer shows as active.
            setOnDismissListener {
                if (productModel.activeFromDatetime?.before(Calendar.getInstance().time).isTrue()) {
                    refreshHome()
                }
            }
        }.show()
    }

    /**
     * Clears the loaded sections, refreshes the scroll view, returns to the progress view and
     * reloads. This is the same load path as onViewCreated.
     */
    override fun refreshHome() {
        requireView().findViewById<SectionsScrollView>(R.id.sectionsScrollView)?.sectionsList?.clear()
        requireView().findViewById<SectionsScrollView>(R.id.sectionsScrollView)?.refresh(false, true)
        requireView().findViewById<ViewAnimator>(R.id.vaContainer)?.displayedChild = VIEW_PROGRESS
        presenter.getHomeSections()
    }

    /**
     * Confirming adds the product to the cart. Either answer closes the product dialog.
     */
    private fun showAddProductToAlreadyOrderedCartDialog(product: ProductModel) {
        context?.let {
            MaterialDialog(it)
                .title(R.string.show_new_shopping_card_product_overriden_alert_title)
                .message(R.string.show_new_shopping_card_product_overriden_alert_message)
                .positiveButton(
                    R.string.global_yes,
                    null
                ) {
                    presenter.addProductToShoppingCart(product)
                    productDialog?.dismiss()
                }
                .negativeButton(R.string.global_cancel, null) {
                    productDialog?.dismiss()
                }
                .showSafely()
        }
    }

    /**
     * The title is plural when more than one coupon is shown. The message joins every
     * promotionalText with newlines. The shown flag is set even when there is no context and no
     * dialog appears.
     */
    private fun showPromotionalCouponDialog(coupons: List<CouponModel>) {
        context?.let {
            MaterialDialog(it)
                .title(text = getString(
                        if (coupons.size > 1) R.string.global_coupons_for_you_title
                        else R.string.global_coupon_for_you_title
                ))
                .message(text = coupons.map { it.promotionalText }.joinToString("\n"))
                .positiveButton(R.string.global_ok)
                .showSafely()
        }

        UserData.promotionalCouponShown = true
    }

    companion object {
        /**
         * Child indexes of vaContainer: 0 is the progress view and 1 is the content.
         */
        private const val VIEW_PROGRESS = 0
        private const val VIEW_CONTENT = 1

        /**
         * Request codes passed to startActivityForResult and matched in onActivityResult. They
         * must stay distinct.
         */
        private const val REQUEST_SELECT_SHOPPING_LIST = 654
        private const val REQUEST_SELECT_CLICK_AND_COLLECT_STORE = 655
        private const val REQUEST_COUPON = 1997
        private const val REQUEST_JAJKOMAT = 1999


        /**
         * Result codes compared with resultCode in onActivityResult.
         */
        private const val RESULT_CODE_CLICK_AND_COLLECT = 2020
        private const val RESULT_CHANGED_STORE = 10112

        /**
         * SimpleDateFormat patterns for the jajkomat inactive dialog.
         */
        private const val DATE_FORMAT = "dd.MM.yyyy"
        private const val TIME_FORMAT = "HH:mm"

        /**
         * Compared with banner.actionType in parseRedirect.
         */
        private const val ACTION_TYPE_EXTERNAL = "external"
        private const val ACTION_TYPE_INTERNAL = "internal"

        /**
         * Returns a new fragment with no arguments.
         */
        fun getInstance(): HomeFragment {
            return HomeFragment()
        }
    }
}
