package com.jalvito.formvalidator

import com.google.android.material.textfield.TextInputLayout

/**
 * Shows the error under the TextInputLayout. With hideErrorSpace a cleared error also frees the
 * line the layout keeps for it; setting an error again brings the line back.
 */
class TextInputLayoutErrorHandler(
    private val textInputLayout: TextInputLayout?,
    private val hideErrorSpace: Boolean = false
) : ErrorHandler {

    override fun handleError(errorMessage: String) {
        textInputLayout?.error = errorMessage
    }

    override fun clearError() {
        textInputLayout?.error = null
        if (hideErrorSpace) textInputLayout?.isErrorEnabled = false
    }
}
