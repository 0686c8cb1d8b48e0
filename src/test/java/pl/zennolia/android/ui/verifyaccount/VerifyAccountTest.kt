/*
 * Checks where the e-mail step of onboarding leads. nextFor() types an address, waits for the
 * server-backed check to start the next screen, returns OK from that screen and confirms the step
 * then closes. A registered address must lead to login, an unknown one to registration, and the
 * guest button straight to MainActivity.
 */
package pl.zennolia.android.ui.verifyaccount

import android.app.Activity
import android.widget.EditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.zennolia.android.R
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.startShopServer
import pl.zennolia.android.ui.login.LoginActivity
import pl.zennolia.android.ui.main.MainActivity
import pl.zennolia.android.ui.register.RegisterActivity
import pl.zennolia.android.waitUntil

/** The e-mail check sends registered users to login and new ones to registration; guests go to the main screen. */
@RunWith(RobolectricTestRunner::class)
class VerifyAccountTest {
    private val server = startShopServer()

    @After
    fun stop() = server.stop()

    private fun nextFor(email: String): String {
        val activity = Robolectric.buildActivity(VerifyAccountActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.etEmail).setText(email)
        activity.findViewById<android.view.View>(R.id.btNext).performClick()
        // The account check is asynchronous, so the test polls before taking the intent.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        // It stays under login or registration and closes on their success.
        assertFalse(activity.isFinishing)
        // Sending back RESULT_OK, as a successful login or registration would, must finish this
        // activity.
        shadowOf(activity).receiveResult(next, Activity.RESULT_OK, null)
        assertTrue(activity.isFinishing)
        return next.component!!.className
    }

    @Test
    fun registeredEmailGoesToLoginNewToRegister() {
        assertEquals(LoginActivity::class.java.name, nextFor("jan.kowalski@example.com"))
        assertEquals(RegisterActivity::class.java.name, nextFor("nowy.klient@example.com"))
        // Going through the e-mail step marks onboarding as completed.
        assertTrue(UserData.onboardingCompleted)
    }

    @Test
    fun guestGoesToMain() {
        val activity = Robolectric.buildActivity(VerifyAccountActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.btGuest).performClick()
        // The guest path starts MainActivity at once, with no wait.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
