/*
 * Drives the feedback and update SDKs the way the app calls them, against a ShopServer started on
 * a free port and wired in with SdkApi.useFor. The rating test clears the feedback SDK's prefs,
 * calls setUp three times, and checks that only the third call adds a FeedbackDialogFragment; it
 * then fills in the dialog and reads the sent rating back from the server. The update test checks
 * that start opens AppUpdateActivity for 2.3.9 but not for 2.4.0, and that the screen shows the
 * message whether or not the server's version data has its app block.
 */
package com.jalvito.mcommerce

import android.content.SharedPreferences
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jalvito.mcommerce.feedback.AppFeedbackSDK
import com.jalvito.mcommerce.feedback.R
import com.jalvito.mcommerce.feedback.prefs.PreferencesManager
import com.jalvito.mcommerce.feedback.ui.dialog.FeedbackDialogFragment
import com.jalvito.mcommerce.updates.AppUpdatesSDK
import com.jalvito.mcommerce.updates.ui.AppUpdateActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.zennolia.stub.server.SdkApi
import pl.zennolia.stub.server.ShopServer

/** The rating dialog and the update check, called as the app calls them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class FeedbackAndUpdatesTest {
    /**
     * Port 0 lets the system choose a free port. SdkApi.useFor points the SDKs at this server
     * before any test calls them.
     */
    private val server = ShopServer().start(0).also { SdkApi.useFor(it) }
    /**
     * The activity is fully set up, so fragment transactions and startActivity calls made on it
     * are carried out and recorded.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @After
    fun stop() = server.stop()

    /** Runs the main looper (the SDKs hop between Main and IO) until [get] gives a value, at most 5 s. */
    private fun <T> await(get: () -> T?): T? {
        // Idling runs the work that background threads posted to the main thread, and the sleep
        // gives those threads time between polls. When no value arrives, null is returned, and
        // callers that use !! then fail.
        repeat(100) { shadowOf(getMainLooper()).idle(); get()?.let { return it }; Thread.sleep(50) }
        return null
    }

    @Test
    fun ratingDialogShowsOnThirdLaunchAndSentRatingReachesServer() {
        // The SDK keeps the first app's prefs for the whole run (MainActivity tests count launches too): start at zero.
        PreferencesManager.init(activity)
        (PreferencesManager::class.java.getDeclaredField("prefs\$delegate").apply { isAccessible = true }
            .get(PreferencesManager) as Lazy<*>).value.let { (it as SharedPreferences).edit().clear().commit() }
        AppFeedbackSDK.init("zennolia-android", "feedback-secret-zennolia")
        // Each setUp call counts as a launch. The looper is idled after each call so that a
        // committed dialog fragment can be found by its tag before the next call.
        val dialogs = List(3) {
            AppFeedbackSDK().setUp(activity, activity.supportFragmentManager, "Jak oceniasz aplikację?", 30, 30, 3, 5, "Oceń nas")
            shadowOf(getMainLooper()).idle()
            activity.supportFragmentManager.findFragmentByTag("FeedbackDialogFragment") as FeedbackDialogFragment?
        }
        // The first two launches show no dialog.
        assertEquals(listOf(null, null), dialogs.take(2))
        val view = dialogs[2]!!.requireView()
        assertEquals("Oceń nas", view.findViewById<TextView>(R.id.tvTitle).text.toString())
        // The rating and opinion are entered and accept is clicked as a user would do it. The send
        // completes off the main thread, so the server's feedback list is polled.
        view.findViewById<RatingBar>(R.id.rbViewRateRating).rating = 2f
        view.findViewById<EditText>(R.id.etFeedback).setText("Brak płatności BLIK")
        view.findViewById<View>(R.id.btnAccept).performClick()
        val sent = await { SdkApi.feedback(server).firstOrNull() }!!
        assertEquals(2, sent["rating"].asInt)
        assertEquals("Brak płatności BLIK", sent["opinion"].asString)
    }

    @Test
    fun updateScreenOpensForNewerVersionOnly() {
        AppUpdatesSDK.init("zennolia-android", "updates-secret-zennolia")
        // The wait lasts until the server has recorded the check, so the empty result below
        // reflects the SDK's answer to the server rather than a request still in flight.
        AppUpdatesSDK("2.4.0", null).start(activity)
        await { server.db()["update_checks"] }
        Thread.sleep(300) // the SDK handles the 404 right after it
        shadowOf(getMainLooper()).idle()
        assertNull(shadowOf(activity).nextStartedActivity)
        // A version below the server's gets the update screen.
        AppUpdatesSDK("2.3.9", null).start(activity)
        val intent = await { shadowOf(activity).nextStartedActivity }!!
        assertEquals(AppUpdateActivity::class.java.name, intent.component!!.className)
        // Robolectric only records the started intent, so the screen is built from that intent by
        // hand.
        val screen = Robolectric.buildActivity(AppUpdateActivity::class.java, intent).setup().get()
        assertEquals("Nowa wersja: szybsze zamawianie i płatność BLIK.",
            screen.findViewById<TextView>(com.jalvito.mcommerce.updates.R.id.tvMessage).text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(com.jalvito.mcommerce.updates.R.id.btnCancel).visibility)
        // a version without the screen's looks still brings its description
        server.db()["sdk"].asJsonObject["app_version"].asJsonObject.remove("app")
        AppUpdatesSDK("2.3.9", null).start(activity)
        // nextStartedActivity removes the intent it returns, so this is the intent from the third
        // start call.
        val plain = Robolectric.buildActivity(AppUpdateActivity::class.java, await { shadowOf(activity).nextStartedActivity }!!).setup().get()
        assertEquals("Nowa wersja: szybsze zamawianie i płatność BLIK.",
            plain.findViewById<TextView>(com.jalvito.mcommerce.updates.R.id.tvMessage).text.toString())
    }
}
