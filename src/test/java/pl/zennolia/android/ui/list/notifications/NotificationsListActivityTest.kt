/*
 * Robolectric tests of NotificationsListActivity. Each test first stores notifications through the
 * repository as a push receipt would. It then builds the activity and reads the rows attached to
 * its RecyclerView, polling with waitUntil because loading finishes asynchronously. The database
 * and UserData are shared between the activity and the test, and the database is wiped before each
 * test. The tests check ordering, the unread counter, live insertion, image and row taps, and the
 * empty view.
 */
package pl.zennolia.android.ui.list.notifications

import android.view.View
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import io.realm.Realm
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.quamerio.push.fcm.action.Action
import pl.zennolia.android.R
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.repository.DatabaseAndNetworkNotificationsRepository
import pl.zennolia.android.ui.photozoom.PhotoZoomActivity
import pl.zennolia.android.ui.splash.SplashActivity
import pl.zennolia.android.util.NotificationReceivedEvent
import pl.zennolia.android.util.RxBus
import pl.zennolia.android.waitUntil
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class NotificationsListActivityTest {
    /** The Realm stand-in keeps its rows for the whole JVM; start each test as a fresh install. */
    @Before fun clearDatabase() { Realm.deleteRealm(Realm.getDefaultConfiguration()!!) }

    /** Stores a push as AppMessagingService does on receipt. */
    private fun receive(title: String, image: String, at: Long, action: String = "") =
        DatabaseAndNetworkNotificationsRepository.saveNotificationToDatabase(title, "Treść $title", image, action, Date(at), UserData.email, false)
            .blockingGet().also {
                // The counter is raised here so the first test can show that opening the list
                // resets it to zero.
                UserData.incrementUnreadNotificationsCount()
                // Publishing the event lets an activity that is already open add the row while it
                // runs, which the second half of the first test depends on.
                RxBus.publish(NotificationReceivedEvent(it))
            }

    /**
     * Only attached child views are read, so the result follows what is laid out on screen, not
     * the adapter's count. With up to three short rows, all of them are attached.
     */
    private fun RecyclerView.titles() = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() }

    @Test
    fun storedNotificationsShowNewestFirstClearUnreadAndLiveAddOpensImage() {
        val now = System.currentTimeMillis()
        // The rows are stored oldest first, 60 s and 1 s before now, so a newest-first list must
        // show "Nowa" above "Stara" even though it arrived last.
        receive("Stara", "", now - 60_000)
        receive("Nowa", "", now - 1_000)
        assertEquals(2, UserData.unreadNotificationsCount)

        val activity = Robolectric.buildActivity(NotificationsListActivity::class.java).setup().get()
        val rv = activity.findViewById<RecyclerView>(R.id.rvNotifications)
        waitUntil { rv.childCount == 2 }
        assertEquals(listOf("Nowa", "Stara"), rv.titles())
        assertEquals(0, UserData.unreadNotificationsCount)
        // The ViewAnimator shows child 1 once rows are listed. The empty case in the last test
        // expects child 2.
        assertEquals(1, activity.findViewById<ViewAnimator>(R.id.vaListContainer).displayedChild)

        // A timestamp of now makes this row the newest, so it must appear at index 0. The unread
        // count stays 0 because the open list clears it as items arrive.
        receive("Z obrazkiem", "https://cdn.store.example/img/n1.jpg", now)
        waitUntil { rv.childCount == 3 }
        assertEquals("Z obrazkiem", rv.titles().first())
        assertEquals(0, UserData.unreadNotificationsCount)

        // An image without a title or picture opens nothing; one with both opens the zoom.
        rv.getChildAt(1).findViewById<View>(R.id.ivNotificationImage).performClick()
        // After the insertion, child 1 holds "Nowa", which has an empty image, so tapping its
        // image must start no activity.
        assertNull(shadowOf(activity).nextStartedActivity)
        rv.getChildAt(0).findViewById<View>(R.id.ivNotificationImage).performClick()
        assertEquals(PhotoZoomActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun tapOnWebViewNotificationWithAddressOpensTheAppWithItsAction() {
        // The fourth argument is the action JSON that the row tap later hands on.
        receive("Promocja", "", System.currentTimeMillis(), """{"type":"WEBVIEW","url":"https://example.com/promocja"}""")
        val activity = Robolectric.buildActivity(NotificationsListActivity::class.java).setup().get()
        val rv = activity.findViewById<RecyclerView>(R.id.rvNotifications)
        waitUntil { rv.childCount == 1 }
        // The tap goes to the whole row container, not the image.
        rv.getChildAt(0).findViewById<View>(R.id.vgNotification).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, started.component?.className)
        // The action travels as a JSON string extra, and parsing it back must keep the url.
        assertEquals("https://example.com/promocja", Action.fromJson(started.getStringExtra("pl.quamerio.push.fcm.extra-action"))?.url)
    }

    @Test
    fun noNotificationsOfThisUserShowsEmptyView() {
        // The notification is saved under an address other than UserData.email and without any
        // event, so the current user's list stays empty and shows child 2.
        DatabaseAndNetworkNotificationsRepository.saveNotificationToDatabase("Cudza", "", "", "", Date(), "anna@example.com", false).blockingGet()
        val activity = Robolectric.buildActivity(NotificationsListActivity::class.java).setup().get()
        waitUntil { activity.findViewById<ViewAnimator>(R.id.vaListContainer).displayedChild == 2 }
    }
}
