/*
 * Runs the push SDK end to end inside the app. A message handed to AppMessagingService becomes a
 * notification, its taps go through NotificationOpenActivity, and delivery and tap reports, the
 * device registration, the user profile and queued analytics events end up in the server's
 * database, read back through device and reports. setUp must run before each test: it starts
 * WorkManager by hand, gives the shadow connectivity a validated Wi-Fi network, and puts this
 * test's FCM token where FirebaseMessaging reads it, so RegisterDeviceService registers that
 * token. JobIntentService work is run directly with runJob, and asynchronous results are awaited
 * with waitUntil.
 */
package pl.quamerio.push

import android.app.ActivityManager
import android.app.AlertDialog
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentCallbacks2
import android.content.SharedPreferences
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Process
import androidx.core.app.JobIntentService
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import pl.quamerio.push.analytics.QuamerioAnalytics
import pl.quamerio.push.database.EventsDatabaseHelper
import pl.quamerio.push.fcm.NotificationOpenActivity
import pl.quamerio.push.service.EventsService
import pl.quamerio.push.service.RegisterDeviceService
import pl.zennolia.android.logIn
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.AppMessagingService
import pl.zennolia.android.service.api.NotificationsService
import pl.zennolia.android.service.repository.DatabaseAndNetworkNotificationsRepository
import pl.zennolia.android.startShopServer
import pl.zennolia.android.ui.login.LoginActivity
import pl.zennolia.android.waitUntil
import pl.zennolia.stub.server.SdkApi
import retrofit2.Retrofit
import java.util.concurrent.Executors

/** The push SDK as the app starts it — notifications, taps, status reports, user data, events, in-app message. */
@RunWith(RobolectricTestRunner::class)
class PushSdkTest {
    private val server = startShopServer()
    private val app: Application = RuntimeEnvironment.getApplication()
    /** A new FCM token per test, so the device registers with this test's server. */
    private val fcmToken = "fcm-${System.nanoTime()}"

    /**
     * The data of one message as it arrives, with JSON held in string values: a DEEPLINK tap
     * action and two action buttons, the first with action NONE and the second with a BROWSER
     * action.
     */
    private val push = mapOf(
        "id" to "push-7", "title" to "Promocja", "body" to "Masło -30%",
        "action" to """{"type":"DEEPLINK","url":"zennolia://products?id=12"}""",
        "action_buttons" to """{"items":[{"text":"Open","action":{"type":"NONE"}},
            {"text":"Strona","action":{"type":"BROWSER","url":"https://example.com/promo"}}]}"""
    )

