/*
 * Takes the SMS code typed on this screen, writes it into the registration data passed in the
 * launch intent, and asks the presenter to register. The presenter calls back onRegistered, which
 * sends the email and phone to QuamerioUser, logs the registration analytics events and moves to
 * the next screen. RegisterBundle travels through the intent extra that newIntent writes and
 * onCreate reads. If that extra is absent, the confirm button does nothing.
 */
package pl.zennolia.android.ui.loyaltycard.verify

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.appsflyer.AppsFlyerLib

import kotlinx.android.synthetic.main.activity_verify_loyalty_card.*

import pl.zennolia.android.R
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.analytics.Analytics
import pl.zennolia.android.service.dynamiclinks.FirebaseDynamicLinksManager
import pl.zennolia.android.service.model.UserModel
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.ui.main.MainActivity
import pl.zennolia.android.ui.model.RegisterBundle
import pl.zennolia.android.ui.question.QuestionActivity
import pl.zennolia.android.util.clearActivityStack
import pl.zennolia.android.util.getString
import pl.zennolia.android.util.tint
import pl.quamerio.push.manager.user.QuamerioUser

class VerifyLoyaltyCardActivity : BaseActivity<VerifyLoyaltyCardPresenter, VerifyLoyaltyCardView>(),
        VerifyLoyaltyCardView {

    companion object {

        /**
         * Key shared by newIntent and onCreate; both must use the same value or the bundle is read
         * back as null.
         */
        private const val EXTRA_REGISTER_BUNDLE = "extra-register-bundle"

        fun newIntent(context: Context, registerBundle: RegisterBundle): Intent =
                Intent(context, VerifyLoyaltyCardActivity::class.java)
                        .putExtra(EXTRA_REGISTER_BUNDLE, registerBundle)

    }

    override val layoutResId: Int = R.layout.activity_verify_loyalty_card
    /**
     * Stays null when the intent carries no bundle, which makes every confirm click a no-op.
     */
    private var registerBundle: RegisterBundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        toolbar?.run {
            title = ""
            // If the drawable cannot be loaded, the safe call leaves the navigation icon null.
            navigationIcon = getDrawable(R.drawable.ic_back)?.tint(context, R.color.grey_4)
        }
        setSupportActionBar(toolbar)

        registerBundle = intent.getParcelableExtra(EXTRA_REGISTER_BUNDLE)

        // Each click overwrites smsCode on the same bundle object with the field's current text
        // and starts a separate register call.
        btConfirm.setOnClickListener {
            registerBundle?.let {
                it.smsCode = etCode.getString()
                presenter.register(it)
            }
        }

    }

    override fun onRegistered(userModel: UserModel) {

        // A null email or phone is sent as an empty string.
        QuamerioUser.Edit()
                .email(userModel.email ?: "")
                .phone(userModel.phoneNumber ?: "")
                .save()

        analytics.apply {
            logEvent(Analytics.Event.COMPLETE_REGISTRATION)
            logEvent(Analytics.Event.SIGN_UP)
        }

        // The empty map sends the event with no extra parameters.
        AppsFlyerLib.getInstance()
                .logEvent(this, "af_complete_registration", mapOf())

        // The coastal question opens only when all three hold: the user is logged in, no coastal
        // answer is stored, and the stored dynamic link counts as coastal. Otherwise the main
        // screen opens. Both branches clear the stored link first.
        when {
            UserData.loggedIn && UserData.coastal == null && FirebaseDynamicLinksManager.isCoastal(UserData.dynamicLink) -> {
                UserData.clearDynamicLink()
                startActivity(QuestionActivity.newIntent(this, QuestionActivity.Question.COASTAL).clearActivityStack())
            }
            else -> {
                UserData.clearDynamicLink()
                startActivity(MainActivity.newIntent(this).clearActivityStack())
            }
        }

    }

}
