/*
 * Shows one campaign: its banner, tabs for stickers, products and details, an optional Lottie
 * animation with sound, and, for Frikasy-type campaigns, a points counter and a horizontal list of
 * coupon offers. onCreate reads the intent extras, picks the sticker layout or the Frikasy layout
 * from the campaign type, and asks the presenter for data. Results come back through the
 * overridden view methods, which fill three adapters and switch the ViewAnimator between progress
 * and content. The ExoPlayer is created in onCreate, started and paused in onResume and onPause,
 * and released in onDestroy. Shopping-list additions pass through an RxBus event,
 * ShoppingListsActivity and onActivityResult.
 */
package pl.zennolia.android.ui.details.campaign

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewAnimator

import androidx.appcompat.widget.Toolbar
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ModelAdapter

import io.reactivex.rxkotlin.subscribeBy

import pl.zennolia.android.R
import pl.zennolia.android.persistence.cache.LottieCompositionCache
import pl.zennolia.android.service.analytics.Analytics
import pl.zennolia.android.service.exception.ServerException
import pl.zennolia.android.service.model.Animation
import pl.zennolia.android.service.model.CampaignModel
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.ui.common.GlideHelper
import pl.zennolia.android.ui.common.MediaPlayerFactory
import pl.zennolia.android.ui.details.campaign.dialog.RedeemCodeDialogFragment
import pl.zennolia.android.ui.details.campaign.frikasy.FrikasProductDetailsActivity
import pl.zennolia.android.ui.details.product.ProductDetailsActivity
import pl.zennolia.android.ui.list.product.ProductListActivity
import pl.zennolia.android.ui.model.FrikasBisOffersActiveCouponModel
import pl.zennolia.android.ui.model.FrikasBisOffersProductModel
import pl.zennolia.android.ui.model.FrikasBisOffersResponseModel
import pl.zennolia.android.ui.model.ProductModel
import pl.zennolia.android.ui.model.ShoppingListsMode
import pl.zennolia.android.ui.shoppinglists.ShoppingListsActivity
import pl.zennolia.android.ui.view.sections.adapter.FrikasProductItem
import pl.zennolia.android.ui.view.sections.adapter.SectionProductItem
import pl.zennolia.android.util.*

class CampaignDetailsActivity : BaseActivity<CampaignDetailsPresenter, CampaignDetailsView>(), CampaignDetailsView {

    override val layoutResId = R.layout.activity_campaign_details

    override val currentScreenName = Analytics.Event.CAMPAIGN_DETAILS.value

    private var exoPlayer: SimpleExoPlayer? = null

    private var campaignId: String? = null

    private var campaignType: String? = null

    private val stickersModelAdapter = ModelAdapter<StickerModel, StickerItem>(::StickerItem)

    private val productsModelAdapter = ModelAdapter<ProductModel, SectionProductItem> {
        SectionProductItem(it, R.layout.list_item_product)
    }

    private val productsFrikasModelAdapter = ModelAdapter<FrikasBisOffersProductModel, FrikasProductItem> {
        // campaignId is read when each item is built, so it holds the value set in onCreate, which
        // runs before any offers reach this adapter.
        FrikasProductItem(it, campaignId, R.layout.list_item_frikas_product, object : FrikasProductItem.Listener {
            override fun onProductPressed(campaignId: String?, product: FrikasBisOffersProductModel) {
                // REQUEST_COUPON brings control back to onActivityResult, which fetches the
                // campaign and the offers again when the result is OK.
                startActivityForResult(FrikasProductDetailsActivity.newIntent(this@CampaignDetailsActivity,
                        product,
                        currentUserPoints,
                        campaignId), REQUEST_COUPON)
            }

            override fun onActivateCouponPressed(campaignId: String?, product: FrikasBisOffersProductModel) {
                DialogUtils.showActiveCouponDialog(
                        context = this@CampaignDetailsActivity,
                        points = product.pointsCost.orEmpty()
                ) {
                    // If either the product id or campaignId is null, the let chain gives null and
                    // the elvis shows the error instead of calling useOffer.
                    product.id?.let { offerId ->
                        campaignId?.let { presenter.useOffer(offerId, it) }
                    } ?: showError(R.string.frikasy_product_error)
                }
            }

            override fun onShowEanPressed(campaignId: String?, product: FrikasBisOffersProductModel) {
                product.code?.let { DialogUtils.showEanCodeDialogCustomView(this@CampaignDetailsActivity, it) }
            }

            override fun onRefreshActivatedCoupons(campaignId: String?) {
                presenter.getActivateCoupons()
            }
        })
    }

