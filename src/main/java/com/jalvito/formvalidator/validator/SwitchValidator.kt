/*
 * Validates a SwitchCompat by its checked state, exposed as "true" or "false", and passes errors
 * and clears straight to the optional ErrorHandler.
 */
package com.jalvito.formvalidator.validator

import androidx.appcompat.widget.SwitchCompat
import com.jalvito.formvalidator.ErrorHandler
import com.jalvito.formvalidator.Validator

open class SwitchValidator(
    private val switchCompat: SwitchCompat,
    private val errorHandler: ErrorHandler? = null
): Validator() {

    fun validateOnCheckedChange() {
        // Validates on every toggle; Android keeps one listener here, so this replaces any earlier
        // one.
        switchCompat.setOnCheckedChangeListener { _, _ ->
            valid()
        }
    }

    override fun value() = switchCompat.isChecked.toString()
    /**
     * With no handler the call does nothing and returns Unit; the same holds for clearError.
     */
    override fun handleError(errorMessage: String) = errorHandler?.handleError(errorMessage) ?: Unit
    override fun clearError() = errorHandler?.clearError() ?: Unit

}
