/*
 * Builds a vertical stack of home-screen sections from sectionsList and keeps the views, media
 * pagers and campaign animations in step with login state and scrolling. refresh and
 * refreshSection turn each SectionModel into a view through getViewForSection, which picks the
 * view from the section type, object type, product type and UserData. Built views are stored in
 * viewsMap by section id, so that updateCoupons and updateLoyaltyCampaigns can later fill the
 * pagers that start hidden. Banner and campaign pager adapters are collected in two lists, and
 * resume, pause, mute and destroy drive those lists together. Scroll events feed onScrolled, which
 * plays or pauses campaign animations based on how much of each campaign section is on screen.
 */
package pl.zennolia.android.ui.view.sections

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView

import com.mikepenz.fastadapter.adapters.ModelAdapter

import io.reactivex.disposables.CompositeDisposable

import kotlinx.android.synthetic.main.view_sections_scroll.view.*

import pl.zennolia.android.R
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.model.Banner
import pl.zennolia.android.service.model.Brand
import pl.zennolia.android.service.model.CampaignModel
import pl.zennolia.android.service.model.CouponModel
import pl.zennolia.android.service.model.ObjectType
import pl.zennolia.android.service.model.ProductType
import pl.zennolia.android.service.model.PromotionalBanner
import pl.zennolia.android.service.model.Recipe
import pl.zennolia.android.service.model.SectionType
import pl.zennolia.android.ui.model.ProductModel
import pl.zennolia.android.ui.model.SectionModel
import pl.zennolia.android.ui.view.sections.adapter.BannerPagerAdapter
import pl.zennolia.android.ui.view.sections.adapter.BrandPagerAdapter
import pl.zennolia.android.ui.view.sections.adapter.CampaignPagerAdapter
import pl.zennolia.android.ui.view.sections.adapter.CouponPagerAdapter
import pl.zennolia.android.ui.view.sections.adapter.FrikasProductItem
import pl.zennolia.android.ui.view.sections.adapter.PromotionalBannerPagerAdapter
import pl.zennolia.android.ui.view.sections.adapter.SectionProductItem
import pl.zennolia.android.ui.view.sections.adapter.SectionRecipeItem
import pl.zennolia.android.util.CampaignUtils
import pl.zennolia.android.util.gone
import pl.zennolia.android.util.setVisibility

/**
 * A LinearLayout that inflates view_sections_scroll into itself; container and scrollView come
 * from that layout.
 */
class SectionsScrollView : LinearLayout {

    /**
     * Callbacks handed to every built section view; rootActionListener holds the one instance
     * shared by all of them.
     */
    interface ActionsListener {
        fun onItemClicked(objectType: ObjectType?, model: Any?)
        fun onMoreClicked(section: SectionModel)
        fun onActionInvoked(action: Int)
    }

    /**
     * Numeric action codes kept next to the listener; their values differ, so a receiver can
     * switch on them.
     */
    companion object {
        const val ACTION_LOG_IN = 1000
        const val ACTION_SELECT_CLICK_AND_COLLECT_STORE = 1001
    }

    /**
     * Sections in display order; callers fill this before refresh, which adds views in list order.
     */
    val sectionsList = arrayListOf<SectionModel>()

    /**
     * Latest view built for each section id; later updates find their target section views here,
     * and refreshSection uses it to tell a first build from a rebuild.
     */
    private val viewsMap = hashMapOf<String, View>()

    /**
     * Read when a campaign pager is built and passed to its adapter.
     */
    var frikasyListener: FrikasProductItem.Listener? = null
    /**
     * Read inside the product ModelAdapter lambda, so each product item gets the value current
     * when that item is created.
     */
    var sectionProductItemListener: SectionProductItem.Listener? = null

    /**
     * Adapters of SLIDER banner pagers; resume, pause, mute and destroyAdapters act on all of
     * them.
     */
    private val bannerPagerAdapters = arrayListOf<BannerPagerAdapter>()
    /**
     * Adapters of ITEM loyalty-campaign pagers, filled only while the user is logged in when the
     * view is built.
     */
    private val campaignPagerAdapters = arrayListOf<CampaignPagerAdapter>()

    private val compositeDisposable = CompositeDisposable()

    /**
     * Must be set before refresh or refreshSection, since every section view gets it; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var rootActionListener: ActionsListener

    /**
     * Finds the views of loyalty-campaign sections; a logged-out section holds an ImageView, which
     * the safe cast turns into null and mapNotNull drops.
     */
    private fun getCampaignsPagerSectionViews(): List<PagerSectionView<CampaignModel, CampaignPagerAdapter>?> {
        return sectionsList.filter { section -> section.objectType == ObjectType.LOYALTY_CAMPAIGNS }
                .mapNotNull { section ->
                    viewsMap[section.id] as? PagerSectionView<CampaignModel, CampaignPagerAdapter>
                }
    }

