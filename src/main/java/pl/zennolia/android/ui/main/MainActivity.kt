package pl.zennolia.android.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.jalvito.mcommerce.feedback.AppFeedbackSDK
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.parcelize.Parcelize
import pl.zennolia.android.R
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.model.CategoryModel
import pl.zennolia.android.service.model.NotificationsResponse
import pl.zennolia.android.service.model.NotificationsResponseActionType
import pl.zennolia.android.service.model.UserModel
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.ui.categories.fragment.CategoriesFragment
import pl.zennolia.android.ui.clickandcollect.fragment.ClickAndCollectFragment
import pl.zennolia.android.ui.codescanner.CodeScannerActivity
import pl.zennolia.android.ui.common.HeaderFragment
import pl.zennolia.android.ui.common.NavigationDelegate
import pl.zennolia.android.ui.deliveryform.DeliveryFormAddressActivity
import pl.zennolia.android.ui.details.product.ProductDetailsActivity
import pl.zennolia.android.ui.list.notifications.NotificationsListActivity
import pl.zennolia.android.ui.list.receipt.ReceiptListFragment
import pl.zennolia.android.ui.model.ProductModel
import pl.zennolia.android.ui.model.ShoppingListsMode
import pl.zennolia.android.ui.model.WebViewModel
import pl.zennolia.android.ui.profile.ProfileActivity
import pl.zennolia.android.ui.search.SearchActivity
import pl.zennolia.android.ui.section.campaign.CampaignsFragment
import pl.zennolia.android.ui.section.card.CardFragment
import pl.zennolia.android.ui.section.card.none.CardNoneFragment
import pl.zennolia.android.ui.section.home.HomeFragment
import pl.zennolia.android.ui.section.promotional.PromotionalFragment
import pl.zennolia.android.ui.section.recipes.RecipesFragment
import pl.zennolia.android.ui.section.shoppinglists.ShoppingListsFragment
import pl.zennolia.android.ui.shoppingcart.fragment.ShoppingCartFragment
import pl.zennolia.android.ui.verifyaccount.VerifyAccountActivity
import pl.zennolia.android.ui.view.BottomBarView
import pl.zennolia.android.ui.view.NotificationDialog
import pl.zennolia.android.ui.webview.WebViewActivity
import pl.zennolia.android.util.Constants
import pl.zennolia.android.util.NotificationReceivedEvent
import pl.zennolia.android.util.RxBus
import pl.zennolia.android.util.ShoppingCartBadgeCountUpdateEvent
import pl.zennolia.android.util.TabSelectEvent
import pl.zennolia.android.util.applySchedulers
import pl.zennolia.android.util.isTrue
import pl.zennolia.android.util.launchUrl
import pl.zennolia.android.util.replaceFragment
import pl.zennolia.android.util.setVisibility
import pl.zennolia.android.util.showSafely
import pl.zennolia.android.util.takeIfNotBlank

/**
 * The app's main screen: a header, the section fragments and the bottom tabs (home, shopping,
 * loyalty card, promotions, recipes, and "more"). Tabs start a fresh back stack; screens opened
 * from a section through addFragment go on top of it, and back removes them again.
 */
