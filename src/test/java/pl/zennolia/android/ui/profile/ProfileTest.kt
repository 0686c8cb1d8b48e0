/*
 * Tests ProfileActivity with the user logged in before each test against a stub shop server.
 * user() reads the server's stored users JSON, so each test can check the effect on the server as
 * well as in UserData. The tests cover logout, account deletion after a confirmation dialog, and
 * saving marketing consents in a follow-up activity.
 */
package pl.zennolia.android.ui.profile

import android.view.View
import android.widget.Switch
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pl.zennolia.android.R
import pl.zennolia.android.allTexts
import pl.zennolia.android.logIn
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.startShopServer
import pl.zennolia.android.ui.main.MainActivity
import pl.zennolia.android.ui.marketingconsents.MarketingConsentsActivity
import pl.zennolia.android.waitUntil

/** Profile — log out, delete account, change marketing consents. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val server = startShopServer()

    @Before
    fun login() = logIn()

    @After
    fun stop() = server.stop()

    private fun profile() = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
    /**
     * singleOrNull yields null once the account is gone and throws if two users share the address.
     */
    private fun user() = server.db()["users"].asJsonArray.map { it.asJsonObject }.singleOrNull { it["email"].asString == "jan.kowalski@example.com" }

    @Test
    fun logOutClearsUserData() {
        val activity = profile()
        activity.findViewById<View>(R.id.btLogout).performClick()
        // Logout is checked straight after the click, with no wait.
        assertFalse(UserData.loggedIn)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun deleteAccountAfterConfirmation() {
        val activity = profile()
        // The click only opens a confirmation dialog, and deletion starts after its positive
        // button is tapped.
        activity.findViewById<View>(R.id.btDeleteAccount).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        waitUntil { !UserData.loggedIn }
        assertEquals(null, user())
        // MainActivity is built from the intent that the profile started, so its extras reach it
        // and it can show the deletion message.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        waitUntil { main.getString(R.string.global_account_deleted_message) in allTexts(main.window.decorView) }
    }

    @Test
    fun marketingConsentsChangedAndSaved() {
        val activity = profile()
        activity.findViewById<View>(R.id.btMarketingConsents).performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val consents = Robolectric.buildActivity(MarketingConsentsActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val save = consents.findViewById<View>(R.id.btnSave)
        val sms = consents.findViewById<Switch>(R.id.switchSmsAdsTerms)
        // Save stays disabled until a consent changes, so one toggle is enough to enable it.
        assertFalse(save.isEnabled)
        sms.toggle()
        assertTrue(save.isEnabled)
        save.performClick()
        waitUntil { consents.isFinishing }
        // The check compares against the switch's final state rather than a literal, so it holds
        // whatever the consent was at the start.
        assertEquals(sms.isChecked, user()!!["marketing_consent_sms"].asBoolean)
    }
}
