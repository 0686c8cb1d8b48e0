/*
 * Validates a StringValue holder rather than a widget, reading its current value on each check.
 */
package com.jalvito.formvalidator.validator

import com.jalvito.formvalidator.ErrorHandler
import com.jalvito.formvalidator.Validator
import com.jalvito.formvalidator.value.StringValue

class StringValidator(
    private val value: StringValue,
    errorHandler: ErrorHandler? = null
) : Validator(errorHandler) {

    fun validateOnChange() {
        // Replaces any earlier onChange, so that every later assignment to value triggers
        // validation.
        value.onChange = { valid() }
    }

    override fun value() = value.value
}
