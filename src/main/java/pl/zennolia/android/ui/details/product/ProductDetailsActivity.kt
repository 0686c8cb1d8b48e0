/*
 * Loads one product, shows its picture, badges, prices and text blocks, and offers adding it to
 * the cart or to a shopping list. onCreate reads the product id and the mode from the intent and
 * asks the presenter for the product. A progress child is shown until setProduct fills the screen;
 * before that the add buttons do nothing, since they act on the loaded product. Adding to the cart
 * goes through a store check, ProductDialog and the presenter's follow-up callbacks, ending in
 * addProductToShoppingCartSuccess. productDialog is kept in a field so each of those steps can
 * close it. The shopping list, cart and store screens are started for a result and handled in
 * onActivityResult.
 */
package pl.zennolia.android.ui.details.product

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.snackbar.Snackbar
import kotlinx.android.synthetic.main.activity_product_details.*
import pl.zennolia.android.R
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.analytics.Analytics
import pl.zennolia.android.service.model.AlcoholType
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.ui.common.GlideHelper
import pl.zennolia.android.ui.model.ProductModel
import pl.zennolia.android.ui.model.ShoppingListsMode
import pl.zennolia.android.ui.shoppingcart.ShoppingCartActivity
import pl.zennolia.android.ui.shoppinglists.ShoppingListsActivity
import pl.zennolia.android.ui.store.Mode
import pl.zennolia.android.ui.store.StoreMode
import pl.zennolia.android.ui.store.list.StoreListActivity
import pl.zennolia.android.ui.verifyaccount.VerifyAccountActivity
import pl.zennolia.android.ui.view.ProductDialog
import pl.zennolia.android.util.RxBus
import pl.zennolia.android.util.ShoppingCartBadgeCountUpdateEvent
import pl.zennolia.android.util.YouTubeUtils
import pl.zennolia.android.util.applyCircularProgressPlaceholder
import pl.zennolia.android.util.isTrue
import pl.zennolia.android.util.launchUrl
import pl.zennolia.android.util.setVisibility
import pl.zennolia.android.util.showSafely
import pl.zennolia.android.util.takeIfNotBlank
import pl.zennolia.android.util.tint

/**
 * Shows one product, either a regular one or a click-and-collect one (read with the chosen store).
 * A click-and-collect product can go to the cart through ProductDialog; any product can go to a
 * shopping list. Results for the caller: RESULT_CODE_CLICK_AND_COLLECT when the cart opened from
 * here asked to go on shopping, RESULT_CHANGED_STORE when a store was picked here.
 */
class ProductDetailsActivity : BaseActivity<ProductDetailsPresenter, ProductDetailsView>(), ProductDetailsView {

    override val layoutResId = R.layout.activity_product_details

    /**
     * The analytics screen name; it matches the event logged at the end of onCreate.
     */
    override val currentScreenName = Analytics.Event.PRODUCT_DETAILS.value

    /**
     * Taken from the intent in onCreate; a missing extra leaves it empty, and the load still runs
     * with that value.
     */
    private var productId = ""
    private var isClickAndCollect = false
    /**
     * Null until setProduct runs; the add buttons go through product?.let, so taps before loading
     * are ignored.
     */
    private var product: ProductModel? = null
    /**
     * The open add-to-cart dialog, closed by both confirmation dialogs and by a successful add; it
     * stays null before the first one is shown.
     */
    private var productDialog: ProductDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        toolbar?.run {
            // Cleared here so no title shows until setProduct puts the product name there.
            title = ""
            navigationIcon = getDrawable(R.drawable.ic_back)?.tint(context, R.color.primary)
        }
        setSupportActionBar(toolbar)

        productId = intent?.getStringExtra(EXTRA_PRODUCT_ID).orEmpty()
        // isTrue turns the null of a missing intent into false, so regular mode is the default.
        isClickAndCollect = intent?.getBooleanExtra(EXTRA_CLICK_AND_COLLECT, false).isTrue()