    /**
     * Blank placeholder used for unsupported or hidden sections, so every section still maps to
     * some view.
     */
    private fun getEmptyView() = ImageView(context)

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    /**
     * Each constructor calls this, so the inflated layout exists before any refresh.
     */
    private fun init() {
        inflate(context, R.layout.view_sections_scroll, this)
    }

    /**
     * With either flag set, old children are removed and their adapters destroyed before
     * rebuilding. With both flags false, existing children stay and the new views are appended
     * after them.
     */
    fun refresh(
        addFooter: Boolean = false,
        removeCurrentViews: Boolean = false,
        clearItems: Boolean = false
    ) {
        if (removeCurrentViews || clearItems) {
            container?.removeAllViews()
            destroyAdapters()
        }

        sectionsList.forEach { section ->
            val view = getViewForSection(section)
            viewsMap[section.id] = view
            container.addView(view)
        }

        // The footer is added after all sections, so it always ends up last.
        if (addFooter) {
            container.addView(FooterSectionView(context))
        }
    }

    /**
     * Rebuilds one section in place. Example: a section already shown at position 2 whose total
     * drops to 0 has its old view removed and its map entry dropped, so a later call treats it as
     * a first build and removes nothing. A first build only inserts at position.
     */
    fun refreshSection(section: SectionModel, position: Int) {
        val firstTime = !viewsMap.containsKey(section.id)
        val view = getViewForSection(section)
        viewsMap[section.id] = view
        // The childCount check keeps removeViewAt from running on an empty container.
        if (container.childCount > 0 && !firstTime) {
            container.removeViewAt(position)
        }
        // Sections with no items get no view; only sections with a total above zero are inserted.
        if (section.total > 0) {
            container.addView(view, position)
        } else {
            viewsMap.remove(section.id)
        }
    }

