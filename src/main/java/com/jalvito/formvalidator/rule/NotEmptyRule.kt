/*
 * Fails only for null or empty input; a string of spaces still passes.
 */
package com.jalvito.formvalidator.rule

class NotEmptyRule(private val errorMessage: String, errorCallback: (Rule) -> Unit = {}) : Rule(errorCallback) {
    override fun error(): String {
        return errorMessage
    }

    override fun valid(value: String?): Boolean {
        return !value.isNullOrEmpty()
    }
}
