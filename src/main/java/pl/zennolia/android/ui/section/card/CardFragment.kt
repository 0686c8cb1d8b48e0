/*
 * Shows the user's loyalty card: an image chosen by employee status, the loyalty code as text and
 * as a barcode, the formatted phone number, a scrolling list of content sections, and a horizontal
 * list of active coupons. onViewCreated switches both ViewAnimators to their progress child and
 * asks the presenter for sections and active coupons; the CardView callbacks setSections and
 * setCoupons switch them to content. Clicks inside sections open detail activities, push fragments
 * through the host's NavigationDelegate, or publish RxBus tab events. The shopping-list path
 * stores the clicked product in two fields, starts ShoppingListsActivity for a result, and
 * onActivityResult reads those fields back.
 */
package pl.zennolia.android.ui.section.card

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.snackbar.Snackbar
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ModelAdapter
import io.reactivex.rxkotlin.subscribeBy
import pl.zennolia.android.R
import pl.zennolia.android.mapper.toCategoryModel
import pl.zennolia.android.mapper.toFrikasBisOffersProductModel
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.analytics.Analytics
import pl.zennolia.android.service.model.Banner
import pl.zennolia.android.service.model.Brand
import pl.zennolia.android.service.model.CategoryModel
import pl.zennolia.android.service.model.CouponModel
import pl.zennolia.android.service.model.ObjectType
import pl.zennolia.android.service.model.ProductType
import pl.zennolia.android.service.model.Recipe
import pl.zennolia.android.ui.base.BaseFragment
import pl.zennolia.android.ui.clickandcollect.fragment.ClickAndCollectFragment
import pl.zennolia.android.ui.common.GlideHelper
import pl.zennolia.android.ui.common.NavigationDelegate
import pl.zennolia.android.ui.details.brands.BrandDetailsActivity
import pl.zennolia.android.ui.details.campaign.frikasy.FrikasProductDetailsActivity
import pl.zennolia.android.ui.details.coupon.CouponDetailsActivity
import pl.zennolia.android.ui.details.product.ProductDetailsActivity
import pl.zennolia.android.ui.details.recipe.RecipeDetailsActivity
import pl.zennolia.android.ui.list.brands.fragment.BrandsListFragment
import pl.zennolia.android.ui.list.product.fragment.ProductListFragment
import pl.zennolia.android.ui.main.MainActivity
import pl.zennolia.android.ui.model.FrikasBisOffersActiveCouponModel
import pl.zennolia.android.ui.model.FrikasBisOffersProductModel
import pl.zennolia.android.ui.model.ProductModel
import pl.zennolia.android.ui.model.SectionModel
import pl.zennolia.android.ui.model.ShoppingListsMode
import pl.zennolia.android.ui.shoppinglists.ShoppingListsActivity
import pl.zennolia.android.ui.verifyaccount.VerifyAccountActivity
import pl.zennolia.android.ui.view.ProductDialog
import pl.zennolia.android.ui.view.sections.SectionsScrollView
import pl.zennolia.android.ui.view.sections.adapter.FrikasProductItem
import pl.zennolia.android.ui.view.sections.adapter.SectionProductItem
import pl.zennolia.android.util.AddProductToShoppingListClickEvent
import pl.zennolia.android.util.BarcodeQrCodeUtils
import pl.zennolia.android.util.DialogUtils
import pl.zennolia.android.util.RxBus
import pl.zennolia.android.util.ShoppingCartBadgeCountUpdateEvent
import pl.zennolia.android.util.TabSelectEvent
import pl.zennolia.android.util.addSpacesToPhoneNumber
import pl.zennolia.android.util.getColorCompat
import pl.zennolia.android.util.gone
import pl.zennolia.android.util.isTrue
import pl.zennolia.android.util.removePhoneNumberPrefix
import pl.zennolia.android.util.showSafely
import pl.zennolia.android.util.takeIfNotBlank
import pl.zennolia.android.util.visible

/**
 * Plays the CardView role for its CardPresenter: the presenter is reached through the presenter
 * property, and the overrides below are the callbacks that update this screen.
 */
