/*
 * Lets the user enter an email, then routes to login when the presenter reports it registered, or
 * to registration otherwise. Both screens are opened for a result under one request code, and only
 * their success closes this screen. The guest button, and back when this is the only activity in
 * the task, open the main screen with the back stack cleared.
 */
package pl.zennolia.android.ui.verifyaccount

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import kotlinx.android.synthetic.main.activity_verify_account.*
import pl.zennolia.android.R
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.analytics.Analytics
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.ui.login.LoginActivity
import pl.zennolia.android.ui.main.MainActivity
import pl.zennolia.android.ui.register.RegisterActivity
import pl.zennolia.android.util.clearActivityStack
import pl.zennolia.android.util.getString

class VerifyAccountActivity : BaseActivity<VerifyAccountPresenter, VerifyAccountView>(), VerifyAccountView {

    override val layoutResId = R.layout.activity_verify_account

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        toolbar.applyToolbar(R.string.activity_verify_account_title, true, true, R.color.grey_4)

        // Set on every creation, before the user picks any path, so reaching this screen alone
        // counts as finishing onboarding.
        UserData.onboardingCompleted = true

        btNext.setOnClickListener {
            presenter.verifyAccount(etEmail.getString())
        }

        btGuest.setOnClickListener {
            analytics.logEvent(Analytics.Event.SIGN_IN_AS_GUEST)
            startActivity(MainActivity.newIntent(this).clearActivityStack())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled login or registration leaves this screen open so another email can be tried.
        if (requestCode == REQUEST_LOGIN_REGISTER && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun onBackPressed() {
        // As the task root, back would leave the app, so it takes the guest path instead.
        if (isTaskRoot) {
            analytics.logEvent(Analytics.Event.SIGN_IN_AS_GUEST)
            startActivity(MainActivity.newIntent(this).clearActivityStack())
        } else {
            super.onBackPressed()
        }
    }

    override fun onVerifyResult(isRegistered: Boolean) {
        if (isRegistered) {
            // The email is read from the field again when the result arrives, not the value that
            // was sent for checking.
            startActivityForResult(LoginActivity.newIntent(this, etEmail.getString()), REQUEST_LOGIN_REGISTER)
        } else {
            startActivityForResult(RegisterActivity.newIntent(this, etEmail.getString()), REQUEST_LOGIN_REGISTER)
        }
    }

    companion object {
        private const val REQUEST_LOGIN_REGISTER = 1000

        fun newIntent(context: Context) = Intent(context, VerifyAccountActivity::class.java)
    }
}