    // Muted is not stored in a field; it is read from the player volume. With no player, null ==
    // 0F is false, so it reads as unmuted. The setter still updates the icon when there is no
    // player.
    private var muted: Boolean
        get() = exoPlayer?.volume == 0F
        set(value) {
            exoPlayer?.volume = if (value) 0F else 1F
            findViewById<ImageView?>(R.id.ivVolume)?.setImageResource(if (value) R.drawable.ic_volume_off else R.drawable.ic_volume_up)
        }

    private var refreshMenuItemVisible = false
        set(value) {
            field = value
            invalidateOptionsMenu()
        }

    // Stays null until setFrikasBisAvailablePoints runs. It is passed to the Frikasy product
    // details screen.
    var currentUserPoints: Int? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<LottieAnimationView?>(R.id.lottieAnimationView)?.setFailureListener { it.printStackTrace() }

        // Without a campaign id the screen closes, and the return skips all setup below.
        campaignId = intent?.getStringExtra(EXTRA_CAMPAIGN_ID) ?: run {
            finish()
            return
        }

        findViewById<Toolbar?>(R.id.toolbar)?.apply {
            title = intent?.getStringExtra(EXTRA_CAMPAIGN_NAME).orEmpty()
            navigationIcon = getDrawable(R.drawable.ic_back)?.tint(context, R.color.primary)
        }

        setSupportActionBar(findViewById(R.id.toolbar))

        // Progress stays on screen until setCampaign or showError switches to VIEW_CONTENT.
        findViewById<ViewAnimator?>(R.id.vaContainer)?.displayedChild = VIEW_PROGRESS

        campaignType = intent?.getStringExtra(EXTRA_CAMPAIGN_TYPE)
        // At most one of the two init methods acts. Both require a non-null type and differ only
        // in the Frikasy check, so a null type leaves both layouts as inflated.
        initPolomonetyOrStickers()
        initFrikasyRecycler()