        // The cart button and its badge belong to click-and-collect products only.
        vgCart.setVisibility(isClickAndCollect)
        // Started for a result so the cart's "go on shopping" answer can close this screen as
        // well.
        vgCart.setOnClickListener { startActivityForResult(ShoppingCartActivity.newIntent(this), REQUEST_SHOPPING_CART) }
        btnAddToShoppingCart.setVisibility(isClickAndCollect)
        btnAddToShoppingCart.setOnClickListener { product?.let(::onAddToShoppingCartClick) }
        btnAddToShoppingList.setOnClickListener { product?.let(::onAddToShoppingListClick) }

        // Progress stays up until setProduct switches to VIEW_CONTENT; a store change returns to
        // this same state.
        vaContainer.displayedChild = VIEW_PROGRESS
        loadProduct()
        // Carts are read only in click-and-collect mode, the only mode where the cart button is
        // shown.
        if (isClickAndCollect) presenter.getShoppingCarts()

        analytics.logEvent(Analytics.Event.PRODUCT_DETAILS, Analytics.ParamKey.ITEM_ID, productId)
    }

    /**
     * The mode picks the presenter call that reads the product; the same choice is made again
     * after a store change.
     */
    private fun loadProduct() = if (isClickAndCollect) presenter.getCCProduct(productId) else presenter.getProducts(productId)

    override fun setProduct(product: ProductModel) {
        this.product = product
        toolbar?.title = product.name

        // Each step is a safe call, so a null anywhere along the chain skips the image load.
        GlideHelper.with(this)?.load(product.coverPhoto)?.applyCircularProgressPlaceholder(this, true)?.into(ivImage)
        loyaltyCampaignBadgeView.setVisibility(product.loyaltyCampaign != null)
        product.loyaltyCampaign?.let(loyaltyCampaignBadgeView::setLoyaltyCampaign)
        // isTrue treats a null flag as false, which hides the icon.
        ivFrozen.setVisibility(product.isFrozen.isTrue())
        ivPolishProduct.setVisibility(product.isPolishProduct.isTrue())

        // The play button shows only for a YouTube link; it falls back to the browser.
        val video = product.video.orEmpty()
        ivPlayCircle.setVisibility(YouTubeUtils.containsVideoId(video))
        ivPlayCircle.setOnClickListener {
            // Any exception from building or starting the YouTube intent, such as no app to handle
            // it, falls back to opening the link with launchUrl.
            try {
                startActivity(YouTubeUtils.getVideoIntent(this, video))
            } catch (e: Exception) {
                e.printStackTrace()
                launchUrl(video)
            }
        }

        tvProductName.text = product.name
        // Product parameters are shown one per line; blank text hides the view through showText.
        showText(tvProductDescription, product.getParamsString("\n"))
        productPriceView.setProduct(product)
        showText(tvPromotionText, product.promotionalText)
        showText(tvLimit, product.limitText)
        showText(tvAvailabilityDescription, product.availabilityDescription)
        showText(tvDescription, product.description)
        // Example: a block titled Info with groups (Fat, 3 g) and (Salt, no description) gives
        // "Info\nFat: 3 g". A second block follows after a blank line.
        showText(tvDetails, getDetailsText(product))

        // The note shows only for AlcoholType.BEER; any other alcohol value leaves it hidden.
        vgAlcoholNote.setVisibility(product.alcohol == AlcoholType.BEER)
        tvPdf.setVisibility(product.hasPdf)
        // The listener is set even while tvPdf is hidden; a null pdf link makes the tap do
        // nothing.
        tvPdf.setOnClickListener { product.pdf?.let(::launchUrl) }

        vaContainer.displayedChild = VIEW_CONTENT
    }

    /**
     * Each details block as its title, then "title: description" per group; groups without both
     * are left out.
     */
    private fun getDetailsText(product: ProductModel) = product.details.orEmpty().filterNotNull().joinToString("\n\n") { details ->
        (listOfNotNull(details.title?.takeIfNotBlank()) + details.groups.orEmpty().filterNotNull()
            .filter { it.hasTitleAndDescription }.map { "${it.title}: ${it.description}" }).joinToString("\n")
    }

    /**
     * Blank text hides the view.
     */
    private fun showText(view: TextView, text: String?) {
        view.text = text.orEmpty()
        view.setVisibility(!text.isNullOrBlank())
    }

    private fun onAddToShoppingCartClick(product: ProductModel) {
        // Without any store the cart cannot be checked, so a store is picked first.
        if (UserData.clickAndCollectStore == null) {
            // The store list answers under REQUEST_SELECT_STORE. Only RESULT_CHANGED_STORE
            // triggers a reload, and the user must tap add to cart again afterwards.
            startActivityForResult(StoreListActivity.newIntent(this, storeMode = StoreMode(Mode.CART)), REQUEST_SELECT_STORE)
        } else {
            presenter.getProductFromShoppingCart(product)
        }
    }

    /**
     * Guests are sent to log in; the chosen list comes back in onActivityResult.
     */
    private fun onAddToShoppingListClick(product: ProductModel) {
        if (UserData.loggedIn) {
            startActivityForResult(ShoppingListsActivity.newIntent(this, ShoppingListsMode.SELECT), REQUEST_SELECT_SHOPPING_LIST)
        } else {
            startActivity(VerifyAccountActivity.newIntent(this))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Needs RESULT_OK and result data. The product is added by its name, so a missing list
            // id or a blank or unloaded name adds nothing.
            REQUEST_SELECT_SHOPPING_LIST -> if (resultCode == Activity.RESULT_OK && data != null) {
                val name = product?.name.takeIfNotBlank()
                ShoppingListsActivity.getResultId(data)?.let { listId -> name?.let { presenter.addProductToShoppingList(listId, it) } }
            }
            REQUEST_SHOPPING_CART -> if (resultCode == RESULT_CODE_CLICK_AND_COLLECT) {
                // The cart asked to go on shopping: the caller opens click and collect.
                setResult(RESULT_CODE_CLICK_AND_COLLECT)
                finish()
            } else {
                // Any other result from the cart re-reads the carts, so changes made on that
                // screen are picked up here.
                presenter.getShoppingCarts()
            }
            // Other results, such as backing out of the store list, leave the product as it was.
            REQUEST_SELECT_STORE -> if (resultCode == RESULT_CHANGED_STORE) {
                // Prices and stock depend on the store, so the product is read again.
                setResult(RESULT_CHANGED_STORE)
                // Back to the progress child until the reloaded product arrives through
                // setProduct.
                vaContainer.displayedChild = VIEW_PROGRESS
                loadProduct()
                presenter.getShoppingCarts()
            }
        }
    }

    override fun showAddToShoppingCartDialog(product: ProductModel) {
        // Logged when the dialog opens; the add itself is logged separately with the chosen
        // quantity.
        analytics.logEvent(Analytics.Event.ADD_TO_SHOPPING_CART_VIEW_CLICKED, Analytics.ParamKey.ITEM_ID, product.id)
        // The dialog works on the product itself; the follow-up cart dialogs close it.
        productDialog = ProductDialog(
            this,
            supportFragmentManager,
            {
                analytics.logEvent(
                    Analytics.Event.ADD_TO_SHOPPING_CART_CLICKED, mapOf(
                        Analytics.ParamKey.ITEM_ID to it.id,
                        Analytics.ParamKey.QUANTITY to it.quantity.toString()
                    )
                )
                // The presenter checks the carts with the dialog's product. The callbacks below
                // write quantity and the substitute, cut and mill choices into the product passed
                // to this method.
                presenter.checkShoppingCartsStatus(it)
            },
            { product.quantity = it },
            { product.isCanSubstitute = it },
            { product.isCuttable = it },
            { product.isMillable = it }
        ).apply {
            setProduct(product)
            show()
        }
    }

    /**
     * No question is asked here: the product goes straight to the presenter for adding.
     */
    override fun showAddToCollectingOrNewCartDialog(product: ProductModel) {
        presenter.addProductToShoppingCart(product)
    }

    override fun showAddToOrderedCartDialog(product: ProductModel) {
        // Both buttons close ProductDialog; only the positive one adds the product.
        MaterialDialog(this)
            .title(R.string.show_new_shopping_card_product_overriden_alert_title)
            .message(R.string.show_new_shopping_card_product_overriden_alert_message)
            .positiveButton(R.string.global_yes) {
                analytics.logEvent(Analytics.Event.PREPARE_NEW_ORDER_CLICKED)
                presenter.addProductToShoppingCart(product)
                productDialog?.dismiss()
            }
            .negativeButton(R.string.global_cancel) { productDialog?.dismiss() }
            .showSafely()
    }

    override fun showPaymentNotFinishedDialog(product: ProductModel) {
        // Confirming empties the current cart first, so the product goes into a fresh one.
        MaterialDialog(this)
            .title(R.string.show_payment_not_finished_alert_title)
            .message(R.string.show_payment_not_finished_alert_alert_message)
            .positiveButton(R.string.global_yes) {
                analytics.logEvent(Analytics.Event.REMOVE_SHOPPING_CART)
                presenter.clearCurrentCollectingShoppingCart()
                presenter.addProductToShoppingCart(product)
                productDialog?.dismiss()
            }
            .negativeButton(R.string.global_cancel) { productDialog?.dismiss() }
            .showSafely()
    }

    override fun addProductToShoppingCartSuccess(productId: String, productsCount: Int) {
        // The dialog closes first. The count then goes to this screen's badge and, through RxBus,
        // to listeners such as MainActivity's cart badge.
        productDialog?.dismiss()
        updateBadgeCount(productsCount)
        RxBus.publish(ShoppingCartBadgeCountUpdateEvent(productsCount))
        analytics.logEvent(
            Analytics.Event.PRODUCT_ADDED_TO_SHOPPING_CART, mapOf(
                Analytics.ParamKey.ITEM_ID to productId,
                Analytics.ParamKey.ACTION_CONTEXT to Analytics.ProductAddedToShoppingListActionContext.PRODUCT_DETAILS.value
            )
        )
        Snackbar.make(container, R.string.global_added_to_shopping_cart, Snackbar.LENGTH_SHORT).show()
    }

    override fun updateBadgeCount(productCount: Int) {
        badgeView.count = productCount
    }

    override fun onProductAddedToShoppingList() {
        // Logs the id read from the intent, not the loaded product's id.
        analytics.logEvent(
            Analytics.Event.PRODUCT_ADDED_TO_SHOPPING_LIST, mapOf(
                Analytics.ParamKey.ITEM_ID to productId,
                Analytics.ParamKey.ACTION_CONTEXT to Analytics.ProductAddedToShoppingListActionContext.PRODUCT_DETAILS.value
            )
        )
        Snackbar.make(container, R.string.global_added_to_shopping_list, Snackbar.LENGTH_SHORT).show()
    }

    companion object {
        private const val EXTRA_PRODUCT_ID = "extra-product-id"
        private const val EXTRA_CLICK_AND_COLLECT = "extra-click-and-collect"

        /**
         * Distinct codes let onActivityResult tell the three screens' answers apart.
         */
        private const val REQUEST_SELECT_SHOPPING_LIST = 654
        private const val REQUEST_SHOPPING_CART = 655
        private const val REQUEST_SELECT_STORE = 656

        /**
         * The codes the callers read: ShoppingCartActivity's "go on shopping" and the store lists'
         * "store changed".
         */
        private const val RESULT_CODE_CLICK_AND_COLLECT = 2020
        private const val RESULT_CHANGED_STORE = 10112

        /**
         * Child indexes of vaContainer.
         */
        private const val VIEW_PROGRESS = 0
        private const val VIEW_CONTENT = 1

        /**
         * Without EXTRA_CLICK_AND_COLLECT the product opens in regular mode, with no cart button.
         */
        fun newIntent(context: Context, id: String) = Intent(context, ProductDetailsActivity::class.java)
            .putExtra(EXTRA_PRODUCT_ID, id)

        /**
         * The same intent plus the click-and-collect flag, which shows the cart and add-to-cart
         * buttons and switches loading to getCCProduct.
         */
        fun newClickAndCollectIntent(context: Context, id: String) = newIntent(context, id)
            .putExtra(EXTRA_CLICK_AND_COLLECT, true)
    }
}
