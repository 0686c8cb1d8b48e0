/*
 * Tests LoginActivity against a stub shop server. The helper login passes the e-mail only through
 * the intent, types just the password and taps the button. Success is checked through the started
 * activity and the saved UserData, the wrong password through the server's message in a dialog,
 * and the reset through the server's outbox.
 */
package pl.zennolia.android.ui.login

import android.view.View
import android.widget.EditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.zennolia.android.R
import pl.zennolia.android.dialogTexts
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.startShopServer
import pl.zennolia.android.ui.main.MainActivity
import pl.zennolia.android.waitUntil

/** Log in with e-mail and password, wrong password, password reset e-mail. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * JUnit creates a new instance for every test method, so each test starts its own server here
     * and stops it in stop.
     */
    private val server = startShopServer()

    @After
    fun stop() = server.stop()

    /**
     * No e-mail field is filled in; the address reaches the screen only through newIntent.
     */
    private fun login(email: String, password: String) =
        Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.newIntent(RuntimeEnvironment.getApplication(), email))
            .setup().get().apply {
                findViewById<EditText>(R.id.etPassword).setText(password)
                findViewById<View>(R.id.btLogin).performClick()
            }

    @Test
    fun seededUserLogsInAndGoesToMain() {
        val activity = login("anna.nowak@example.com", "Haslo5678")
        // Peeking leaves the intent in place so that the next line can consume it with
        // nextStartedActivity.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(UserData.loggedIn)
        assertEquals("anna.nowak@example.com", UserData.email)
    }

    @Test
    fun wrongPasswordShowsServerError() {
        val activity = login("anna.nowak@example.com", "zlehaslo1")
        waitUntil { "Incorrect e-mail address or password." in dialogTexts() }
        assertFalse(UserData.loggedIn)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun passwordResetSendsMailAndConfirms() {
        // No password is typed. The reset uses only the address passed in the intent.
        Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.newIntent(RuntimeEnvironment.getApplication(), "jan.kowalski@example.com"))
            .setup().get().findViewById<View>(R.id.btForgetPassword).performClick()
        val title = RuntimeEnvironment.getApplication().getString(R.string.dialog_remind_password_email_sent_title)
        waitUntil { title in dialogTexts() }
        // The outbox holds strings, and a mail to an address is recorded as a line starting with
        // "mail " and that address.
        assertTrue(server.outbox.any { it.startsWith("mail jan.kowalski@example.com") })
    }
}
