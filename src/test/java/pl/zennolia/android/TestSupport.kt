package pl.zennolia.android

import android.os.Looper
import android.widget.EditText
import androidx.work.Configuration
import androidx.work.WorkManager
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.ui.login.LoginActivity
import pl.zennolia.stub.server.SdkApi
import pl.zennolia.stub.server.ShopServer
import java.time.Duration

/** Shared by the tests: the stand-in server and a wait for results posted from io threads to the main looper. */

/**
 * Starts the shop stand-in on a free port and points the app (Retrofit base url, SDK hosts) at it. Call in @Before / as a field.
 * Also empties UserData (Kotpref keeps the first test's SharedPreferences, so values would leak into later tests) and
 * starts WorkManager once (the push SDK enqueues work; without manifest merging androidx.startup does not start it).
 */
fun startShopServer(): ShopServer = ShopServer().start(0).also {
    UserData.clear()
    val app = RuntimeEnvironment.getApplication()
    try { WorkManager.getInstance(app) } catch (e: IllegalStateException) { WorkManager.initialize(app, Configuration.Builder().build()) }
    System.setProperty("zennolia.api.url", it.baseUrl())
    SdkApi.useFor(it)
}

/** Runs the main looper until [condition] holds; fails after [timeoutMs]. */
fun waitUntil(timeoutMs: Long = 5000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        if (System.currentTimeMillis() > end) fail("condition not met within $timeoutMs ms")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
}

/** Logs in through the real login screen and API (seeded user by default); returns once UserData holds the session. */
fun logIn(email: String = "jan.kowalski@example.com", password: String = "Haslo1234") {
    val login = Robolectric.buildActivity(LoginActivity::class.java,
        LoginActivity.newIntent(RuntimeEnvironment.getApplication(), email)).setup().get()
    login.findViewById<EditText>(R.id.etPassword).setText(password)
    login.findViewById<android.view.View>(R.id.btLogin).performClick()
    waitUntil { UserData.loggedIn && shadowOf(login).peekNextStartedActivity() != null }
    while (shadowOf(login).nextStartedActivity != null) Unit // the started-activity queue is app-wide: leave it empty
}

/** Texts of the visible TextViews of the latest shown dialog (title, message, buttons), or empty if none is showing. */
fun dialogTexts(): List<String> {
    val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return emptyList()
    return allTexts(dialog.window!!.decorView)
}

/** This view and every view under it. */
fun android.view.View.all(): List<android.view.View> = listOf(this) +
    ((this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

/** Texts of all TextViews under [v]. */
fun allTexts(v: android.view.View): List<String> = v.all().filterIsInstance<android.widget.TextView>().map { it.text.toString() }
