/*
 * Lets the user review and change three marketing consents (email, SMS and alcohol offers) that
 * arrive in the launching intent. The caller builds that intent with newIntent. onCreate reads the
 * extras, presets the switches, then adds change listeners that enable Save only when the
 * selection differs from the starting values. Save passes the switch states to
 * MarketingConsentsPresenter, which calls onUpdateMarketingConsentsSuccess, and the screen then
 * returns RESULT_OK and closes.
 */
package pl.zennolia.android.ui.marketingconsents

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.widget.Switch

import kotlinx.android.synthetic.main.activity_marketing_consents.*

import pl.zennolia.android.R
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.ui.model.Terms
import pl.zennolia.android.util.isTrue
import pl.zennolia.android.util.launchUrl

class MarketingConsentsActivity :
    BaseActivity<MarketingConsentsPresenter, MarketingConsentsView>(),
    MarketingConsentsView {

    override val layoutResId: Int = R.layout.activity_marketing_consents

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyToolbar(toolbar, R.string.activity_marketing_consents_title, true)

        // Each extra defaults to false when missing, and these three values stay the baseline that
        // every later switch change is compared against.
        val marketingConsentEmail = intent?.getBooleanExtra(EXTRA_MARKETING_CONSENT_EMAIL, false).isTrue()
        val marketingConsentSms = intent?.getBooleanExtra(EXTRA_MARKETING_CONSENT_SMS, false).isTrue()
        val alcoholOfferConsent = intent?.getBooleanExtra(EXTRA_ALCOHOL_OFFER_CONSENT, false).isTrue()

        // The switches are preset before any listener is attached, so setting their initial states
        // does not run the Save-enabling check.
        switchEmailAdsTerms?.setMarketingConsentSwitchChecked(marketingConsentEmail)
        switchSmsAdsTerms?.setMarketingConsentSwitchChecked(marketingConsentSms)
        switchAlcoholOfferTerms?.setMarketingConsentSwitchChecked(alcoholOfferConsent)

        // Saving is possible only once some consent differs from its initial value
        listOf(switchEmailAdsTerms, switchSmsAdsTerms, switchAlcoholOfferTerms).filterNotNull()
            .forEach { switch ->
                switch.setOnCheckedChangeListener { _, _ ->
                    btnSave.isEnabled = !(marketingConsentEmail == switchEmailAdsTerms?.isChecked.isTrue() &&
                            marketingConsentSms == switchSmsAdsTerms?.isChecked.isTrue() &&
                            alcoholOfferConsent == switchAlcoholOfferTerms?.isChecked.isTrue())
                }
            }

        tvAppTerms.setOnClickListener { launchUrl(Terms.APP.url) }
        tvPrivacyPolicyTerms.setOnClickListener { launchUrl(Terms.PRIVACY_POLICY.url) }
        // The employee check reads UserData.isUserEmployee at the moment of the click, not when
        // the screen was created.
        tvLoyaltyCardTerms.setOnClickListener {
            if (UserData.isUserEmployee) {
                launchUrl(Terms.EMPLOYEE_LOYALTY_CARD.url)
            } else {
                launchUrl(Terms.LOYALTY_CARD.url)
            }
        }

        tvPersonalDataTerms?.run {
            text = getPersonalDataTermsSpannable()
            setOnClickListener { launchUrl(Terms.PRIVACY_POLICY.url) }
        }

        btnSave.setOnClickListener {
            presenter.updateMarketingConsents(switchEmailAdsTerms?.isChecked.isTrue(),
                switchSmsAdsTerms?.isChecked.isTrue(),
                switchAlcoholOfferTerms?.isChecked.isTrue())
        }
    }

    /**
     * Builds the personal-data notice by formatting the privacy-policy label into the sentence,
     * then underlining the first place that label occurs. For example, a 14-character label placed
     * at index 30 gets an underline over indices 30 to 44.
     */
    private fun getPersonalDataTermsSpannable(): SpannableStringBuilder {
        val underlined = getString(R.string.terms_privacy_policy)
        val text = getString(R.string.activity_register_terms_personal_data, underlined)

        val from = text.indexOf(underlined)

        val spannable = SpannableStringBuilder(text)
        spannable.setSpan(UnderlineSpan(), from, from + underlined.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        return spannable
    }

    /**
     * Sets the state and jumps the drawables straight to it, so the switch shows its preset state
     * without playing the toggle animation.
     */
    private fun Switch.setMarketingConsentSwitchChecked(checked: Boolean) {
        isChecked = checked
        jumpDrawablesToCurrentState()
    }

    /**
     * The result is set with no intent data, so the caller learns only that saving succeeded.
     */
    override fun onUpdateMarketingConsentsSuccess(
        marketingConsentEmail: Boolean,
        marketingConsentSms: Boolean
    ) {
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        private const val EXTRA_MARKETING_CONSENT_EMAIL = "extra-marketing-consent-email"
        private const val EXTRA_MARKETING_CONSENT_SMS = "extra-marketing-consent-sms"
        private const val EXTRA_ALCOHOL_OFFER_CONSENT = "extra-alcohol-offer-consent"

        /**
         * Builds the launch intent with the three starting consent values, which onCreate reads
         * back under the same keys.
         */
        fun newIntent(
            context: Context,
            marketingConsentEmail: Boolean,
            marketingConsentSms: Boolean,
            alcoholOfferConsent: Boolean
        ) = Intent(context, MarketingConsentsActivity::class.java)
            .putExtra(EXTRA_MARKETING_CONSENT_EMAIL, marketingConsentEmail)
            .putExtra(EXTRA_MARKETING_CONSENT_SMS, marketingConsentSms)
            .putExtra(EXTRA_ALCOHOL_OFFER_CONSENT, alcoholOfferConsent)
    }
}
