/*
 * Shows the user's stored email, phone, loyalty card and default store, and handles three actions.
 * Fetching marketing consents goes through the presenter. Logout happens locally. Account deletion
 * goes to the presenter only after a confirmation dialog. The presenter reports back through
 * onGetMarketingConsentsSuccess, which opens the consents screen with the fetched flags, and
 * through onAccountDeleted, which restarts the main screen.
 */
package pl.zennolia.android.ui.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.afollestad.materialdialogs.MaterialDialog
import kotlinx.android.synthetic.main.activity_profile.*
import pl.zennolia.android.R
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.analytics.Analytics
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.ui.main.MainActivity
import pl.zennolia.android.ui.marketingconsents.MarketingConsentsActivity
import pl.zennolia.android.util.clearActivityStack
import pl.zennolia.android.util.showSafely

/**
 * The user's account: shows the stored account data and opens the marketing consents, logs out or
 * deletes the account.
 */
class ProfileActivity : BaseActivity<ProfilePresenter, ProfileView>(), ProfileView {

    override val layoutResId = R.layout.activity_profile

    /**
     * Analytics reports this screen under the profile-details event's value.
     */
    override val currentScreenName = Analytics.Event.PROFILE_DETAILS.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyToolbar(toolbar, R.string.activity_profile_title, true)

        tvEmail.text = UserData.email
        tvPhoneNumber.text = UserData.phoneNumber
        tvLoyaltyCard.text = UserData.loyaltyCard.toString()
        // With no default store the field stays empty rather than showing null; otherwise it reads
        // as street, then city, joined by a comma.
        tvStore.text = UserData.defaultStore?.let { "${it.street}, ${it.city}" }.orEmpty()

        // The consents are read from the server, so the next screen starts from their current state.
        btMarketingConsents.setOnClickListener { presenter.getMarketingConsents() }

        // Logout order: log the event, have the presenter clear the cart, then wipe the stored
        // user data. The main screen then starts as the only activity, so back cannot reach this
        // profile again.
        btLogout.setOnClickListener {
            analytics.logEvent(Analytics.Event.SIGN_OUT)
            presenter.clearCurrentCollectingShoppingCart()
            UserData.clearData()
            startActivity(MainActivity.newIntent(this).clearActivityStack())
        }

        btDeleteAccount.setOnClickListener {
            // The presenter deletes the account only when the user confirms with yes; cancel just
            // closes the dialog. The result comes back later through onAccountDeleted.
            MaterialDialog(this)
                .title(R.string.activity_profile_delete_account_title)
                .message(R.string.activity_profile_delete_account_message)
                .positiveButton(R.string.global_yes, click = { presenter.deleteAccount() })
                .negativeButton(R.string.global_cancel)
                .showSafely()
        }
    }

    /**
     * The presenter calls this once the consents are fetched; the three flags pass unchanged into
     * the consents screen's intent.
     */
    override fun onGetMarketingConsentsSuccess(
        marketingConsentEmail: Boolean,
        marketingConsentSms: Boolean,
        alcoholConsent: Boolean
    ) {
        startActivity(
            MarketingConsentsActivity.newIntent(this, marketingConsentEmail, marketingConsentSms, alcoholConsent)
        )
    }

    /**
     * The presenter has already cleared the stored user, so the main screen opens as a guest and says so.
     */
    override fun onAccountDeleted() {
        analytics.logEvent(Analytics.Event.ACCOUNT_DELETED)
        // Clearing the task keeps back from returning to the profile of an account that no longer
        // exists.
        startActivity(MainActivity.newIntent(this, accountDeleted = true).clearActivityStack())
    }

    companion object {
        /**
         * The intent carries no extras, because the screen reads everything from UserData.
         */
        fun newIntent(context: Context) = Intent(context, ProfileActivity::class.java)
    }
}
