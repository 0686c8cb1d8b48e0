/*
 * The login screen for email and password, prefilling the email from the launch intent. Button
 * taps go to LoginPresenter, which reports back through onLoginResult or onPasswordResetResult. A
 * successful login stores the user's email and phone, logs an analytics event and clears the
 * stored dynamic link. It then replaces the whole back stack with either the coastal question or
 * the main screen.
 */
package pl.zennolia.android.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.afollestad.materialdialogs.MaterialDialog
import kotlinx.android.synthetic.main.activity_login.*
import pl.zennolia.android.R
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.analytics.Analytics
import pl.zennolia.android.service.dynamiclinks.FirebaseDynamicLinksManager
import pl.zennolia.android.service.model.PasswordResetResponse
import pl.zennolia.android.service.model.UserModel
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.ui.main.MainActivity
import pl.zennolia.android.ui.question.QuestionActivity
import pl.zennolia.android.util.clearActivityStack
import pl.zennolia.android.util.getString
import pl.zennolia.android.util.setActionButtonsTextColor
import pl.zennolia.android.util.showSafely
import pl.quamerio.push.manager.user.QuamerioUser

class LoginActivity : BaseActivity<LoginPresenter, LoginView>(), LoginView {

    override val layoutResId = R.layout.activity_login

    companion object {
        private const val EXTRA_EMAIL = "extra-email"
        /**
         * The email stored under EXTRA_EMAIL here is read back in onCreate to prefill the email
         * field.
         */
        fun newIntent(context: Context, email: String) =
            Intent(context, LoginActivity::class.java)
                .putExtra(EXTRA_EMAIL, email)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyToolbar(
            toolbar, titleRes = R.string.activity_login_title,
            displayHomeAsUpEnabled = true,
            statusBarDarkIconsVisible = true,
            statusBarColorRes = R.color.grey_4
        )

        etEmail.setText(intent.getStringExtra(EXTRA_EMAIL))

        btLogin.setOnClickListener {
            // Both values are sent as typed, and any validation or error display is left to the
            // presenter and repository.
            presenter.login(etEmail.getString(), etPassword.getString())
        }

        btForgetPassword.setOnClickListener {
            presenter.passwordReset(etEmail.getString())
        }

    }

    override fun onBackPressed() {
        // As task root there is no screen beneath to return to, so back opens MainActivity on a
        // cleared stack as a guest instead of closing.
        if (isTaskRoot) {
            analytics.logEvent(Analytics.Event.SIGN_IN_AS_GUEST)
            startActivity(MainActivity.newIntent(this).clearActivityStack())
        } else {
            super.onBackPressed()
        }
    }

    override fun onLoginResult(userModel: UserModel) {
        // A missing email or phone number is saved as an empty string, not skipped.
        QuamerioUser.Edit()
            .email(userModel.email ?: "")
            .phone(userModel.phoneNumber ?: "")
            .save()

        analytics.logEvent(Analytics.Event.SIGN_IN)
        // UserData.loggedIn reflects the UserData.save call the presenter makes just before this
        // callback. The coastal question opens only when that flag is set and the stored link is
        // coastal.
        if (UserData.loggedIn && FirebaseDynamicLinksManager.isCoastal(UserData.dynamicLink)) {
            // The stored link is cleared on both branches, so a later login will not act on it
            // again.
            UserData.clearDynamicLink()
            startActivity(QuestionActivity.newIntent(this, QuestionActivity.Question.COASTAL).clearActivityStack())
        } else {
            UserData.clearDynamicLink()
            startActivity(MainActivity.newIntent(this).clearActivityStack())
        }
    }

    override fun onPasswordResetResult(passwordResetResponse: PasswordResetResponse) {
        val dialog = MaterialDialog(this)
            .title(R.string.dialog_remind_password_email_sent_title)
            .message(R.string.dialog_remind_password_email_sent_message)
            .positiveButton(R.string.global_ok)

        // The button color is set in the show listener, so it is applied when the dialog appears
        // rather than while it is being built.
        dialog.setOnShowListener {
            dialog.setActionButtonsTextColor(R.color.black)
        }

        dialog.showSafely()
    }
}
