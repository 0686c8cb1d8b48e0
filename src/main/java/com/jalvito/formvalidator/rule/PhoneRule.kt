/*
 * Matches the whole input against Android's phone pattern; null or empty text passes, so pair with
 * NotEmptyRule for required fields.
 */
package com.jalvito.formvalidator.rule

import android.util.Patterns

class PhoneRule(private val errorMessage: String, errorCallback: (Rule) -> Unit = {}) : Rule(errorCallback) {
    override fun error(): String {
        return errorMessage
    }

    override fun valid(value: String?): Boolean {
        return when {
            value.isNullOrEmpty() -> true
            else -> Patterns.PHONE.matcher(value).matches()
        }
    }
}
