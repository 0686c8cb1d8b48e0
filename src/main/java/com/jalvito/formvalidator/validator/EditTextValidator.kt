/*
 * Binds validation of an EditText to its edits and focus changes, and sends errors either to the
 * widget itself or to a supplied ErrorHandler. Callers install listeners by calling one of the
 * validate methods after construction. validateFocusTextChange shares the isAlreadyValidate flag
 * between its focus and text listeners, so live checking starts only after the first blur. Android
 * keeps one focus listener per view, so the later of validateOnFocusChange and
 * validateFocusTextChange wins.
 */
package com.jalvito.formvalidator.validator

import android.widget.EditText
import com.jalvito.formvalidator.ErrorHandler
import com.jalvito.formvalidator.Validator
import com.jalvito.formvalidator.extension.onTextChange

open class EditTextValidator(
    private val editText: EditText,
    private val errorHandler: ErrorHandler? = null
): Validator(errorHandler) {

    /**
     * Set on the first loss of focus and never cleared, so once it is true every later edit
     * validates and later blurs do nothing.
     */
    private var isAlreadyValidate = false

    fun validateOnTextChange() {
        // Validates on every edit, even before the user has left the field.
        editText.onTextChange { valid() }
    }

    fun validateOnFocusChange() {
        // Only losing focus validates, and this replaces any focus listener set earlier.
        editText.setOnFocusChangeListener { _, isFocus ->
            if (!isFocus) valid()
        }
    }

    /**
     * First validation on lost focus and second on text change but handle by focus
     */
    fun validateFocusTextChange() {

        editText.setOnFocusChangeListener { _, isFocus ->
            if (!isFocus && !isAlreadyValidate) {
                valid()
                // Set after valid() so that this blur validates exactly once and the text listener
                // takes over from then on.
                isAlreadyValidate = true
            }
        }

        editText.onTextChange {
            // Edits made before the first blur are ignored.
            if (isAlreadyValidate) valid()
        }
    }

    /**
     * Reads the text fresh on each call, so validation always sees the latest edit.
     */
    override fun value() = editText.text.toString()

    override fun handleError(errorMessage: String) {
        when {
            // With no ErrorHandler the message goes to the EditText's built-in error indicator;
            // otherwise Validator's own handling is used.
            errorHandler === null -> editText.error = errorMessage
            else -> super.handleError(errorMessage)
        }
    }

    override fun clearError() {
        when {
            // Setting error to null removes the indicator that handleError set.
            errorHandler === null -> editText.error = null
            else -> super.clearError()
        }
    }

}