    @Before
    fun setUp() {
        // No manifest merging: WorkManager is started by hand (test database, one background thread; Robolectric's
        // ApplicationInfo has no process name), and the device gets a validated network for the reports' constraint.
        val executor = Executors.newSingleThreadExecutor()
        // setDelegate makes WorkManager's shared instance this one. A single-thread executor
        // serves both its work and its task executor, and the last argument selects a test
        // database.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().setExecutor(executor).setDefaultProcessName(app.packageName).build(),
            WorkManagerTaskExecutor(executor), true))
        // A connected Wi-Fi NetworkInfo makes activeNetwork non-null, which the capabilities below
        // are attached to.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true))
        // The capabilities are set for cm.activeNetwork, the network just made active, so the two
        // shadow settings describe the same network.
        app.getSystemService(ConnectivityManager::class.java).let { cm ->
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance()
                .apply { shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        }
        // The token FCM keeps for the app, in the store FirebaseMessaging.getToken answers from (a static: the first App's prefs).
        val store = FirebaseMessaging::class.java.getDeclaredField("store").apply { isAccessible = true }.get(FirebaseMessaging.getInstance())
        (store.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(store) as SharedPreferences).edit()
            .putString("|T|${FirebaseApp.getInstance().options.gcmSenderId}|*", JSONObject().put("token", fcmToken)
                .put("appVersion", app.packageManager.getPackageInfo(app.packageName, 0).versionCode.toString())
                .put("timestamp", System.currentTimeMillis()).toString()).commit()
        // The SDK's lifecycle handler outlives the App of one test: the app starts in the background.
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
    }

    @After
    fun stop() = server.stop()

    /** Runs the queued work of a JobIntentService as the system's job scheduler would. */
    private inline fun <reified S : JobIntentService> runJob() {
        // create runs only onCreate, and onHandleWork is protected, so it is called by reflection
        // with an intent for S. S's queued work then runs on this thread before runJob returns.
        val service = Robolectric.buildService(S::class.java).create().get()
        JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, Intent(app, S::class.java))
    }

    /**
     * Every read of server.db() locks the server object. This picks the device with this test's
     * FCM token from any others stored, and gives null until that device has registered.
     */
    private fun device(): JsonObject? = synchronized(server) {
        server.db().getAsJsonArray("push_devices")?.map { it.asJsonObject }
            ?.firstOrNull { it.get("registration_id").asString == fcmToken }
    }

    /**
     * Runs the registration job synchronously, then checks that the device is stored under this
     * app's id.
     */
    private fun registerDevice() {
        runJob<RegisterDeviceService>()
        assertEquals("zennolia-android", device()!!.get("app_id").asString)
    }

    private fun reports() = synchronized(server) { server.db().getAsJsonArray("push_reports")?.map { it.asJsonObject } ?: emptyList() }

    /**
     * Each pair is put into a Bundle as a string, in the shape FCM data arrives in.
     * onMessageReceived is called directly on a created service, and the newest posted
     * notification is returned.
     */
    private fun deliver(data: Map<String, String>): Notification {
        val bundle = Bundle().apply { data.forEach { (k, v) -> putString(k, v) } }
        Robolectric.buildService(AppMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(bundle))
        return shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last()
    }

    @Test
    fun pushShowsNotificationAndIsListedAsUnread() {
        // The count is read before delivery, so the later check is relative to whatever earlier
        // tests left behind.
        val unread = UserData.unreadNotificationsCount
        val n = deliver(push)
        assertEquals("Promocja", n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Masło -30%", n.extras.getString(Notification.EXTRA_TEXT))
        // The first button's text in the message is "Open", yet "Otwórz" is expected on the
        // notification.
        assertEquals(listOf("Otwórz", "Strona"), n.actions.map { it.title.toString() })
        // the whole message goes to the app itself, not to any app listening for the action
        assertEquals(app.packageName, shadowOf(app).broadcastIntents.last { it.action == "pl.quamerio.push.fcm.PUSH_ACTION" }.`package`)

        // The unread count rises asynchronously, so it is polled for up to 15 seconds.
        waitUntil(15000) { UserData.unreadNotificationsCount == unread + 1 }
        val service = Retrofit.Builder().baseUrl(server.baseUrl()).build().create(NotificationsService::class.java)
        // Reads the logged-in user's notifications from the local database with 20 as the count
        // argument; the new push is expected first.
        val listed = DatabaseAndNetworkNotificationsRepository(service).getNotificationsFromDatabase(UserData.email, 20).blockingGet()
        assertEquals("Promocja", listed.first().title)
    }

    @Test
    fun tapAndActionsOpenWhatTheActionSays() {
        val n = deliver(push)
        // Creating NotificationOpenActivity with a notification intent makes it start the target.
        // nextStartedActivity returns that intent and removes it from the record.
        fun open(intent: Intent): Intent {
            Robolectric.buildActivity(NotificationOpenActivity::class.java, intent).create()
            return shadowOf(app).nextStartedActivity
        }
        // The body tap follows the message's DEEPLINK action and gives a VIEW intent for its URL.
        open(shadowOf(n.contentIntent).savedIntent).let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("zennolia://products?id=12", it.dataString)
        }
        // The button with action NONE opens the app's launch activity and carries the whole
        // message in an extra.
        open(shadowOf(n.actions[0].actionIntent).savedIntent).let {
            assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, it.component)
            assertTrue(it.hasExtra("pl.quamerio.push.fcm.extra-push-message"))
        }
        // The BROWSER action puts the URL in the data and adds a selector with
        // CATEGORY_APP_BROWSER, so a browser is chosen to handle the URL.
        open(shadowOf(n.actions[1].actionIntent).savedIntent).let {
            assertEquals("https://example.com/promo", it.dataString)
            assertTrue(it.selector!!.hasCategory(Intent.CATEGORY_APP_BROWSER))
        }
        // a tap that reaches an open activity is handled as itself, not as the one that started it
        Robolectric.buildActivity(NotificationOpenActivity::class.java, shadowOf(n.contentIntent).savedIntent).create()
            .also { shadowOf(app).nextStartedActivity }.newIntent(shadowOf(n.actions[1].actionIntent).savedIntent)
        // The intent started by create was already consumed inside also, so this one comes from
        // newIntent with the second button's intent.
        assertEquals("https://example.com/promo", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun statusReportsReachTheServer() {
        val n = deliver(push)
        // RECEIVED is reported on delivery. The reports arrive asynchronously, so they are polled.
        waitUntil { reports().any { it.get("status").asString == "RECEIVED" } }
        // Opening from the body tap adds a REACTED_ON report.
        Robolectric.buildActivity(NotificationOpenActivity::class.java, shadowOf(n.contentIntent).savedIntent).create()
        waitUntil { reports().any { it.get("status").asString == "REACTED_ON" } }
        // Every report carries the message's id and this test's token.
        reports().forEach {
            assertEquals("push-7", it.get("push_id").asString)
            assertEquals(fcmToken, it.get("registration_id").asString)
        }
    }

    @Test
    fun userProfileIsSentAfterLogin() {
        // The device is registered first, since the profile is stored on the device's record.
        registerDevice()
        logIn()
        // After login the SDK attaches a user_profile to this device. Its JSON must contain the
        // logged-in address.
        waitUntil { device()?.getAsJsonObject("user_profile") != null }
        val profile = device()!!.getAsJsonObject("user_profile").toString()
        assertTrue(profile, profile.contains("jan.kowalski@example.com"))
    }

    @Test
    fun analyticsEventsAreQueuedAndSent() {
        registerDevice()
        // trackEvent only queues the event in the SDK's local database; nothing is sent until the
        // EventsService job runs.
        QuamerioAnalytics.trackEvent("product_view", "product_id", "12")
        assertEquals(1, EventsDatabaseHelper(app).getEvents().count { it.name == "product_view" })
        runJob<EventsService>()
        val sent = synchronized(server) { server.db().getAsJsonArray("push_events").map { it.asJsonObject } }
        // The event's pushId joins the token, three empty fields and the app id with '|'.
        assertEquals("$fcmToken|||zennolia-android", sent.single { it.get("eventName").asString == "product_view" }.get("pushId").asString)
        // Events are removed from the queue once they have been sent.
        assertTrue(EventsDatabaseHelper(app).getEvents().none { it.name == "product_view" })
    }

    @Test
    fun lastPushShowsAsInAppMessageWhenAppComesToForeground() {
        registerDevice()
        // The message is sent through the server to this token. force_visibility_until is in
        // seconds, an hour from now here, and keeps the message showable.
        SdkApi.push(server, fcmToken, mapOf("id" to "push-8", "title" to "Nowość", "body" to "Sprawdź ofertę",
            "force_visibility_until" to "${System.currentTimeMillis() / 1000 + 3600}")) // shown until then
        // The activity is only created at this point. The process list is set before it starts, so
        // the SDK finds the app in the foreground when the activity becomes visible.
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.newIntent(app, "jan.kowalski@example.com")).create()
        // The app's process as the system lists it while an activity is shown.
        shadowOf(login.get().getSystemService(ActivityManager::class.java)).setProcesses(listOf(ActivityManager.RunningAppProcessInfo(
            app.packageName, Process.myPid(), null).apply { importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND }))
        // Bringing the activity to the foreground (setUp left the app in the background) is what
        // makes the SDK show the last push as a dialog, so the test waits for that dialog.
        login.start().postCreate(null).resume().visible()
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = shadowOf(ShadowDialog.getLatestDialog() as AlertDialog)
        assertEquals("Nowość", dialog.title.toString())
        assertEquals("Sprawdź ofertę", dialog.message.toString())
    }
}
