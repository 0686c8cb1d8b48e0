/*
 * Shows the registration terms screen, where the user must accept terms through switches before an
 * account is created. The RegisterBundle comes in the launching intent and is kept in a field. The
 * create-account button asks the presenter to verify the bundle's phone number. On success the
 * presenter calls back onPhoneNumberVerified, which copies the three optional consent switches
 * into the bundle and passes it on to loyalty card verification. Five switches gate the button,
 * while the advertising and alcohol-offer switches are optional.
 */
package pl.zennolia.android.ui.register.terms

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.button.MaterialButton
import pl.zennolia.android.R
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.ui.loyaltycard.verify.VerifyLoyaltyCardActivity
import pl.zennolia.android.ui.model.RegisterBundle
import pl.zennolia.android.ui.model.Terms
import pl.zennolia.android.util.launchUrl

class RegisterTermsActivity : BaseActivity<RegisterTermsPresenter, RegisterTermsView>(),
    RegisterTermsView {

    override val layoutResId = R.layout.activity_register_terms

    /**
     * Filled from the launching intent in onCreate, then updated with the consent choices before
     * it is passed on.
     */
    private var registerBundle: RegisterBundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<Toolbar>(R.id.toolbar).applyToolbar(
            R.string.activity_register_terms_title,
            showBackArrow = true,
            backgroundColor = R.color.grey_4
        )

        registerBundle = intent.getParcelableExtra(EXTRA_REGISTER_BUNDLE)

        // The three consent switches read in onPhoneNumberVerified are left out of this list, so
        // they never block the button.
        val switches = listOf(
            findViewById<Switch>(R.id.switchAppTerms),
            findViewById<Switch>(R.id.switchPrivacyPolicyTerms),
            findViewById<Switch>(R.id.switchPersonalDataTerms),
            findViewById<Switch>(R.id.switchAlcoholTerms),
            findViewById<Switch>(R.id.switchLoyaltyCardTerms)
        )
        // Account creation is enabled only when all mandatory terms are accepted
        switches.forEach {
            it.setOnCheckedChangeListener { _, _ ->
                val allClicked = switches.all { switch ->
                    switch.isChecked
                }
                findViewById<MaterialButton>(R.id.btnCreateAccount).isEnabled = allClicked
            }
        }

        findViewById<TextView>(R.id.tvSelectAll).setOnClickListener {
            // Covers all eight switches, the optional ones too. Setting isChecked fires the
            // listeners above on the mandatory switches, and that is what enables the button.
            listOf(
                findViewById<Switch>(R.id.switchAppTerms),
                findViewById<Switch>(R.id.switchPrivacyPolicyTerms),
                findViewById<Switch>(R.id.switchPersonalDataTerms),
                findViewById<Switch>(R.id.switchAlcoholTerms),
                findViewById<Switch>(R.id.switchLoyaltyCardTerms),
                findViewById<Switch>(R.id.switchEmailAdsTerms),
                findViewById<Switch>(R.id.switchSmsAdsTerms),
                findViewById<Switch>(R.id.switchAlcoholOfferTerms)
            ).forEach {
                it.isChecked = true
            }
        }

        findViewById<TextView>(R.id.tvAppTerms).setOnClickListener {
            launchUrl(Terms.APP.url)
        }
        findViewById<TextView>(R.id.tvPrivacyPolicyTerms).setOnClickListener {
            launchUrl(Terms.PRIVACY_POLICY.url)
        }
        findViewById<TextView>(R.id.tvLoyaltyCardTerms).setOnClickListener {
            // Employees are sent to a separate loyalty card terms document.
            if (UserData.isUserEmployee) {
                launchUrl(Terms.EMPLOYEE_LOYALTY_CARD.url)
            } else {
                launchUrl(Terms.LOYALTY_CARD.url)
            }
        }

        findViewById<TextView>(R.id.tvPersonalDataTerms)?.apply {
            text = getPersonalDataTermsSpannable()
            setOnClickListener {
                launchUrl(Terms.PRIVACY_POLICY.url)
            }
        }

        findViewById<MaterialButton>(R.id.btnCreateAccount).setOnClickListener {
            // Clicking only starts the phone check; the next screen opens from
            // onPhoneNumberVerified once the presenter reports success.
            presenter.verifyPhoneNumber(registerBundle?.phoneNumber ?: "")
        }
    }

    /**
     * Inserts the privacy policy name into the personal data consent text and underlines just that
     * name, so it reads as the link opened by the click listener set in onCreate.
     */
    private fun getPersonalDataTermsSpannable(): SpannableStringBuilder {
        val privacyPolicy = getString(R.string.terms_privacy_policy)
        val personalDataTermsText =
            getString(R.string.activity_register_terms_personal_data, privacyPolicy)
        // Finds where the inserted name starts; with the name at index 30 and 14 characters long,
        // the underline covers 30 to 44.
        val index = personalDataTermsText.indexOf(privacyPolicy)

        return SpannableStringBuilder(personalDataTermsText).apply {
            setSpan(UnderlineSpan(), index, index + privacyPolicy.length, 17)
        }
    }

    /**
     * Called by the presenter after a successful phone check, so the switch states are read at
     * that moment, not when they were toggled.
     */
    override fun onPhoneNumberVerified() {
        registerBundle?.apply {
            marketingConsentEmail = findViewById<Switch>(R.id.switchEmailAdsTerms).isChecked
            marketingConsentSms = findViewById<Switch>(R.id.switchSmsAdsTerms).isChecked
            alcoholOfferConsent = findViewById<Switch>(R.id.switchAlcoholOfferTerms).isChecked
        }
        // The consents are written before the bundle goes into the next screen's intent, so
        // VerifyLoyaltyCardActivity receives them.
        startActivity(registerBundle?.let { VerifyLoyaltyCardActivity.newIntent(this, it) })
    }

    companion object {
        private const val EXTRA_REGISTER_BUNDLE = "extra-register-bundle"

        /**
         * Other screens start this one through this method, because onCreate reads the bundle
         * under this extra key.
         */
        fun newIntent(context: Context, registerBundle: RegisterBundle): Intent {
            return Intent(context, RegisterTermsActivity::class.java)
                .putExtra(EXTRA_REGISTER_BUNDLE, registerBundle)
        }
    }
}
