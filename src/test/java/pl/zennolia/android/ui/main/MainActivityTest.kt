/*
 * Robolectric tests of MainActivity's tabs, sections, dialogs and "more" menu, run against a stub
 * shop server started before and stopped after each test. The top-level helpers are shared with
 * other test files. logIn puts a user into UserData before an activity is built, while current,
 * sections and shownPager read what the container fragment shows. Tests switch screens by clicks
 * or RxBus events and then poll with waitUntil, because sections and dialogs load asynchronously.
 * The guest test skips logIn, so it sees the guest variants of home and card.
 */
package pl.zennolia.android.ui.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.internal.list.PlainListDialogAdapter
import com.afollestad.materialdialogs.list.getListAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pl.zennolia.android.R
import pl.zennolia.android.all
import pl.zennolia.android.di.module.NetworkModule
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.startShopServer
import pl.zennolia.android.ui.section.campaign.CampaignsFragment
import pl.zennolia.android.ui.details.campaign.CampaignDetailsActivity
import pl.zennolia.android.ui.list.catalogs.CatalogsListActivity
import pl.zennolia.android.ui.list.recipes.fragment.RecipesListFragment
import pl.zennolia.android.ui.section.card.CardFragment
import pl.zennolia.android.ui.section.card.none.CardNoneFragment
import pl.zennolia.android.ui.section.home.HomeFragment
import pl.zennolia.android.ui.section.promotional.PromotionalFragment
import pl.zennolia.android.ui.section.recipes.RecipesFragment
import pl.zennolia.android.ui.verifyaccount.VerifyAccountActivity
import pl.zennolia.android.ui.view.sections.RecyclerSectionView
import pl.zennolia.android.ui.view.sections.SectionsScrollView
import pl.zennolia.android.ui.view.sections.adapter.BannerPagerAdapter
import pl.zennolia.android.ui.view.sections.adapter.CampaignPagerAdapter
import pl.zennolia.android.ui.view.sections.adapter.CouponPagerAdapter
import pl.zennolia.android.util.RxBus
import pl.zennolia.android.util.TabSelectEvent
import pl.zennolia.android.util.UpdateFavouriteRecipesEvent
import pl.zennolia.android.waitUntil
import pl.zennolia.stub.server.ShopServer
import java.time.Duration

/** Logs in through the app's own UserRepository (built as NetworkModule builds it) and saves the user as LoginPresenter does. */
fun logIn(email: String = "jan.kowalski@example.com", password: String = "Haslo1234") = NetworkModule().run {
    // OkHttp client and Gson feed Retrofit, Retrofit feeds the user service, and that feeds the
    // repository. blockingGet waits for the server's answer and throws if the login fails. The
    // saved user is what MainActivity reads when it is built afterwards.
    provideUserRepository(provideUserService(provideRetrofit(provideOkHttpClient(), provideGson())))
}.login(email, password).blockingGet().also { UserData.save(it) }

/** The fragment shown in the activity's container. */
fun MainActivity.current(): Fragment? = supportFragmentManager.findFragmentById(R.id.flContainer)

/** Sections loaded into the fragment's SectionsScrollView. */
fun Fragment.sections() = view?.findViewById<SectionsScrollView>(R.id.sectionsScrollView)?.sectionsList.orEmpty()

/** The pager of a section the fragment shows whose adapter is an [adapter]. */
fun Fragment.shownPager(adapter: Class<*>) = view?.all()?.filterIsInstance<ViewPager>()?.firstOrNull { adapter.isInstance(it.adapter) && it.isShown }