    /**
     * A null section type or object type falls back to EMPTY, which yields the blank placeholder.
     */
    private fun getViewForSection(sectionModel: SectionModel): View {
        return when (sectionModel.sectionType ?: SectionType.EMPTY) {
            SectionType.ITEM -> when (sectionModel.objectType ?: ObjectType.EMPTY) {
                // Campaign pagers are built only for logged-in users and start gone;
                // updateLoyaltyCampaigns fills them and shows them when campaigns match.
                ObjectType.LOYALTY_CAMPAIGNS -> if (UserData.loggedIn) {
                    // The adapter gets the onScrolled lambda so that it can ask for a fresh
                    // visibility check itself.
                    val adapter = CampaignPagerAdapter(context, onScrolled, frikasyListener)
                    campaignPagerAdapters.add(adapter)

                    PagerSectionView<CampaignModel, CampaignPagerAdapter>(context).apply {
                        setActionsListener(rootActionListener)
                        setSectionModel(sectionModel)
                        setAdapter(adapter)

                        setTitle(sectionModel.name)
                        setCount(sectionModel.total)

                        // Selecting a campaign page mutes only the banner pagers, then lets this
                        // adapter react to the new page.
                        addOnPageSelectedListener {
                            mute(banners = false, campaigns = true)
                            adapter.onPageSelected(it)
                        }

                        gone()
                    }
                } else {
                    getEmptyView()
                }
                // A single banner shows only the first entry of banners; a null or empty list
                // passes null.
                ObjectType.BANNERS -> SingleBannerSectionView(context).apply {
                    setActionsListener(rootActionListener)
                    sectionModel.loyaltyCampaign
                    setBanner(sectionModel.banners?.firstOrNull())
                }
                ObjectType.BANNERS_FULLSCREEN -> SingleBannerFullscreenSectionView(context).apply {
                    setActionsListener(rootActionListener)
                    setBanner(sectionModel.banners?.firstOrNull())
                }
                else -> getEmptyView()
            }
            SectionType.SLIDER -> when (sectionModel.objectType ?: ObjectType.EMPTY) {
                ObjectType.BRANDS -> PagerSectionView<Brand, BrandPagerAdapter>(context).apply {
                    setSectionModel(sectionModel)
                    setActionsListener(rootActionListener)
                    setAdapter(BrandPagerAdapter(context))

                    setTitle(sectionModel.name)
                    setCount(sectionModel.total)

                    setItems(sectionModel.brands ?: listOf())
                }
                ObjectType.RECIPES -> RecyclerSectionView<Recipe, SectionRecipeItem>(context).apply {
                    setSectionModel(sectionModel)
                    setActionsListener(rootActionListener)
                    setModelAdapter(ModelAdapter { recipe ->
                        SectionRecipeItem(recipe, R.layout.list_item_recipe)
                    })

                    setTitle(sectionModel.name)
                    setCount(sectionModel.total)

                    setItems(sectionModel.recipes ?: listOf())

                    // The more button appears only above four recipes, for example with a total of
                    // 5.
                    setMoreButtonVisibility(sectionModel.total > 4)
                }
                ObjectType.PRODUCTS -> {
                    // Branch order matters: the click-and-collect check runs first. A logged-in
                    // user with a store set and a CLICK_AND_COLLECT section falls through to the
                    // product recycler.
                    when {
                        sectionModel.productType ==
                                ProductType.CLICK_AND_COLLECT && (UserData.clickAndCollectStore == null || !UserData.loggedIn) -> {
                            SelectClickAndCollectStoreSectionView(context).apply {
                                setSectionModel(sectionModel)
                                setActionsListener(rootActionListener)

                                setTitle(sectionModel.name)
                            }
                        }
                        (sectionModel.productType == ProductType.APP
                                || sectionModel.productType == ProductType.LOYALTY)
                                && !UserData.loggedIn -> {
                            AddLoyaltyCardSectionView(context).apply {
                                setSectionModel(sectionModel)
                                setActionsListener(rootActionListener)

                                setTitle(sectionModel.name)
                                setCount(sectionModel.total)
                            }
                        }
                        else -> {
                            RecyclerSectionView<ProductModel, SectionProductItem>(context).apply {
                                setSectionModel(sectionModel)
                                setActionsListener(rootActionListener)
                                setModelAdapter(ModelAdapter<ProductModel, SectionProductItem> { product ->
                                    SectionProductItem(
                                        product,
                                        R.layout.view_section_recycler_item_product,
                                        sectionProductItemListener
                                    )
                                })

                                setTitle(sectionModel.name)
                                setCount(sectionModel.total)

                                setItems(sectionModel.products ?: listOf())
                            }
                        }
                    }
                }
                // Coupon pagers get no items here and start gone; updateCoupons fills them and
                // makes them visible.
                ObjectType.COUPONS -> if (UserData.loggedIn) {
                    PagerSectionView<CouponModel, CouponPagerAdapter>(context).apply {
                        setSectionModel(sectionModel)
                        setActionsListener(rootActionListener)
                        setAdapter(CouponPagerAdapter(context))

                        setTitle(sectionModel.name)
                        setCount(sectionModel.total)

                        gone()
                    }
                } else {
                    getEmptyView()
                }
                ObjectType.BANNERS_PROMOTIONAL ->
                    PagerSectionView<PromotionalBanner, PromotionalBannerPagerAdapter>(context)
                        .apply {
                            setSectionModel(sectionModel)
                            setActionsListener(rootActionListener)
                            setAdapter(PromotionalBannerPagerAdapter(context))

                            setTitle(sectionModel.name)
                            setCount(sectionModel.total)

                            setItems(sectionModel.bannersPromotional ?: listOf())
                        }
                // Only SLIDER banners use a pager; its adapter is tracked for resume, pause, mute
                // and destroy, and it shows no header.
                ObjectType.BANNERS -> PagerSectionView<Banner, BannerPagerAdapter>(context).apply {
                    setSectionModel(sectionModel)
                    setActionsListener(rootActionListener)

                    val bannerPagerAdapter = BannerPagerAdapter(context)
                    bannerPagerAdapters.add(bannerPagerAdapter)
                    setAdapter(bannerPagerAdapter)

                    setItems(sectionModel.banners ?: listOf())

                    hideHeader()
                    // The reverse of the campaign case: choosing a banner page mutes only the
                    // campaign adapters.
                    addOnPageSelectedListener {
                        mute(banners = true, campaigns = false)
                        bannerPagerAdapter.onPageSelected(it)
                    }
                }
                else -> getEmptyView()
            }
            else -> getEmptyView()
        }
    }

    /**
     * Only the first COUPONS section is updated. If there is none, or its view is a logged-out
     * placeholder, the cast yields null and nothing happens. An empty list hides the pager.
     */
    fun updateCoupons(coupons: List<CouponModel>, moreButtonVisible: Boolean = true) {
        val couponsSection = sectionsList
            .firstOrNull { section -> section.objectType == ObjectType.COUPONS }
        (viewsMap[couponsSection?.id] as? PagerSectionView<CouponModel, CouponPagerAdapter>)?.apply {
            setItems(coupons)

            setCount(coupons.size)
            setVisibility(coupons.isNotEmpty())

            setMoreButtonVisibility(moreButtonVisible)
        }
    }