class MainActivity : BaseActivity<MainPresenter, MainView>(), MainView, NavigationDelegate,
    BottomBarView.OnMenuItemListener {

    companion object {
        private const val EXTRA_UNAUTHORIZED = "extra-unauthorized"
        private const val EXTRA_ACCOUNT_DELETED = "extra-account-deleted"
        private const val EXTRA_SECTION_ID = "extra-section-id"
        private const val EXTRA_WEB_VIEW_URL = "extra-web-view-url"
        private const val EXTRA_CATEGORY_ID = "extra-category-id"
        private const val STATE_SECTION = "state-section"
        private const val STATE_HEADERS = "state-headers"

        /**
         * Sections 0..4 are the tabs, in the order of the bottom bar and of TabSelectEvent; higher
         * numbers are screens reached through "more" (5 e-receipts, 6 one receipt).
         */
        const val SECTION_HOME = 0
        const val SECTION_SHOPPING = 1
        const val SECTION_LOYALTY_CARD = 2
        const val SECTION_PROMOTIONS = 3
        const val SECTION_RECIPES = 4

        /**
         * ClickAndCollectFragment starts the barcode scanner on this activity with this code.
         */
        private const val REQUEST_CODE_SCANNER = 368

        /**
         * unauthorized shows the "logged out" message, accountDeleted the "account deleted" one; sectionId opens that tab; webViewUrl is
         * opened on top of the screen.
         */
        fun newIntent(
            context: Context,
            unauthorized: Boolean = false,
            sectionId: Int? = null,
            webViewUrl: String? = null,
            accountDeleted: Boolean = false
        ): Intent = Intent(context, MainActivity::class.java).apply {
            putExtra(EXTRA_UNAUTHORIZED, unauthorized)
            putExtra(EXTRA_ACCOUNT_DELETED, accountDeleted)
            sectionId?.let { putExtra(EXTRA_SECTION_ID, it) }
            webViewUrl?.let { putExtra(EXTRA_WEB_VIEW_URL, it) }
        }

        /**
         * Opens the shopping tab; with a category id that category's products are opened too.
         */
        fun newShoppingCategoriesIntent(context: Context, categoryId: Int?): Intent =
            newIntent(context, sectionId = SECTION_SHOPPING).apply {
                categoryId?.let { putExtra(EXTRA_CATEGORY_ID, it) }
            }

        fun containsUrl(intent: Intent): Boolean = !intent.getStringExtra(EXTRA_WEB_VIEW_URL).isNullOrBlank()

        fun getUrl(intent: Intent): String = intent.getStringExtra(EXTRA_WEB_VIEW_URL).orEmpty()
    }

    /**
     * What the header shows: the logo or a title, or nothing when the screen brings its own
     * toolbar; whether the tabs show; which section is on screen.
     */
    @Parcelize
    internal data class Header(
        val showLogo: Boolean = true,
        val title: String? = null,
        val ownToolbar: Boolean = false,
        val tabsVisible: Boolean = true,
        val section: Int = SECTION_HOME
    ) : Parcelable

    override val layoutResId = R.layout.activity_main

    private var header = Header()

    /**
     * The header under each screen added through addFragment, restored when back removes it.
     */
    private val headers = arrayListOf<Header>()

    /**
     * True while the bottom bar is only being marked, so its listener does not open a section.
     */
    private var markingBottomBar = false

    private val appFeedbackSDK = AppFeedbackSDK()

    private var cartBadgeDisposable: Disposable? = null

    private val onBackStackChanged = FragmentManager.OnBackStackChangedListener {
        val count = supportFragmentManager.backStackEntryCount
        if (headers.size > count) {
            header = headers[count]
            while (headers.size > count) headers.removeAt(headers.size - 1)
            applyHeader()
            markBottomBar(header.section)
            (currentFragment() as? HeaderFragment)?.updateHeader()
        }
        invalidateOptionsMenu()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(toolbar)
        bottomBar.setOnMenuItemListener(this)
        supportFragmentManager.addOnBackStackChangedListener(onBackStackChanged)

        ivSearch.setOnClickListener { startActivity(SearchActivity.newIntent(this)) }
        vgNotifications.setOnClickListener { startActivity(NotificationsListActivity.newIntent(this)) }
        vgCart.setOnClickListener { openScreen(ShoppingCartFragment.newInstance()) }

        // Kept from create to destroy, so products added on screens opened over this one count too.
        cartBadgeDisposable = RxBus.listen(ShoppingCartBadgeCountUpdateEvent::class.java)
            .applySchedulers()
            .subscribeBy(onNext = { cartBadge.setBadgeCount(it.count) }, onError = { it.printStackTrace() })

        if (savedInstanceState == null) {
            val section = intent.getIntExtra(EXTRA_SECTION_ID, SECTION_HOME).takeIf { it in SECTION_HOME..SECTION_RECIPES }
                ?: SECTION_HOME
            val category = intent.takeIf { it.hasExtra(EXTRA_CATEGORY_ID) }
                ?.let { CategoryModel(id = it.getIntExtra(EXTRA_CATEGORY_ID, 0)) }
            markBottomBar(section)
            showSection(section, category)

            if (intent.getBooleanExtra(EXTRA_UNAUTHORIZED, false)) showUnauthorizedMessage(vgMain)
            if (intent.getBooleanExtra(EXTRA_ACCOUNT_DELETED, false)) showAccountDeletedMessage(vgMain)
            if (containsUrl(intent)) launchUrl(getUrl(intent))

            appFeedbackSDK.setUp(
                this,
                supportFragmentManager,
                getString(R.string.app_feedback_message),
                Constants.APP_FEEDBACK_SDK_MIN_DAYS,
                Constants.APP_FEEDBACK_SDK_REMIND_DAYS,
                Constants.APP_FEEDBACK_SDK_MIN_LAUNCHES,
                Constants.APP_FEEDBACK_SDK_REMIND_LAUNCHES,
                getString(R.string.app_feedback_title)
            )
        } else {
            header = header.copy(section = savedInstanceState.getInt(STATE_SECTION, SECTION_HOME))
            savedInstanceState.getParcelableArrayList<Header>(STATE_HEADERS)?.let(headers::addAll)
            markBottomBar(header.section)
        }

        presenter.updateAdvertisingId()
        presenter.getUser()
        presenter.getNotifications()
    }

    override fun onResume() {
        super.onResume()
        notificationsBadge.count = UserData.unreadNotificationsCount

        // Tab changes run fragment transactions, so they are taken only while resumed.
        add(RxBus.listen(TabSelectEvent::class.java)
            .applySchedulers()
            .subscribeBy(onNext = { bottomBar.selectItem(it.position) }, onError = { it.printStackTrace() }))
        add(RxBus.listen(NotificationReceivedEvent::class.java)
            .applySchedulers()
            .subscribeBy(
                onNext = { notificationsBadge.count = UserData.unreadNotificationsCount },
                onError = { it.printStackTrace() }
            ))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_SECTION, header.section)
        outState.putParcelableArrayList(STATE_HEADERS, headers)
    }

    override fun onDestroy() {
        cartBadgeDisposable?.dispose()
        supportFragmentManager.removeOnBackStackChangedListener(onBackStackChanged)
        appFeedbackSDK.clear()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SCANNER && resultCode == Activity.RESULT_OK) {
            data?.let { CodeScannerActivity.getResultBarcode(it) }?.let { presenter.getProductByBarcode(it) }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (currentFragment() is ShoppingListsFragment) menuInflater.inflate(R.menu.menu_shopping_lists, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.action_add_shopping_list) {
            (currentFragment() as? ShoppingListsFragment)?.onAddShoppingListClick()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    /**
     * Sets the header for the screen on show. showLogo shows the logo instead of a title (home);
     * showBackButton means the screen brings its own toolbar with a back button, so this header
     * gives way to it. The other names are the ones some screens use for these two settings.
     */
    fun updateHeader(
        showLogo: Boolean = false,
        title: String? = null,
        showBackButton: Boolean = false,
        hideHeader: Boolean = false, isLeftButtonVisible: Boolean = false, isLoginNeeded: Boolean = false,
        animate: Boolean = false,
        centralLogo: Boolean = false, showHomeIcon: Boolean = false, isExpectedState: Boolean = false
    ) {
        header = header.copy(
            showLogo = showLogo || hideHeader || isLeftButtonVisible || isLoginNeeded || animate,
            title = title,
            ownToolbar = showBackButton || centralLogo || showHomeIcon || isExpectedState
        )
        applyHeader()
    }

    fun updateToolbarTitle(toolbarTitle: String = "") {
        header = header.copy(title = toolbarTitle)
        title = toolbarTitle
    }

    /**
     * Marks the tab of the section on screen in the bottom bar.
     */
    fun updateTabLayout() {
        markBottomBar(header.section)
    }

    fun updateTabLayoutVisibility() {
        header = header.copy(tabsVisible = true)
        bottomBar.setVisibility(true)
    }

    fun hideTabLayout() {
        header = header.copy(tabsVisible = false)
        bottomBar.setVisibility(false)
    }

    fun updateSection(section: Int) {
        header = header.copy(section = section)
        markBottomBar(section)
    }

    fun openClickAndCollect() {
        bottomBar.selectItem(SECTION_SHOPPING)
    }

    fun resetCartBadge() {
        cartBadge.reset()
    }

    override fun addFragment(fragment: Fragment) {
        headers.add(header)
        supportFragmentManager.beginTransaction().apply {
            currentFragment()?.let { hide(it) }
            add(R.id.flContainer, fragment)
            addToBackStack(null)
        }.commit()
    }

    override fun onHomeClick() = onTabClick(SECTION_HOME)

    override fun onShoppingClick() = onTabClick(SECTION_SHOPPING)

    override fun onLoyaltyCardClick() = onTabClick(SECTION_LOYALTY_CARD)

    override fun onPromotionsClick() = onTabClick(SECTION_PROMOTIONS)

    override fun onRecipesClick() = onTabClick(SECTION_RECIPES)

    /**
     * "More" is marked only for sections beyond the tabs; a tap opens the menu of those screens.
     */
    override fun onUnselectClick(): Boolean {
        if (!markingBottomBar) showMoreMenu()
        return markingBottomBar
    }

    /**
     * Tapping the tab on screen goes back to its first screen.
     */
    override fun onReselected() {
        if (markingBottomBar) return
        if (header.section > SECTION_RECIPES) showMoreMenu()
        else supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    override fun onGetUserSuccess(user: UserModel) {
        // The loyalty card item of the header depends on the user.
        invalidateOptionsMenu()
    }

    /**
     * Each server notification meant to be shown opens as a dialog; the first one is on top.
     */
    override fun onGetNotificationsSuccess(notifications: List<NotificationsResponse>) {
        notifications.filter { it.shouldShow.isTrue() }.asReversed().forEach { notification ->
            NotificationDialog(this) { onNotificationAction(notification) }.apply {
                setNotification(notification)
                show()
            }
        }
    }

    /**
     * The product of a scanned barcode is offered for the cart on the products screen that
     * started the scanner.
     */
    override fun showProduct(product: ProductModel) {
        (currentFragment() as? ClickAndCollectFragment)?.onAddToShoppingCartClick(product)
            ?: startActivity(ProductDetailsActivity.newClickAndCollectIntent(this, product.id))
    }

    private fun onTabClick(section: Int): Boolean {
        if (!markingBottomBar) showSection(section)
        return true
    }

    private fun showSection(section: Int, category: CategoryModel? = null) {
        val fragment = when (section) {
            SECTION_SHOPPING -> CategoriesFragment.newInstance(category)
            SECTION_LOYALTY_CARD -> if (UserData.loggedIn) CardFragment.getInstance() else CardNoneFragment.getInstance()
            SECTION_PROMOTIONS -> PromotionalFragment.getInstance()
            SECTION_RECIPES -> RecipesFragment.getInstance()
            else -> HomeFragment.getInstance()
        }
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        header = header.copy(section = section)
        replaceFragment(fragment, R.id.flContainer)
        invalidateOptionsMenu()
    }

    private fun showMoreMenu() {
        val items: List<Pair<Int, () -> Unit>> = if (UserData.loggedIn) listOf(
            R.string.activity_main_more_profile to { startActivity(ProfileActivity.newIntent(this)) },
            R.string.activity_main_more_shopping_lists to { openScreen(ShoppingListsFragment.getInstance(ShoppingListsMode.MANAGE)) },
            R.string.activity_main_more_campaigns to { openScreen(CampaignsFragment.getInstance()) },
            R.string.activity_main_more_receipts to { openScreen(ReceiptListFragment.getInstance()) },
            R.string.activity_main_more_for_parents to { startActivity(WebViewActivity.newIntent(this, WebViewModel.FOR_PARENTS)) }
        ) else listOf(
            R.string.activity_main_more_log_in to { startActivity(VerifyAccountActivity.newIntent(this)) },
            R.string.activity_main_more_for_parents to { startActivity(WebViewActivity.newIntent(this, WebViewModel.FOR_PARENTS)) }
        )
        MaterialDialog(this)
            .title(R.string.activity_main_more_title)
            .listItems(items = items.map { getString(it.first) }) { _, index, _ -> items[index].second() }
            .showSafely()
    }

    /**
     * Adds the screen unless the same kind of screen is already on top.
     */
    private fun openScreen(fragment: Fragment) {
        if (currentFragment()?.javaClass != fragment.javaClass) addFragment(fragment)
    }

    private fun onNotificationAction(notification: NotificationsResponse) {
        when (notification.getActionType()) {
            NotificationsResponseActionType.OPEN_URL -> notification.actionContext?.takeIfNotBlank()?.let { launchUrl(it) }
            NotificationsResponseActionType.DELIVERY -> startActivity(DeliveryFormAddressActivity.newIntent(this))
            else -> {}
        }
    }

    private fun applyHeader() {
        toolbar.setVisibility(!header.ownToolbar)
        tvLogo.setVisibility(header.showLogo)
        title = if (header.showLogo) "" else header.title.orEmpty()
        toolbar.navigationIcon = null
        bottomBar.setVisibility(header.tabsVisible)
    }

    private fun markBottomBar(section: Int) {
        markingBottomBar = true
        bottomBar.selectItem(if (section in SECTION_HOME..SECTION_RECIPES) section else BottomBarView.MENU_ITEM_UNSELECT)
        markingBottomBar = false
    }

    private fun currentFragment(): Fragment? = supportFragmentManager.findFragmentById(R.id.flContainer)
}
