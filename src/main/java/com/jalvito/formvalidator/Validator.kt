/*
 * Checks one field's value() against its rules in order; the first failing rule sends its message
 * to the optional ErrorHandler and fires its callback.
 */
package com.jalvito.formvalidator

import com.jalvito.formvalidator.rule.Rule

abstract class Validator(private val errorHandler: ErrorHandler? = null) {

    val rules = mutableListOf<Rule>()

    abstract fun value(): String?

    open fun handleError(errorMessage: String) {
        errorHandler?.handleError(errorMessage)
    }

    open fun clearError() {
        errorHandler?.clearError()
    }

    fun valid(): Boolean {
        var isValid = true

        if (rules.isNotEmpty()) {
            for (rule in rules) {
                isValid = rule.valid(value())

                if (!isValid) {
                    handleError(rule.error())
                    rule.errorCallback.invoke(rule)
                    break
                }
            }
        }

        // This also runs when there are no rules, so such a validator passes and clears its error.
        if (isValid) {
            clearError()
        }

        return isValid
    }
}