    /**
     * The hit rect is taken before the items change and is used for the first visibility check at
     * the end.
     */
    fun updateLoyaltyCampaigns(loyaltyCampaigns: List<CampaignModel>) {
        val scrollViewHitRect = Rect()
        scrollView?.getHitRect(scrollViewHitRect)

        getCampaignsPagerSectionViews().forEach { sectionView ->
            sectionView?.apply {
                // Keeps campaigns whose id, converted to Int, is in the section's id list, in the
                // order of the input. Example: section ids [3, 7] and input ids 7, 5, 3 keep 7
                // then 3, and 7 becomes the main campaign.
                val sectionCampaignsIds: List<Int> =
                    ((sectionModel.loyaltyCampaigns ?: listOf()).filterNotNull())

                val campaigns = loyaltyCampaigns
                    .filter { campaign -> campaign.id?.let { sectionCampaignsIds.contains(it.toInt()) } == true }

                val mainCampaign = campaigns.getOrNull(0)
                // The first matching campaign is stored on the model and decides the coupon
                // product, header visibility and more button below.
                sectionModel.loyaltyCampaign = mainCampaign

                setItems(campaigns)

                setVisibility(campaigns.isNotEmpty())

                setCountVisibility(false)
                showCouponProduct(mainCampaign?.content)
                setHeaderAndIndicatorVisibility(!CampaignUtils.isJajkomatType(mainCampaign?.type))

                setCount(campaigns.size)
                setMoreButtonVisibility(
                    CampaignUtils
                        .isFrikasyType(mainCampaign?.type)
                )
            }
        }

        // setOnScrollChangeListener replaces any earlier listener, so repeated calls leave a
        // single scroll handler that rechecks visibility on every scroll.
        scrollView?.setOnScrollChangeListener { _, _, _, _, _ ->
            val hitRect = Rect()
            scrollView?.getHitRect(hitRect)
            onScrolled(hitRect)
        }

        onScrolled(scrollViewHitRect)
    }

    /**
     * getLocalVisibleRect fills the given rect and returns true when any part of the section is on
     * screen. Only then is a choice made, and it plays or pauses every campaign adapter, not just
     * this section's.
     */
    private fun onScrolled(scrollViewHitRect: Rect? = null) {
        getCampaignsPagerSectionViews().forEach { sectionView ->
            sectionView?.apply {
                val visibleRect = scrollViewHitRect ?: run {
                    val hitRect = Rect()
                    scrollView?.getHitRect(hitRect)
                    hitRect
                }

                if (sectionView.getLocalVisibleRect(visibleRect)) {
                    // Example: a 400×200 section with 400×100 visible scores 40000·100/80000 = 50
                    // and plays; a hidden view scores -1 and pauses.
                    if (getVisibilityPercentage(sectionView) >= 50) {
                        campaignPagerAdapters.forEach(CampaignPagerAdapter::playAnimation)
                    } else {
                        campaignPagerAdapters.forEach(CampaignPagerAdapter::pauseAnimation)
                    }
                }
            }
        }
    }

    // Visible part of the view's area in percent, or -1 when the view isn't shown
    private fun getVisibilityPercentage(target: View): Int {
        return if (target.isShown) {
            val currentRect = Rect()
            target.getLocalVisibleRect(currentRect)
            val maxArea = target.width * target.height

            // Multiplying by 100 before the integer division keeps the percentage from truncating
            // to 0 for partly visible views.
            val visibleArea = currentRect.width() * currentRect.height() * 100

            visibleArea / maxArea
        } else -1
    }

    fun resume() {
        // Visibility is re-evaluated first, then the pagers are resumed.
        onScrolled()

        bannerPagerAdapters.forEach(BannerPagerAdapter::resume)
        campaignPagerAdapters.forEach(CampaignPagerAdapter::resume)
    }

    fun pause() {
        onScrolled()

        bannerPagerAdapters.forEach(BannerPagerAdapter::pause)
        campaignPagerAdapters.forEach(CampaignPagerAdapter::pause)
    }

    /**
     * Both kinds are muted by default; the page-selected listeners pass one false so the pager
     * being used keeps its sound.
     */
    fun mute(banners: Boolean = true, campaigns: Boolean = true) {
        if (banners) bannerPagerAdapters.forEach(BannerPagerAdapter::mute)
        if (campaigns) campaignPagerAdapters.forEach(CampaignPagerAdapter::mute)
    }

    /**
     * Must be the last call on this view.
     */
    fun destroy() {
        compositeDisposable.clear()
        destroyAdapters()
    }

    /** Releases the pagers' players and drops the adapters, whose views are gone or going. */
    private fun destroyAdapters() {
        // Each adapter is destroyed before the lists are cleared; later calls then skip adapters
        // that belong to removed views.
        bannerPagerAdapters.forEach(BannerPagerAdapter::destroy)
        campaignPagerAdapters.forEach(CampaignPagerAdapter::destroy)
        bannerPagerAdapters.clear()
        campaignPagerAdapters.clear()
    }

    /**
     * Function-typed handle given to campaign adapters; it calls onScrolled with no rect, so the
     * scroll view's hit rect is read fresh each time.
     */
    private val onScrolled: () -> Unit = {
        onScrolled()
    }
}