class CardFragment : BaseFragment<CardPresenter, CardView>(), CardView {

    override val layoutResId = R.layout.fragment_card

    /**
     * Replaced by a new ProductDialog on each showAddToShoppingCartDialog call; nothing else in
     * this class reads it.
     */
    private var productDialog: ProductDialog? = null

    /**
     * These two fields carry the clicked product across the ShoppingListsActivity round-trip,
     * because the result Intent only supplies the list id. Each click overwrites them, so the last
     * click before the result wins.
     */
    private var lastClickedAddToShoppingListProductId = ""
    private var lastClickedAddToShoppingListProductName = ""

    /**
     * One adapter instance lives as long as the fragment. setCoupons refills it with mapped
     * coupons, and initCouponsRecycler wraps it in a FastAdapter. Each model becomes a
     * FrikasProductItem using list_item_frikas_product, and its listener routes the item actions
     * below.
     */
    private val productsFrikasModelAdapter =
        ModelAdapter<FrikasBisOffersProductModel, FrikasProductItem> { item ->
            FrikasProductItem(
                item,
                null,
                R.layout.list_item_frikas_product,
                object : FrikasProductItem.Listener {
                    override fun onActivateCouponPressed(
                        campaignId: String?,
                        product: FrikasBisOffersProductModel
                    ) {
                        // Not used in this context
                    }

                    override fun onShowEanPressed(
                        campaignId: String?,
                        product: FrikasBisOffersProductModel
                    ) {
                        // The EAN dialog opens only when the product has a code; if code is null
                        // the press does nothing.
                        product.code?.let {
                            DialogUtils
                                .showEanCodeDialogCustomView(requireContext(), it)
                        }
                    }

                    override fun onProductPressed(
                        campaignId: String?,
                        product: FrikasBisOffersProductModel
                    ) {
                        // Started with REQUEST_COUPON, so returning with RESULT_OK and a data
                        // Intent makes onActivityResult reload the active coupons.
                        startActivityForResult(
                            FrikasProductDetailsActivity.newIntent(
                                requireContext(),
                                product,
                                null,
                                null
                            ),
                            REQUEST_COUPON
                        )
                    }

                    // The campaignId is ignored; the presenter re-requests the whole active-coupon
                    // list, which arrives again through setCoupons.
                    override fun onRefreshActivatedCoupons(campaignId: String?) {
                        presenter.getActiveCoupons()
                    }
                },
                false
            )
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The header update needs MainActivity specifically; under any other host activity the
        // safe cast yields null and the header is left as it is.
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.apply {
            updateHeader(false, getString(R.string.fragment_card_title))
            updateTabLayoutVisibility()
        }

        // Both listeners are installed on SectionsScrollView before presenter.getSections() runs
        // at the end of this method.
        requireView().findViewById<SectionsScrollView>(R.id.sectionsScrollView).apply {
            sectionProductItemListener = object : SectionProductItem.Listener {
                override fun onAddToShoppingCartClick(product: ProductModel) {
                    // The cart button does not add the product directly. It first asks the
                    // presenter about the product, and the cart dialog is opened by
                    // showAddToShoppingCartDialog.
                    presenter.getProductFromShoppingCart(product)
                }

                override fun onAddToShoppingListClick(product: ProductModel) {
                    // Shares one path with AddProductToShoppingListClickEvent from RxBus (see
                    // onResume), so both store the product before picking a list.
                    onAddProductToShoppingListClick(product.id, product.name)
                }
            }
            rootActionListener = object : SectionsScrollView.ActionsListener {

                override fun onItemClicked(
                    objectType: ObjectType?,
                    model: Any?
                ) {
                    // A null objectType is mapped to EMPTY, so it reaches the else branch. Each
                    // branch casts model with as?, so a model of an unexpected type is ignored.
                    // Each branch also needs a non-null context, so clicks after detach open
                    // nothing.
                    when (objectType ?: ObjectType.EMPTY) {
                        ObjectType.PRODUCTS -> {
                            val product = model as? ProductModel
                            if (product != null) {
                                // The click-and-collect flag picks which ProductDetailsActivity
                                // intent is built; both carry only the product id.
                                context?.let { context ->
                                    startActivity(
                                        if (product.isClickAndCollect.isTrue())
                                            ProductDetailsActivity
                                                .newClickAndCollectIntent(context, product.id)
                                        else
                                            ProductDetailsActivity
                                                .newIntent(context, product.id)
                                    )
                                }
                            }
                        }
                        ObjectType.BRANDS -> {
                            val brand = model as? Brand
                            if (brand != null) {
                                context?.let {
                                    startActivity(BrandDetailsActivity.newIntent(it, brand))
                                }
                            }
                        }
                        ObjectType.BANNERS, ObjectType.BANNERS_FULLSCREEN -> {
                            // Banner clicks are not handled here
                            val banner = model as? Banner
                        }
                        ObjectType.RECIPES -> {
                            val recipe = model as? Recipe
                            if (recipe != null) {
                                context?.let {
                                    startActivity(RecipeDetailsActivity.newIntent(it, recipe.id))
                                }
                            }
                        }
                        ObjectType.COUPONS -> {
                            val coupon = model as? CouponModel
                            if (coupon != null) {
                                context?.let {
                                    startActivity(CouponDetailsActivity.newIntent(it, coupon))
                                }
                            }
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }

                override fun onMoreClicked(section: SectionModel) {
                    // As in onItemClicked, a null objectType falls to the else branch and nothing
                    // opens.
                    when (section.objectType ?: ObjectType.EMPTY) {
                        ObjectType.PRODUCTS -> {
                            val clickAndCollectCategory = section.clickAndCollectCategory
                            // The click-and-collect route needs both the CLICK_AND_COLLECT product
                            // type and a non-null category. If either is missing, the generic
                            // product list opens with the section name and its filters, and null
                            // filters are passed as "".
                            if (section.productType == ProductType.CLICK_AND_COLLECT
                                && clickAndCollectCategory != null
                            ) {
                                onCategoryClicked(clickAndCollectCategory.toCategoryModel())
                            } else {
                                openFragmentOnMoreClicked(
                                    ProductListFragment.newInstance(section.name, section.filters ?: "")
                                )
                            }
                        }
                        ObjectType.COUPONS -> {
                            // Coupons and recipes open no fragment here. The click publishes a
                            // TabSelectEvent carrying the index value for whichever subscriber
                            // switches tabs.
                            RxBus.publish(TabSelectEvent(2))
                        }
                        ObjectType.RECIPES -> {
                            RxBus.publish(TabSelectEvent(4))
                        }
                        ObjectType.BRANDS -> {
                            // The brands list gets the whole SectionModel rather than a name and
                            // filters.
                            openFragmentOnMoreClicked(BrandsListFragment.newInstance(section))
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }

                override fun onActionInvoked(action: Int) {
                    // 1000: the user is asked to verify the account
                    if (action == 1000) {
                        context?.let {
                            startActivity(VerifyAccountActivity.newIntent(it))
                        }
                    }
                }
            }
        }

        // UserData.isUserEmployee picks between the two card backgrounds; nothing else on the card
        // depends on it.
        requireView().findViewById<ImageView>(R.id.ivPolocardBackground)
            .setImageResource(
                if (UserData.isUserEmployee)
                    R.drawable.polocard_background_employee
                else
                    R.drawable.polocard_background
            )

        // One string is both shown and encoded into the barcode, so the printed code and the
        // scanned code always match.
        val loyaltyCode = UserData.loyaltyCard.toString()
        requireView().findViewById<TextView>(R.id.tvLoyaltyCode).text = loyaltyCode
        // The stored number has its prefix removed, then spaces added, and the result fills the
        // dialog_loyalty_card_phone_number format. With no context the text is set to null.
        requireView().findViewById<TextView>(R.id.tvPhoneNumber).text =
            context?.getString(
                R.string.dialog_loyalty_card_phone_number,
                UserData.phoneNumber
                    .removePhoneNumberPrefix()
                    .addSpacesToPhoneNumber()
            )
        // If getBarcode returns null, or GlideHelper.with gives null, the barcode ImageView is
        // left empty and no error is shown.
        BarcodeQrCodeUtils.getBarcode(loyaltyCode)?.let {
            GlideHelper.with(context)?.load(it)?.into(requireView().findViewById<ImageView>(R.id.ivBarcode))
        }

        // Child VIEW_PROGRESS stays visible until setSections, and for vaCardQrContainer
        // setCoupons, switches to VIEW_CONTENT. This lookup tolerates a missing vaContainer, but
        // setSections does not.
        requireView().findViewById<ViewAnimator?>(R.id.vaContainer)?.displayedChild = VIEW_PROGRESS
        presenter.getSections()
        requireView().findViewById<ViewAnimator>(R.id.vaCardQrContainer).displayedChild = VIEW_PROGRESS
        presenter.getActiveCoupons()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, and results without a data Intent, are ignored for both request
        // codes.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                REQUEST_SELECT_SHOPPING_LIST -> {
                    // A null list id ends the flow. Otherwise the add runs only when
                    // takeIfNotBlank returns a value for the stored product name.
                    ShoppingListsActivity.getResultId(data)?.let { listId ->
                        lastClickedAddToShoppingListProductName
                            .takeIfNotBlank()
                            ?.let {
                                presenter.addProductToShoppingList(
                                    listId,
                                    lastClickedAddToShoppingListProductId,
                                    lastClickedAddToShoppingListProductName
                                )
                            }
                    }
                }
                // Any OK result from the product detail screen triggers a fresh coupon request
                // rather than a local update.
                REQUEST_COUPON -> {
                    presenter.getActiveCoupons()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Subscribes on every onResume and hands the subscription to add from BaseFragment. Each
        // event goes through the same shopping-list selection as the in-section button; errors are
        // only printed.
        add(
            RxBus.listen(AddProductToShoppingListClickEvent::class.java)
                .subscribeBy(
                    onNext = {
                        onAddProductToShoppingListClick(it.productId, it.productName)
                    },
                    onError = { it.printStackTrace() }
                )
        )
    }

    private fun onCategoryClicked(categoryModel: CategoryModel) {
        // Categories flagged with showWarning need a confirmation first; others open the
        // click-and-collect fragment at once.
        if (categoryModel.showWarning.isTrue()) {
            showCategoryWarningDialog(categoryModel)
        } else {
            openClickAndCollectFragment(categoryModel)
        }
    }

    private fun showCategoryWarningDialog(categoryModel: CategoryModel) {
        context?.let {
            // The title is alertMsg, or an empty title when it is null. Only the yes button
            // continues to the fragment; no just closes the dialog.
            MaterialDialog(it)
                .title(text = categoryModel.alertMsg ?: "")
                .positiveButton(R.string.global_yes) { openClickAndCollectFragment(categoryModel) }
                .negativeButton(R.string.global_no)
                .showSafely()
        }
    }

    /**
     * Nothing opens unless the activity implements NavigationDelegate. Missing values fall back to
     * id 0, an empty name, and an empty store number when no click-and-collect store is set.
     */
    private fun openClickAndCollectFragment(categoryModel: CategoryModel) {
        (activity as? NavigationDelegate)
            ?.addFragment(
                ClickAndCollectFragment.newInstance(
                    categoryModel.id ?: 0,
                    categoryModel.name ?: "",
                    UserData.clickAndCollectStore?.number ?: ""
                )
            )
    }

    private fun onAddProductToShoppingListClick(productId: String, productName: String) {
        // Must be assigned before the activity is started, because onActivityResult reads these
        // fields to build the add request.
        lastClickedAddToShoppingListProductId = productId
        lastClickedAddToShoppingListProductName = productName
        context?.let {
            startActivityForResult(
                ShoppingListsActivity.newIntent(it, ShoppingListsMode.SELECT),
                REQUEST_SELECT_SHOPPING_LIST
            )
        }
    }

    /**
     * Returns null and opens nothing when the host activity is not a NavigationDelegate.
     */
    private fun openFragmentOnMoreClicked(fragment: Fragment) =
        (activity as? NavigationDelegate)?.addFragment(fragment)

    override fun setSections(loyaltySections: List<SectionModel>, coupons: List<CouponModel>) {
        // Sections are appended to whatever sectionsList already holds. If sectionsList is null,
        // the safe call adds nothing.
        for (section in loyaltySections) {
            requireView().findViewById<SectionsScrollView>(R.id.sectionsScrollView).sectionsList?.add(section)
        }
        // refresh() runs after all sections are added, then the coupons go to the scroll view with
        // false as the second argument.
        requireView().findViewById<SectionsScrollView>(R.id.sectionsScrollView).apply {
            refresh()
            updateCoupons(coupons, false)
        }
        requireView().findViewById<ViewAnimator>(R.id.vaContainer).displayedChild = VIEW_CONTENT
    }

    /**
     * Records the event with the LIST action context, then confirms with a short Snackbar anchored
     * on nestedScrollView.
     */
    override fun onProductAddedToShoppingList(productId: String) {
        analytics.logEvent(
            Analytics.Event.PRODUCT_ADDED_TO_SHOPPING_LIST,
            mapOf(
                Analytics.ParamKey.ITEM_ID to productId,
                Analytics.ParamKey.ACTION_CONTEXT to Analytics.ProductAddedToShoppingListActionContext.LIST.value
            )
        )
        Snackbar
            .make(
                requireView().findViewById(R.id.nestedScrollView),
                R.string.global_added_to_shopping_list,
                Snackbar.LENGTH_SHORT
            )
            .show()
    }

    /**
     * The dialog is given the original product, while every change callback writes into
     * dialogProduct, the object returned by copyProduct. For example, choosing quantity 3 sets
     * dialogProduct.quantity to 3. The add-to-cart analytics event then logs "3", and that same
     * object goes to presenter.addProductToShoppingCart.
     */
    override fun showAddToShoppingCartDialog(product: ProductModel) {
        analytics.logEvent(
            Analytics.Event.ADD_TO_SHOPPING_CART_VIEW_CLICKED,
            Analytics.ParamKey.ITEM_ID,
            product.id
        )

        context?.let { context ->
            val dialogProduct = product.copyProduct()
            productDialog = ProductDialog(
                context = context,
                fragmentManager = childFragmentManager,
                onAddProductToCartClicked = {
                    analytics.logEvent(
                        Analytics.Event.ADD_TO_SHOPPING_CART_CLICKED,
                        mapOf(
                            Analytics.ParamKey.ITEM_ID to product.id,
                            Analytics.ParamKey.QUANTITY to dialogProduct.quantity.toString()
                        )
                    )
                    presenter.addProductToShoppingCart(dialogProduct)
                },
                onChangeQuantityClicked = { dialogProduct.quantity = it },
                onChangedSubstitute = { dialogProduct.isCanSubstitute = it },
                onChangedSlices = { dialogProduct.isCuttable = it },
                onChangedMill = { dialogProduct.isMillable = it }
            ).apply {
                this.product = product
                show()
            }
        }
    }

    override fun addProductToShoppingCartSuccess(productId: String, productsCount: Int) {
        // The new cart count goes out on RxBus for whichever view shows the cart badge. The
        // analytics event reuses the shopping-list LIST context value.
        RxBus.publish(ShoppingCartBadgeCountUpdateEvent(productsCount))
        analytics.logEvent(
            Analytics.Event.PRODUCT_ADDED_TO_SHOPPING_CART,
            mapOf(
                Analytics.ParamKey.ITEM_ID to productId,
                Analytics.ParamKey.ACTION_CONTEXT to
                        Analytics.ProductAddedToShoppingListActionContext.LIST.value
            )
        )
        Snackbar
            .make(
                requireView().findViewById(R.id.nestedScrollView),
                R.string.global_added_to_shopping_cart,
                Snackbar.LENGTH_SHORT
            )
            .show()
    }

    /**
     * The coupon area switches to content whether the list is empty or not. Two layouts follow, as
     * mirror images of each other. With coupons, the coupon list and its titles show, the card
     * info and phone number hide, iCardView loses its background, and llPoloCard turns white. With
     * no coupons, each of those steps is reversed, and iCardView is the one painted white.
     */
    override fun setCoupons(coupons: List<FrikasBisOffersActiveCouponModel>) {
        requireView().findViewById<ViewAnimator>(R.id.vaCardQrContainer)
            .displayedChild = VIEW_CONTENT
        if (coupons.isNotEmpty()) {
            // Runs on every non-empty update, so the RecyclerView gets a new layout manager and a
            // new FastAdapter wrapper each time; the ModelAdapter underneath stays the same.
            initCouponsRecycler()
            // The old items are cleared before the mapped list is set, so only the coupons from
            // this call remain.
            productsFrikasModelAdapter.clear()
            val couponsAux = coupons.map { c -> c.toFrikasBisOffersProductModel() }
            productsFrikasModelAdapter.setNewList(couponsAux)

            val olViews = listOf<View>(
                requireView().findViewById<RecyclerView>(R.id.rvCouponsItems),
                requireView().findViewById<TextView>(R.id.tvFrikasCardTitle),
                requireView().findViewById<TextView>(R.id.tvFrikasCardSubtitle1),
                requireView().findViewById<TextView>(R.id.tvFrikasCardSubtitle2),
            )

            olViews.forEach { v ->
                v?.visible()
            }

            // tvPoloCardInfo and tvPhoneNumber are looked up inside the iCardView layout, which
            // hides the same phone number text filled in onViewCreated.
            requireView().findViewById<View>(R.id.iCardView)?.run {
                val olTvs = listOf<TextView>(
                    this.findViewById<TextView>(R.id.tvPoloCardInfo),
                    this.findViewById<TextView>(R.id.tvPhoneNumber)
                )
                olTvs.forEach { tv -> tv?.gone() }
            }
            requireView().findViewById<View>(R.id.iCardView)?.background = null
            requireView().findViewById<LinearLayout>(R.id.llPoloCard)
                ?.setBackgroundColor(getColorCompat(requireContext(),R.color.white))
        } else {
            val olViews = listOf<View>(
                requireView().findViewById<RecyclerView>(R.id.rvCouponsItems),
                requireView().findViewById<TextView>(R.id.tvFrikasCardTitle),
                requireView().findViewById<TextView>(R.id.tvFrikasCardSubtitle1),
                requireView().findViewById<TextView>(R.id.tvFrikasCardSubtitle2),
            )

            for (v in olViews) {
                v?.gone()
            }

            requireView().findViewById<View>(R.id.iCardView)?.run {
                val olTvs = listOf<TextView>(
                    this.findViewById<TextView>(R.id.tvPoloCardInfo),
                    this.findViewById<TextView>(R.id.tvPhoneNumber)
                )
                olTvs.forEach { tv -> tv?.visible() }
            }
            requireView().findViewById<LinearLayout>(R.id.llPoloCard)
                ?.background = null

            requireView().findViewById<View>(R.id.iCardView)
                ?.setBackgroundColor(getColorCompat(requireContext(),R.color.white))
        }
    }

    /**
     * Lays the coupon items out in one horizontal row; the adapter works only after setCoupons has
     * filled productsFrikasModelAdapter.
     */
    private fun initCouponsRecycler() {
        requireView().findViewById<RecyclerView>(R.id.rvCouponsItems)?.apply {
            layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
            adapter = FastAdapter.with(productsFrikasModelAdapter)
        }
    }

    companion object {

        /**
         * Takes no arguments; everything the screen shows is loaded from UserData and the
         * presenter after the view is created.
         */
        fun getInstance() = CardFragment()

        /**
         * Child indices in both ViewAnimators: 0 is the loading state and 1 the loaded content.
         */
        private const val VIEW_PROGRESS = 0
        private const val VIEW_CONTENT = 1

        /**
         * Distinct request codes let onActivityResult tell a shopping-list selection apart from a
         * return from the product detail screen.
         */
        private const val REQUEST_SELECT_SHOPPING_LIST = 654
        private const val REQUEST_COUPON = 1997
    }
}