/** Picks an item of the "more" menu (a MaterialDialog list) as a tap on it does. */
fun MainActivity.more(item: Int) {
    // The click shows the "more" menu as a MaterialDialog, and the next line taps its list item by
    // index; these tests use 2 for campaigns and 3 for receipts.
    findViewById<View>(R.id.llUnselect).performClick()
    ((ShadowDialog.getLatestDialog() as MaterialDialog).getListAdapter() as PlainListDialogAdapter).itemClicked(item)
}

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * lateinit because the server is created in setUp rather than at construction.
     */
    private lateinit var server: ShopServer

    @Before fun setUp() { server = startShopServer() }
    @After fun tearDown() = server.stop()

    /**
     * setup() drives the activity through create, start and resume, so fragments are attached
     * before the test polls.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun guestSwitchesTabsByBottomBarAndTabEvents() {
        val activity = start()
        // With the stub data, a guest's home has 8 sections, and the ViewAnimator then shows child
        // 1.
        waitUntil { (activity.current() as? HomeFragment)?.sections()?.size == 8 }
        assertEquals(1, activity.current()!!.requireView().findViewById<ViewAnimator>(R.id.vaContainer).displayedChild)
        // The banner slider: its first banner opens the catalogs, and one banner plays a video.
        waitUntil { activity.current()!!.shownPager(BannerPagerAdapter::class.java)?.childCount == 4 }
        val banners = activity.current()!!.shownPager(BannerPagerAdapter::class.java)!!
        assertTrue(banners.all().any { it.id == R.id.mediaPlayerView && it.isShown })
        // Tapping the first child of the banner pager must start CatalogsListActivity.
        banners.getChildAt(0).performClick()
        assertEquals(CatalogsListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        activity.findViewById<View>(R.id.llPromotions).performClick()
        waitUntil { (activity.current() as? PromotionalFragment)?.sections()?.size == 2 }

        // A TabSelectEvent switches tabs without any bottom-bar click.
        RxBus.publish(TabSelectEvent(MainActivity.SECTION_RECIPES))
        // The wait is for a named section rather than a count, because the recipe sections keep
        // loading after the first ones appear.
        waitUntil { (activity.current() as? RecipesFragment)?.sections()?.any { it.name == "Szybkie przepisy" } == true }
        // A favourites change while there are none leaves the recipe sections in place.
        val recipeSections = activity.current()!!.requireView().findViewById<SectionsScrollView>(R.id.sectionsScrollView).findViewById<ViewGroup>(R.id.container)
        val shown = recipeSections.childCount
        // Unlike waitUntil, this wait has no condition because the expected outcome is that
        // nothing changes. Twenty rounds of 50 ms looper time plus a 20 ms sleep give background
        // work time to post back before the child count is compared.
        RxBus.publish(UpdateFavouriteRecipesEvent("0", false))
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        assertEquals(shown, recipeSections.childCount)
        // "See all" of the section of all recipes opens their list with its filters.
        activity.current()!!.requireView().all().filterIsInstance<RecyclerSectionView<*, *>>()
            .single { it.sectionModel.name == "Wszystkie przepisy" }.findViewById<View>(R.id.tvMore).performClick()
        // "See all" replaces the recipes fragment in the same container with RecipesListFragment.
        waitUntil { activity.current() is RecipesListFragment }
        assertTrue(activity.current()!!.requireView().findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_filters).isVisible)

        activity.findViewById<View>(R.id.ivLoyaltyCard).performClick()
        // A guest's loyalty-card tab is CardNoneFragment, and tapping its container leads to
        // VerifyAccountActivity.
        waitUntil { activity.current() is CardNoneFragment }
        activity.current()!!.requireView().findViewById<View>(R.id.container).performClick()
        assertEquals(VerifyAccountActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        // No server notification dialog for a guest.
        assertTrue(ShadowDialog.getShownDialogs().none { it.findViewById<View>(R.id.tvNotificationBannerTitle) != null })
    }

    @Test
    fun loggedInHomeLoadsCouponsAndCardTabShowsLoyaltyCard() {
        logIn()
        val activity = start()
        // The flag turns true once the coupon dialog has been shown.
        waitUntil { UserData.promotionalCouponShown }
        // The coupons found for the user are announced once in a dialog.
        assertTrue(ShadowDialog.getShownDialogs().any { d -> d.findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_text_title)?.text == activity.getString(R.string.global_coupons_for_you_title) })
        // The pager's adapter count is checked rather than childCount, since a ViewPager keeps
        // only pages near the current one as children.
        waitUntil { activity.current()!!.shownPager(CampaignPagerAdapter::class.java)?.adapter?.count == 3 }

        activity.findViewById<View>(R.id.ivLoyaltyCard).performClick()
        waitUntil { (activity.current() as? CardFragment)?.sections()?.isNotEmpty() == true }
        waitUntil { activity.current()!!.shownPager(CouponPagerAdapter::class.java)?.adapter?.count == 2 }
        val card = activity.current()!!.requireView()
        // The card code and phone number come from the logged-in user's data in the stub.
        assertEquals("2900000000018", card.findViewById<TextView>(R.id.tvLoyaltyCode).text.toString())
        assertTrue(card.findViewById<TextView>(R.id.tvPhoneNumber).text.contains("600 100 200"))
    }

    @Test
    fun serverNotificationsOpenAsDialogsAndTheirButtonActs() {
        logIn()
        val activity = start()
        fun banners() = ShadowDialog.getShownDialogs().filter { it.isShowing }
            .mapNotNull { it.findViewById<TextView>(R.id.tvNotificationBannerTitle) }
        // banners() keeps only dialogs that are still showing, so a dismissed one drops out. Two
        // are expected for this user.
        waitUntil { banners().size == 2 }
        val titles = banners().map { it.text.toString() }
        assertTrue(titles.containsAll(listOf("Nowa gazetka", "Dostawa już dostępna")))

        // The dialog is chosen by its title, because the order in which the dialogs were shown is
        // not fixed here.
        val gazetka = ShadowDialog.getShownDialogs().first {
            it.findViewById<TextView>(R.id.tvNotificationBannerTitle)?.text?.toString() == "Nowa gazetka"
        }
        // The button must start an intent whose data is the notification's URL and must also
        // dismiss its dialog.
        gazetka.findViewById<View>(R.id.btnNotificationBanner).performClick()
        assertEquals("https://www.store.example/gazetka", shadowOf(activity).nextStartedActivity.data.toString())
        assertTrue(!gazetka.isShowing)
    }

    @Test
    fun moreMenuOpensMyCampaignsAndBackReturnsToHome() {
        logIn()
        val activity = start()
        waitUntil { activity.current() is HomeFragment }
        activity.more(2)
        // While CampaignsFragment is not yet current, the chain yields null, which counts as 0
        // through the elvis.
        waitUntil { (activity.current() as? CampaignsFragment)?.view?.findViewById<RecyclerView>(R.id.rvCampaigns)?.childCount ?: 0 > 0 }
        activity.current()!!.requireView().findViewById<RecyclerView>(R.id.rvCampaigns).getChildAt(0).performClick()
        assertEquals(CampaignDetailsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // Back must pop from campaigns to HomeFragment.
        activity.onBackPressed()
        waitUntil { activity.current() is HomeFragment }
    }
}

