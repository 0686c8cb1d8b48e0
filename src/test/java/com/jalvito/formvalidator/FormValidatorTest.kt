/*
 * Tests a form built with the form DSL against real TextInputLayout fields. Each test registers
 * element blocks with ordered rules, sets text on the EditText, runs validateAll or validate, and
 * then reads the error that each TextInputLayoutErrorHandler put on its layout. The first test
 * shows that validateAll checks every field, reports only the first failing rule of each field,
 * and clears the error once the field passes. The second shows that validate stops at the first
 * invalid field and leaves later fields untouched.
 */
package com.jalvito.formvalidator

import android.view.ContextThemeWrapper
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.jalvito.formvalidator.rule.emailValid
import com.jalvito.formvalidator.rule.minMaxLengthValid
import com.jalvito.formvalidator.rule.nipValid
import com.jalvito.formvalidator.rule.notEmpty
import com.jalvito.formvalidator.rule.postCodeValid
import com.jalvito.formvalidator.validator.element
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The register and invoice forms' rules, on real fields as those screens build them. */
@RunWith(RobolectricTestRunner::class)
class FormValidatorTest {
    /**
     * TextInputLayout needs a Material Components theme to be created, so the bare application
     * context is wrapped in one.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light)

    /**
     * Each call builds a new EditText inside its own TextInputLayout, so each field has a layout
     * to show errors on and no state is shared between fields.
     */
    private fun field(): Pair<TextInputLayout, EditText> {
        val layout = TextInputLayout(context)
        val editText = EditText(context)
        layout.addView(editText)
        return layout to editText
    }

    @Test
    fun registerFormShowsFirstFailingRuleAndClearsIt() {
        val (tilEmail, etEmail) = field()
        val (tilPassword, etPassword) = field()
        val form = form {
            element(etEmail, TextInputLayoutErrorHandler(tilEmail)) {
                notEmpty("empty")
                emailValid("bad e-mail")
            }
            element(etPassword, TextInputLayoutErrorHandler(tilPassword)) {
                notEmpty("empty")
                minMaxLengthValid(8, 32, "too short")
            }
        }
        // Both fields are empty, so notEmpty fails first on each field and its message is the one
        // shown; the later rules are not reported.
        assertFalse(form.validateAll())
        assertEquals("empty", tilEmail.error)
        assertEquals("empty", tilPassword.error)

        // Both fields are now non-empty but still invalid: the address has no domain, and 7
        // characters is under the minimum of 8.
        etEmail.setText("jan@")
        etPassword.setText("1234567")
        assertFalse(form.validateAll())
        assertEquals("bad e-mail", tilEmail.error)
        assertEquals("too short", tilPassword.error)

        etEmail.setText("jan@example.com")
        etPassword.setText("12345678")
        assertTrue(form.validateAll())
        // A field that passes has its error reset to null rather than left at the previous
        // message.
        assertNull(tilEmail.error)
        assertNull(tilPassword.error)
    }

    @Test
    fun validateStopsAtFirstInvalidField() {
        val (tilNip, etNip) = field()
        val (tilPostCode, etPostCode) = field()
        val form = form {
            element(etNip, TextInputLayoutErrorHandler(tilNip)) { nipValid("nip") }
            element(etPostCode, TextInputLayoutErrorHandler(tilPostCode)) { postCodeValid("post code") }
        }
        // Nine digits fail the NIP rule. The post code is also invalid, but it gets no error
        // because validate stopped at the first field.
        etNip.setText("123456789")
        etPostCode.setText("0-001")
        assertFalse(form.validate())
        assertEquals("nip", tilNip.error)
        assertNull(tilPostCode.error)

        // With ten digits the NIP passes, so validation reaches the post code, whose first group
        // has only one digit.
        etNip.setText("1234567890")
        assertFalse(form.validate())
        assertEquals("post code", tilPostCode.error)
        // A dash, a space or no separator between the groups of 2 and 3 digits are all accepted.
        // The code is passed as the assertion message, so a rejected code is named in the failure.
        for (code in listOf("00-001", "00 001", "00001")) {
            etPostCode.setText(code)
            assertTrue(code, form.validate())
        }
        // One extra digit fails, so the rule must match the whole text and not just a prefix.
        etPostCode.setText("00-0012")
        assertFalse(form.validate())
    }
}
