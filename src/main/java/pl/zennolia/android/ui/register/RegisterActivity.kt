/*
 * First registration screen, which collects email, phone number and password, validates them, and
 * passes them to RegisterTermsActivity in a RegisterBundle. The email can be prefilled from the
 * starting intent, the phone field inserts a country prefix on focus, and the store id and
 * promotional code come from UserData. The consent fields of the bundle are left null here.
 * Pressing back on a task-root instance logs a guest sign-in event and opens MainActivity instead
 * of closing.
 */
package pl.zennolia.android.ui.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.jalvito.formvalidator.FormValidator
import com.jalvito.formvalidator.TextInputLayoutErrorHandler
import com.jalvito.formvalidator.form
import com.jalvito.formvalidator.rule.emailValid
import com.jalvito.formvalidator.rule.minMaxLengthValid
import com.jalvito.formvalidator.rule.notEmpty
import com.jalvito.formvalidator.rule.phoneValid
import com.jalvito.formvalidator.validator.element
import kotlinx.android.synthetic.main.activity_register.*
import pl.zennolia.android.R
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.analytics.Analytics
import pl.zennolia.android.service.dynamiclinks.DynamicLinksHandler
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.ui.main.MainActivity
import pl.zennolia.android.ui.model.RegisterBundle
import pl.zennolia.android.ui.register.terms.RegisterTermsActivity
import pl.zennolia.android.util.clearActivityStack
import pl.zennolia.android.util.getString
import pl.zennolia.android.util.moveCursorToEnd

class RegisterActivity : BaseActivity<RegisterPresenter, RegisterView>(), RegisterView {

    override val layoutResId: Int = R.layout.activity_register

    //region VALIDATION
    private lateinit var registerForm: FormValidator

    private fun initValidationForm() {
        // The Next button calls validateAll over these three elements before it builds the bundle.
        registerForm = form {
            element(etEmail, TextInputLayoutErrorHandler(tilEmail)) {
                validateFocusTextChange()
                notEmpty(getString(R.string.validation_empty_string))
                emailValid(getString(R.string.validation_incorrect_email))
            }
            element(etPhoneNumber, TextInputLayoutErrorHandler(tilPhoneNumber, true)) {
                validateFocusTextChange()
                notEmpty(getString(R.string.validation_empty_string))
                phoneValid(getString(R.string.validation_phone_incorrect_format))
            }
            element(etPassword, TextInputLayoutErrorHandler(tilPassword)) {
                validateFocusTextChange()
                notEmpty(getString(R.string.validation_empty_string))
                // The bounds are 8 and 32, but the error text is formatted with only the minimum,
                // so it names 8 even when a password is too long.
                minMaxLengthValid(
                    8,
                    32,
                    getString(R.string.validation_too_short_password, 8)
                )
            }
        }
    }
    //endregion


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyToolbar(findViewById<Toolbar>(R.id.toolbar), R.string.activity_register_title,
                withHomeButtonEnabled = true, useBaseColor = true, backIcon = R.color.grey_4)

        // This builds registerForm before btNext's listener can fire, since that listener reads
        // the lateinit field.
        initValidationForm()
        val email = intent.getStringExtra(EXTRA_EMAIL)
        etEmail.setText(email)

        //PREFIX
        etPhoneNumber.setOnFocusChangeListener { _, hasFocus ->
            when {
                // Focusing a blank field inserts +48 and puts the cursor after it, so the user
                // types only the local number.
                hasFocus && etPhoneNumber.getString().isBlank() -> {
                    etPhoneNumber.setText(PHONE_PREFIX)
                    etPhoneNumber.moveCursorToEnd()
                }
                // Leaving a field that holds only the prefix (whitespace aside) clears it, so an
                // untouched number stays empty for the notEmpty rule instead of holding +48 alone.
                !hasFocus && etPhoneNumber.getString().trim() == PHONE_PREFIX -> etPhoneNumber.setText("")
            }
        }

        btNext.setOnClickListener {
            if (registerForm.validateAll()) {
                val phoneNumber = etPhoneNumber.getString()
                // This is the default store id parsed as an Int; it is null when there is no
                // default store or the id is not numeric, e.g. "12" gives 12 and "A1" gives null.
                val prefixId = UserData.defaultStore?.id?.toIntOrNull()
                val password = etPassword.getString()
                // DynamicLinksHandler extracts this from the dynamic link string kept in UserData.
                val promotionalCode = DynamicLinksHandler.getPromotionalCode(UserData.dynamicLinkString)
                startActivity(RegisterTermsActivity.newIntent(this,
                    RegisterBundle(etEmail.getString(), password, phoneNumber, prefixId,
                        marketingConsentEmail = null, marketingConsentSms = null,
                        alcoholOfferConsent = null,
                        promotionalCode = promotionalCode)))
            } else showError(R.string.validation_form_errors)
        }
    }

    override fun onBackPressed() {
        // A task root has no activity below it in its task, so instead of finishing it logs the
        // guest event and starts MainActivity through clearActivityStack; otherwise default back
        // handling applies.
        if (isTaskRoot) {
            analytics.logEvent(Analytics.Event.SIGN_IN_AS_GUEST)
            startActivity(MainActivity.newIntent(this).clearActivityStack())
        } else super.onBackPressed()
    }

    companion object {

        private const val PHONE_PREFIX = "+48"

        private const val EXTRA_EMAIL = "extra-email"

        /**
         * The email is stored under EXTRA_EMAIL, and onCreate writes it into etEmail.
         */
        fun newIntent(context: Context, email: String) =
            Intent(context, RegisterActivity::class.java)
                .putExtra(EXTRA_EMAIL, email)
    }
}
