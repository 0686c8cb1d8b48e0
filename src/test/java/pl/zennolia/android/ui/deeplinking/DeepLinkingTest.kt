/*
 * Drives DeepLinkingActivity under Robolectric with ACTION_VIEW intents and checks which screen it
 * ends up starting. Each test gets its own shop server, which is stopped after the test. The open
 * helper builds the intent and runs the activity through its whole lifecycle. It then requires the
 * activity to have finished itself and drains every intent the activity started, so any
 * parent-stack intents are skipped and only the last one, the target, is returned.
 */
package pl.zennolia.android.ui.deeplinking

import android.content.Intent
import android.net.Uri
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.zennolia.android.startShopServer
import pl.zennolia.android.ui.details.product.ProductDetailsActivity
import pl.zennolia.android.ui.main.MainActivity
import pl.zennolia.android.ui.store.list.StoreListActivity

/** The zennolia:// links open the matching screen; unknown hosts fall back to the main screen. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkingTest {
    /**
     * JUnit makes a new instance for each test method, so every test starts its own server here
     * and stop shuts it down after that test.
     */
    private val server = startShopServer()

    @After
    fun stop() = server.stop()

    /** Opens [link] and returns the last intent started (the target, after any parent stack). */
    private fun open(link: String, fromNotifications: Boolean = false): Intent {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            .putExtra(DeepLinkingActivity.EXTRA_STARTED_FROM_NOTIFICATIONS_LIST, fromNotifications)
        val activity = Robolectric.buildActivity(DeepLinkingActivity::class.java, intent).setup().get()
        assertTrue(activity.isFinishing)
        // nextStartedActivity pops one recorded intent per call and returns null when none are
        // left, which ends the sequence; last() throws if the activity started nothing at all.
        return generateSequence { shadowOf(activity).nextStartedActivity }.last()
    }

    /**
     * The !! makes the check fail on an implicit intent, such as a browser view intent, so target
     * is only used where a class is expected.
     */
    private fun Intent.target() = component!!.className

    @Test
    fun hostsOpenTheirScreens() {
        val product = open("zennolia://products?id=1001")
        assertEquals(ProductDetailsActivity::class.java.name, product.target())
        assertEquals(StoreListActivity::class.java.name, open("zennolia://stores").target())
        val page = open("zennolia://page?type=promotions")
        assertEquals(MainActivity::class.java.name, page.target())
        // The -1 default means a missing section extra fails the comparison instead of passing by
        // chance.
        assertEquals(3, page.getIntExtra("extra-section-id", -1))
    }

    @Test
    fun unknownHostOpensMainAndUrlFromNotificationsOpensBrowser() {
        val unknown = open("zennolia://nothing?id=1")
        assertEquals(MainActivity::class.java.name, unknown.target())
        assertEquals(false, MainActivity.containsUrl(unknown))
        // The url parameter is percent-encoded; with the notifications flag set, the last started
        // intent must carry it decoded as its data.
        val catalog = open("zennolia://catalogs?url=https%3A%2F%2Fwww.store.example%2Fgazetka.pdf", fromNotifications = true)
        assertEquals("https://www.store.example/gazetka.pdf", catalog.data.toString())
    }
}
