/*
 * Drives the app's launch flow under Robolectric against a local shop server, which is created for
 * each test instance and stopped after each test. splashNext builds a fresh SplashActivity, runs
 * the main looper until the splash has queued its next activity, then removes that intent from the
 * queue, so each call consumes one start. Between calls, tests change UserData flags to steer
 * which screen the splash picks. One test also reads the server's database to mint a token for the
 * logged-in user.
 */
package pl.zennolia.android

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.viewpager.widget.ViewPager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.ui.main.MainActivity
import pl.zennolia.android.ui.onboarding.OnboardingActivity
import pl.zennolia.android.ui.onboarding.OnboardingPageFragment
import pl.zennolia.android.ui.splash.SplashActivity
import pl.zennolia.android.ui.store.list.StoreListActivity
import pl.zennolia.android.ui.view.sections.SectionsScrollView

/** The app starts — splash routes to onboarding on a first start, later to the main screen with home sections. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * This is a field initializer, so it runs for each test's new instance; it also clears
     * UserData, so every test begins as a fresh install.
     */
    private val server = startShopServer()

    @After
    fun stop() = server.stop()

    /**
     * The test peeks before taking because routing can be decided only after background work posts
     * back to the main looper; nextStartedActivity removes the intent, so a later call sees only
     * newer starts.
     */
    private fun splashNext() = Robolectric.buildActivity(SplashActivity::class.java).setup().get().let { splash ->
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        shadowOf(splash).nextStartedActivity
    }

    @Test
    fun firstStartShowsOnboardingThenMainWithHomeSections() {
        // UserData was just cleared, so onboarding is not completed and the first splash goes to
        // onboarding.
        assertEquals(OnboardingActivity::class.java.name, splashNext().component!!.className)

        UserData.onboardingCompleted = true
        val next = splashNext()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The splash's own intent is handed to MainActivity so the screen sees the same extras the
        // splash set.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val sections = main.findViewById<SectionsScrollView>(R.id.sectionsScrollView)
        // Sections load from the server asynchronously, so checking right away would find an empty
        // list.
        waitUntil { sections.sectionsList.isNotEmpty() }
        assertEquals("Polecamy", sections.sectionsList.first().name)
        assertTrue(sections.sectionsList.any { it.name == "Nasze marki" })
    }

    @Test
    fun onboardingPagesOnOnlyWithStoreAndSkipGoesToMainAsGuest() {
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        // With no store chosen, Next shows a dialog instead of paging; the asserts below check the
        // dialog's message and that the pager is still on page 0.
        onboarding.findViewById<View>(R.id.btNext).performClick()
        val message = RuntimeEnvironment.getApplication().getString(R.string.activity_onboarding_store_not_selected_dialog_message)
        assertTrue(message in dialogTexts())
        assertEquals(0, onboarding.findViewById<ViewPager>(R.id.vpOnboarding).currentItem)
        // Skip marks onboarding as completed and opens the main screen without any login.
        onboarding.findViewById<View>(R.id.btSkip).performClick()
        assertTrue(UserData.onboardingCompleted)
        assertEquals(MainActivity::class.java.name, shadowOf(onboarding).nextStartedActivity.component!!.className)

        // The store page's "Choose from the list": a store picked there pages on
        val storePage = onboarding.supportFragmentManager.fragments.first { it is OnboardingPageFragment }
        storePage.requireView().findViewById<View>(R.id.btSecondary).performClick()
        val picker = shadowOf(onboarding).nextStartedActivityForResult
        assertEquals(StoreListActivity::class.java.name, picker.intent.component!!.className)
        // An OK result with an empty Intent is enough to move the pager on to page 1.
        shadowOf(onboarding).receiveResult(picker.intent, Activity.RESULT_OK, Intent())
        assertEquals(1, onboarding.findViewById<ViewPager>(R.id.vpOnboarding).currentItem)
    }

    @Test
    fun splashRefreshesSessionOrDropsDeadOne() {
        // logIn empties the app-wide started-activity queue, so splashNext below sees only the
        // splash's own start.
        logIn()
        UserData.onboardingCompleted = true
        val old = UserData.refreshToken
        assertEquals(MainActivity::class.java.name, splashNext().component!!.className)
        // A successful refresh stores a new refresh token, so a value different from the old one
        // shows the splash refreshed the session.
        assertTrue(UserData.loggedIn && UserData.refreshToken != old)

        val jan = server.db()["users"].asJsonArray.map { it.asJsonObject }.first { it["email"].asString == UserData.email }
        // The stored refresh token is replaced with one the server mints for the same user with a
        // -60 argument; the asserts expect the splash to treat it as dead: main still opens, but
        // flagged extra-unauthorized, and the user is logged out.
        UserData.refreshToken = server.token(jan, "refresh", -60)
        val next = splashNext()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("extra-unauthorized", false))
        assertTrue(!UserData.loggedIn)
    }
}