        findViewById<RecyclerView?>(R.id.rvProducts)?.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = FastAdapter.with(productsModelAdapter).apply {
                // Returning true marks the click as handled after opening the product details.
                onClickListener = { _, _, item, _ ->
                    startActivity(ProductDetailsActivity.newIntent(this@CampaignDetailsActivity, item.product.id))
                    true
                }
            }
        }

        initExoPlayer()

        campaignId?.let { presenter.getCampaign(it) }

        if (CampaignUtils.isFrikasyType(campaignType)) {
            presenter.getFrikasBisOffers(
                    ProductsOffersPage(DEFAULT_PAGE_NUMBER,
                                       DEFAULT_PAGE_SIZE))
        }
        // campaignId cannot be null here because onCreate returned early in that case, so toString
        // gives the real id.
        analytics.logEvent(Analytics.Event.CAMPAIGN_DETAILS, Analytics.ParamKey.ITEM_ID, campaignId.toString())
    }

    private fun initPolomonetyOrStickers() {
        val campaignType = campaignType
        // Sticker mode: hides the Frikasy block and shows the sticker count and a 5-column sticker
        // grid.
        if (campaignType != null && !CampaignUtils.isFrikasyType(campaignType)) {
            findViewById<LinearLayout?>(R.id.llFrikasy)?.setVisibility(false)
            findViewById<RelativeLayout?>(R.id.rlStickersCount)?.setVisibility(true)
            findViewById<RecyclerView?>(R.id.rvStickers)?.apply {
                setVisibility(true)
                layoutManager = GridLayoutManager(context, COLUMNS_COUNT)
                adapter = FastAdapter.with(stickersModelAdapter)
            }
        }
    }

    private fun initFrikasyRecycler() {
        val campaignType = campaignType
        if (campaignType != null && CampaignUtils.isFrikasyType(campaignType)) {
            findViewById<View?>(R.id.iFrikasyRecycler)?.apply {
                // rvItems and its header are looked up inside the included iFrikasyRecycler view,
                // not in the whole activity.
                findViewById<RecyclerView?>(R.id.rvItems)?.apply {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = FastAdapter.with(productsFrikasModelAdapter)
                }
            }

            findViewById<View?>(R.id.iFrikasyRecycler)?.findViewById<View?>(R.id.iHeader)?.apply {
                findViewById<TextView?>(R.id.tvTitle)?.text = getString(R.string.frikasy_campaign_coupons_more)
                findViewById<TextView?>(R.id.tvCount)?.setVisibility(false)

                // The "more" button is looked up in the activity layout, not in the header
                this@CampaignDetailsActivity.findViewById<TextView?>(R.id.tvMore)?.setOnClickListener {
                    // The title passed to the list is the same string as the header title,
                    // upper-cased.
                    startActivity(ProductListActivity.newIntent(this@CampaignDetailsActivity,
                                                                getString(R.string.frikasy_campaign_coupons_more).uppercase(),
                                                                "",
                                                                false,
                                                                true,
                                                                campaignId))
                }
            }
        }
    }

    private fun initExoPlayer() {
        exoPlayer = MediaPlayerFactory.getExoPlayerInstance(this)
        // Set after the player exists so that the setter really sets its volume to 0 and the
        // volume-off icon is shown.
        muted = true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_campaign_details, menu)

        // The refresh action stays hidden until setCampaign sets refreshMenuItemVisible, and
        // showProgress hides it again.
        menu.findItem(R.id.action_refresh)?.isVisible = refreshMenuItemVisible
        menu.tintIcons(this, R.color.primary)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_refresh -> {
                // Refresh repeats the same requests as onCreate: the campaign, plus the first
                // offers page for Frikasy campaigns.
                campaignId?.let { presenter.getCampaign(it) }
                if (CampaignUtils.isFrikasyType(campaignType)) {
                    presenter.getFrikasBisOffers(
                            ProductsOffersPage(DEFAULT_PAGE_NUMBER,
                                               DEFAULT_PAGE_SIZE))
                }

                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun showProgress() {
        // Hiding refresh during loading stops a second request from starting before the first one
        // returns.
        refreshMenuItemVisible = false

        findViewById<LinearLayout?>(R.id.bottomContainer)?.gone()

        findViewById<ViewAnimator?>(R.id.vaContainer)?.displayedChild = VIEW_PROGRESS
    }

    override fun showError(serverException: ServerException) {
        super.showError(serverException)

        // Content is shown even after an error, so the screen does not stay on the spinner.
        findViewById<ViewAnimator?>(R.id.vaContainer)?.displayedChild = VIEW_CONTENT

        findViewById<LinearLayout?>(R.id.bottomContainer)?.apply {
            // Before any tabs exist, TabLayout reports position -1, which does not equal
            // TAB_STICKERS, so the bottom bar stays hidden.
            val selected = this@CampaignDetailsActivity.findViewById<TabLayout?>(R.id.tabLayout)?.selectedTabPosition == TAB_STICKERS
            setVisibility(selected && !CampaignUtils.isFrikasyType(campaignType))
        }
    }

    override fun setCampaign(campaign: CampaignModel, redeemed: Boolean) {
        setToolbarTitle(campaign.name)

        findViewById<ImageView?>(R.id.ivBanner)?.apply {
            // Keeps the banner at a 1140:490 aspect ratio before the image loads.
            forceRatio(CAMPAIGN_BANNER_WIDTH, CAMPAIGN_BANNER_HEIGHT)
            // A click handler is added only for a non-blank link.
            campaign.link?.takeIfNotBlank()?.let { link ->
                setOnClickListener { launchUrl(link) }
            }
        }
        GlideHelper.with(this)
            ?.load(campaign.image)
            ?.applyCircularProgressPlaceholder(this, true)
            ?.into(findViewById<ImageView>(R.id.ivBanner))

        // The tabs are rebuilt before the adapters are filled. setStickers also sets the redeem
        // button's enabled state, which the block below leaves unchanged.
        setTabs(campaign)
        setStickers(campaign, redeemed)
        setProducts(campaign.products.orEmpty())
        setAnimation(campaign.animation)

        findViewById<TextView?>(R.id.tvDescription)?.run {
            // The description is read as HTML, and LinkMovementMethod makes its links tappable. A
            // null description hides the view.
            campaign.description?.let { description ->
                text = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY)
                movementMethod = LinkMovementMethod.getInstance()
                visible()
            } ?: gone()
        }

        findViewById<LinearLayout?>(R.id.bottomContainer)?.apply {
            val selected = this@CampaignDetailsActivity.findViewById<TabLayout?>(R.id.tabLayout)?.selectedTabPosition == TAB_STICKERS
            setVisibility(selected && !CampaignUtils.isFrikasyType(campaignType))
        }

        findViewById<MaterialButton?>(R.id.btnRedeemStickers)?.apply {
            text = CampaignUtils.getButtonRedeemStickersText(this@CampaignDetailsActivity, campaign, redeemed)
            setOnClickListener {
                // Three cases: a Polomonety campaign that is already redeemed asks the presenter
                // for the code, an unredeemed Polomonety campaign asks for confirmation first, and
                // any other type only shows an information dialog.
                val polomonetyType = CampaignUtils.isPolomonetyType(campaign.type)
                if (polomonetyType && redeemed) campaign.id?.let { presenter.showRedeemCode(it) }
                else if (polomonetyType) campaign.id?.let { showRedeemCampaignQrCodeDialog(it) }
                else showRedeemStickersDialog()
            }
        }
        // Hidden for the 27-years Frikasy type, whatever the enabled state set in setStickers.
        findViewById<MaterialButton?>(R.id.btnRedeemStickers)?.setVisibility(!CampaignUtils.isFrikasy27YearsType(campaignType))

        // Set once the content is shown, which brings back the refresh action through
        // invalidateOptionsMenu.
        refreshMenuItemVisible = true

        findViewById<ViewAnimator?>(R.id.vaContainer)?.displayedChild = VIEW_CONTENT
    }

    override fun showRedeemCode(code: String, expiresAt: Long, loyaltyCard: Long) {
        RedeemCodeDialogFragment.newInstance(code, expiresAt, loyaltyCard).show(supportFragmentManager)
    }

    private fun setAnimation(animation: Animation?) {
        // A null animation gives an empty URL, so hasAnimation is false and the animation
        // container is hidden below.
        val jsonUrl = animation?.jsonFile.orEmpty()
        val hasAnimation = jsonUrl.isNotBlank()
        val audioUrl = animation?.audioFile
        val hasAudio = audioUrl.isNullOrBlank().not()

        // The progress overlay is hidden by the composition listener once the animation has
        // loaded.
        findViewById<FrameLayout?>(R.id.vgAnimationProgress)?.visible()

        if (hasAnimation) {
            findViewById<LottieAnimationView?>(R.id.lottieAnimationView)?.apply {
                addLottieOnCompositionLoadedListener { composition ->
                    this@CampaignDetailsActivity.findViewById<FrameLayout?>(R.id.vgAnimationProgress)?.gone()
                    // Caching by URL lets a later call use setComposition instead of downloading
                    // the JSON again.
                    LottieCompositionCache.add(jsonUrl, composition)
                }
                // runCatching swallows any exception thrown while setting up or starting the
                // animation, so a bad file does not crash the screen.
                runCatching {
                    val cached = LottieCompositionCache.get(jsonUrl)
                    if (cached != null) {
                        setComposition(cached)
                    } else {
                        setAnimationFromUrl(jsonUrl)
                    }
                    speed = animation?.speed?.toFloat() ?: 1F
                    // When loop is not true, repeatCount 0 plays the animation once.
                    repeatCount = if (animation?.loop.isTrue()) LottieDrawable.INFINITE else 0
                    // Without start and end values the whole animation plays, from 0 to 1.
                    setMinAndMaxProgress(
                            animation?.start?.toFloat() ?: 0f,
                            animation?.end?.toFloat() ?: 1f
                    )
                    playAnimation()
                }
            }
            // Audio is loaded and the mute toggle wired only when there is also an animation.
            if (hasAudio) {
                audioUrl?.takeIfNotBlank()?.let { loadMediaFromUrl(it) }
                findViewById<ImageView?>(R.id.ivVolume)?.setOnClickListener { muted = !muted }
            }
        }

        // The volume icon follows hasAudio and the animation container follows hasAnimation, each
        // on its own.
        findViewById<ImageView?>(R.id.ivVolume)?.setVisibility(hasAudio)
        findViewById<FrameLayout?>(R.id.vgAnimation)?.setVisibility(hasAnimation)
    }

    private fun loadMediaFromUrl(mediaUrl: String) {
        // Does nothing if the player was never created.
        exoPlayer?.let { MediaPlayerFactory.loadFromUrl(this, mediaUrl, it) }
    }

    private fun setTabs(campaign: CampaignModel) {
        findViewById<TabLayout?>(R.id.tabLayout)?.apply {
            // Clearing the old tabs and listeners lets setCampaign run again on refresh without
            // duplicating tabs or handlers.
            removeAllTabs()
            clearOnTabSelectedListeners()

            val itemSticker = newTab()
                .setText(CampaignUtils.getTabStickersText(context, campaign))
            val items = newTab()
                .setText(R.string.activity_campaign_details_tab_products)
            val itemInfo = newTab()
                .setText(R.string.activity_campaign_details_tab_details)

            addTab(itemSticker)
            // The products tab is added only when there are products, so the details tab is at
            // position 1 or 2.
            if (!campaign.products.isNullOrEmpty()) addTab(items)
            addTab(itemInfo)

            // Keys are Tab objects, not positions, so the lookup stays right when the products tab
            // is left out. For example, with no products, tapping position 1 finds itemInfo and
            // shows VIEW_DETAILS (2).
            val views = mutableMapOf<TabLayout.Tab?, Int>(
                    itemSticker to VIEW_STICKERS,
                    items to VIEW_PRODUCTS,
                    itemInfo to VIEW_DETAILS
            )

            onTabChanged { tab ->
                this@CampaignDetailsActivity.findViewById<LinearLayout?>(R.id.bottomContainer)
                    ?.setVisibility(tab.position == TAB_STICKERS && !CampaignUtils.isFrikasyType(campaignType))
                this@CampaignDetailsActivity.findViewById<ViewAnimator?>(R.id.vaCampaign)?.displayedChild = views[tab] ?: VIEW_STICKERS
            }
        }
    }

    private fun setStickers(campaign: CampaignModel, redeemed: Boolean) {
        val stickers = mutableListOf<StickerModel>()
        val stickerAmount = campaign.stickerNumber ?: 0
        val stickerRedeemable = campaign.stickerMinRedeemableNumber ?: 0

        // One model per slot from 1 to the maximum, and a null maximum gives the empty range 1..0.
        // Example: max 10, number 4 and levels {5, 10} give slots 1–4 collected and slots 5 and 10
        // redeemable, each with its level info.
        for (i in 1..(campaign.stickerMaxNumber ?: 0)) {
            stickers += StickerModel(
                    number = i,
                    collected = i <= stickerAmount,
                    image = campaign.stickerImage,
                    redeemable = campaign.stickerLevels?.keys?.contains(i).isTrue(),
                    info = campaign.stickerLevels?.get(i)?.takeIfNotBlank())
        }

        findViewById<TextView?>(R.id.tvStickersCount)?.text = CampaignUtils.getStickersCountText(this,
                                                                                                 campaign,
                                                                                                 stickerAmount)
        // Enabled once the collected count reaches the minimum, or if the campaign is already
        // redeemed. A null minimum counts as 0, so the button is always enabled then.
        findViewById<MaterialButton?>(R.id.btnRedeemStickers)?.isEnabled = stickerAmount >= stickerRedeemable || redeemed

        stickersModelAdapter.set(stickers)
    }

    private fun setProducts(products: List<ProductModel>) {
        productsModelAdapter.set(products)
    }

    private fun showRedeemStickersDialog() {
        MaterialDialog(this)
            .title(R.string.global_information)
            .message(R.string.dialog_campaign_redeem_stickers_message)
            .positiveButton(R.string.global_ok)
            .showSafely()
    }

    private fun showRedeemCampaignQrCodeDialog(campaignId: String) {
        // Only the positive button calls the presenter to redeem the campaign; cancel just closes
        // the dialog.
        MaterialDialog(this)
            .message(R.string.dialog_campaign_redeem_campaign_qr_code_message)
            .positiveButton(R.string.global_ok)
            .negativeButton(R.string.global_cancel)
            .positiveButton { presenter.redeemCampaign(campaignId) }
            .showSafely()
    }

    // Remember the product between launching ShoppingListsActivity and getting its result in
    // onActivityResult.
    private var lastClickedAddToShoppingListProductId = ""
    private var lastClickedAddToShoppingListProductName = ""

    // Called from the RxBus subscription made in onResume.
    private fun onAddProductToShoppingListClick(productId: String, productName: String) {
        lastClickedAddToShoppingListProductId = productId
        lastClickedAddToShoppingListProductName = productName

        startActivityForResult(
                ShoppingListsActivity.newIntent(this, ShoppingListsMode.SELECT),
                REQUEST_SELECT_SHOPPING_LIST
        )
    }

    override fun onProductAddedToShoppingList(productId: String) {
        analytics.logEvent(Analytics.Event.PRODUCT_ADDED_TO_SHOPPING_LIST, mapOf(
                Analytics.ParamKey.ITEM_ID to productId,
                Analytics.ParamKey.ACTION_CONTEXT to Analytics.ProductAddedToShoppingListActionContext.LIST.value
        ))

        // The confirmation is anchored to the root container view.
        Snackbar
            .make(findViewById<RelativeLayout>(R.id.container), R.string.global_added_to_shopping_list, Snackbar.LENGTH_SHORT)
            .show()
    }

    override fun setFrikasBisAvailablePoints(points: Int) {
        // Points are shown and stored only for Frikasy campaigns. The stored value is later passed
        // to the product details screen.
        if (CampaignUtils.isFrikasyType(campaignType)) {
            findViewById<View?>(R.id.iFrikasyCounter)?.apply {
                findViewById<TextView?>(R.id.tvCounter)?.apply {
                    this.text = IntUtils.formatFrikasyPoints(points)
                }
            }
            currentUserPoints = points
            findViewById<LinearLayout?>(R.id.llFrikasy)?.setVisibility(true)
        }
    }

    override fun setFrikasBisOffers(model: FrikasBisOffersResponseModel) {
        // Replaces all offers and shows the total count from the response in the header.
        productsFrikasModelAdapter.set(model.results)
        findViewById<View?>(R.id.iFrikasyRecycler)?.findViewById<View?>(R.id.iHeader)?.apply {
            findViewById<TextView?>(R.id.tvCount)?.apply {
                setVisibility(true)
                this.text = model.count.toString()
            }
        }
        // This vaContainer is the one inside the included recycler, not the activity's own
        // ViewAnimator.
        findViewById<View?>(R.id.iFrikasyRecycler)?.findViewById<ViewAnimator?>(R.id.vaContainer)?.apply {
            this.displayedChild = VIEW_CONTENT
        }
    }

    override fun setRefreshFrikasBisOffers(response: List<FrikasBisOffersActiveCouponModel>) {
        // Uses the products already in the adapter and adds only the coupon state from the
        // response. Example: an offer with id 7 and an active coupon whose offer id is 7 gets that
        // coupon's activeTo and code.
        val list = productsFrikasModelAdapter.itemList.items.map { item -> item.product }

        list.forEach { item ->
            val offer = response.firstOrNull { it.offer?.id == item.id }

            offer?.let {
                // The product objects are changed in place, and then handed back as a new list so
                // the items are rebuilt with the new values.
                item.activeTo = offer.activeTo
                item.code = it.code
            }
        }
        productsFrikasModelAdapter.setNewList(list)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_SELECT_SHOPPING_LIST -> {
                // A cancelled selection or an empty result leaves the stored product unused.
                if (resultCode != Activity.RESULT_OK) return
                if (data == null) return

                val sharedShoppingListId = ShoppingListsActivity.getResultId(data)

                if (sharedShoppingListId != null) {
                    // A blank stored name means no product was picked through the event, so
                    // nothing is added.
                    lastClickedAddToShoppingListProductName.takeIfNotBlank()?.let { productName ->
                        presenter.addProductToShoppingList(
                                sharedShoppingListId,
                                lastClickedAddToShoppingListProductId,
                                productName
                        )
                    }
                }
            }
            REQUEST_COUPON -> {
                if (resultCode != Activity.RESULT_OK) return
                // After a coupon action on the details screen, both the campaign and the offers
                // are fetched again, which also updates points and counts.
                if (CampaignUtils.isFrikasyType(campaignType)) {
                    campaignId?.let { presenter.getCampaign(it) }
                    presenter.getFrikasBisOffers(
                            ProductsOffersPage(DEFAULT_PAGE_NUMBER,
                                               DEFAULT_PAGE_SIZE))
                }
            }
        }
    }

    override fun onResume() {
        // The screen always ends up muted, with the volume-off icon, whenever it resumes.
        muted = false
        muted = true
        exoPlayer?.playWhenReady = true
        super.onResume()
        // The subscription is passed to add and made on every resume. Each event stores the
        // product and opens the shopping-list picker.
        add(RxBus.listen(AddProductToShoppingListClickEvent::class.java)
                .subscribeBy(onError = Throwable::printStackTrace) {
                    onAddProductToShoppingListClick(it.productId, it.productName)
                })
    }

    override fun onPause() {
        // Pausing the player keeps audio from playing while the screen is not visible.
        exoPlayer?.playWhenReady = false
        super.onPause()
    }

    override fun onDestroy() {
        // Releasing the player frees it. It is not used after this point.
        exoPlayer?.release()
        super.onDestroy()
    }

    companion object {

        /**
         * Separate codes let onActivityResult tell the shopping-list result from the coupon
         * result.
         */
        private const val REQUEST_SELECT_SHOPPING_LIST = 654
        private const val REQUEST_COUPON = 1997

        private const val EXTRA_CAMPAIGN_ID = "extra-campaign-id"
        private const val EXTRA_CAMPAIGN_NAME = "extra-campaign-name"
        private const val EXTRA_CAMPAIGN_TYPE = "extra-campaign-type"

        /**
         * Every offers request asks for the first page of 10 items.
         */
        private const val DEFAULT_PAGE_NUMBER = 1
        private const val DEFAULT_PAGE_SIZE = 10

        /**
         * Child indices of the ViewAnimators, used both for the activity's vaContainer and the one
         * inside the Frikasy include.
         */
        private const val VIEW_PROGRESS = 0
        private const val VIEW_CONTENT = 1

        private const val TAB_STICKERS = 0
        /**
         * Child indices of the vaCampaign animator, looked up from the selected tab.
         */
        private const val VIEW_STICKERS = 0
        private const val VIEW_PRODUCTS = 1
        private const val VIEW_DETAILS = 2

        private const val COLUMNS_COUNT = 5
        private const val CAMPAIGN_BANNER_WIDTH = 1140
        private const val CAMPAIGN_BANNER_HEIGHT = 490


        /**
         * The name and type may be null. A null type leaves both the sticker and Frikasy setup
         * skipped in onCreate.
         */
        fun newIntent(context: Context, campaignId: String, campaignName: String? = null, campaignType: String? = null): Intent {
            return Intent(context, CampaignDetailsActivity::class.java)
                .putExtra(EXTRA_CAMPAIGN_ID, campaignId)
                .putExtra(EXTRA_CAMPAIGN_NAME, campaignName)
                .putExtra(EXTRA_CAMPAIGN_TYPE, campaignType)
        }
    }
}
