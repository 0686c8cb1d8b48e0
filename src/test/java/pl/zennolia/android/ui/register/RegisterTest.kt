/*
 * Drives registration end to end against a stub shop server: form() fills and submits
 * RegisterActivity, and the second test feeds each screen the intent the previous one started,
 * first the terms and then SMS verification. The assertions cover the form's error dialog, how the
 * create button depends on the mandatory consents, a rejected and an accepted SMS code, and the
 * user record the server ends up holding.
 */
package pl.zennolia.android.ui.register

import android.view.View
import android.widget.EditText
import android.widget.Switch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import pl.zennolia.android.ui.loyaltycard.verify.VerifyLoyaltyCardActivity
import pl.zennolia.android.ui.main.MainActivity
import pl.zennolia.android.ui.register.terms.RegisterTermsActivity
import pl.zennolia.android.waitUntil

/** Registration — form, terms (5 mandatory switches), SMS code, account created. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    private val server = startShopServer()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    /**
     * Returns the form activity after the submit tap. The intent's e-mail differs from the one
     * typed, and the typed one is what the second test later finds in the server's users.
     */
    private fun form(phone: String, password: String) =
        Robolectric.buildActivity(RegisterActivity::class.java, RegisterActivity.newIntent(app, "nowy.klent@example.com")).setup().get().apply {
            findViewById<EditText>(R.id.etEmail).setText("nowy.klient@example.com") // the address as corrected on the form
            findViewById<EditText>(R.id.etPhoneNumber).setText(phone)
            findViewById<EditText>(R.id.etPassword).setText(password)
            findViewById<View>(R.id.btNext).performClick()
        }

    @Test
    fun invalidFormShowsErrorsDialog() {
        // A 7-character password must be refused: the errors dialog appears and no next screen is
        // started.
        val tooShort = form("+48600700800", "Haslo12")
        assertTrue(app.getString(R.string.validation_form_errors) in dialogTexts())
        assertNull(shadowOf(tooShort).nextStartedActivity)
        // An empty phone number with a 9-character password must be refused the same way.
        assertNull(shadowOf(form("", "Haslo1234")).nextStartedActivity)
    }

    @Test
    fun termsSmsCodeAndAccountCreated() {
        val terms = Robolectric.buildActivity(RegisterTermsActivity::class.java,
            shadowOf(form("+48600700800", "Haslo0000")).nextStartedActivity).setup().get()
        val button = terms.findViewById<View>(R.id.btnCreateAccount)
        val mandatory = listOf(R.id.switchAppTerms, R.id.switchPrivacyPolicyTerms, R.id.switchPersonalDataTerms,
            R.id.switchAlcoholTerms, R.id.switchLoyaltyCardTerms).map { terms.findViewById<Switch>(it) }
        // Every mandatory switch except the first is checked, plus the optional SMS-ads one, so
        // the button must still be off. One missing mandatory consent keeps it disabled, and the
        // optional one can't make up for it.
        mandatory.drop(1).forEach { it.isChecked = true }
        terms.findViewById<Switch>(R.id.switchSmsAdsTerms).isChecked = true
        assertFalse(button.isEnabled)
        mandatory[0].isChecked = true
        assertTrue(button.isEnabled)
        button.performClick()
        // Creating the account goes through the server, so the test polls until the verify screen
        // has been started.
        waitUntil { shadowOf(terms).peekNextStartedActivity() != null }

        val verify = Robolectric.buildActivity(VerifyLoyaltyCardActivity::class.java, shadowOf(terms).nextStartedActivity).setup().get()
        // A wrong code must keep the user on this screen and show the server's error dialog.
        verify.findViewById<EditText>(R.id.etCode).setText("x")
        verify.findViewById<View>(R.id.btConfirm).performClick()
        waitUntil { "The SMS code is not valid." in dialogTexts() }
        // The stub server reports the code it issued for this phone number.
        verify.findViewById<EditText>(R.id.etCode).setText(server.smsCode("+48600700800"))
        verify.findViewById<View>(R.id.btConfirm).performClick()
        waitUntil { shadowOf(verify).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(verify).nextStartedActivity.component!!.className)
        assertTrue(UserData.loggedIn)
        // The checked SMS-ads switch must reach the stored user as marketing_consent_sms.
        val user = server.db()["users"].asJsonArray.map { it.asJsonObject }.single { it["email"].asString == "nowy.klient@example.com" }
        assertTrue(user["marketing_consent_sms"].asBoolean)
    }
}
