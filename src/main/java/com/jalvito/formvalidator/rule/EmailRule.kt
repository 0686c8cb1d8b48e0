/*
 * Passes when the text matches Android's Patterns.EMAIL_ADDRESS; emailValid adds this rule to a
 * Validator.
 */
package com.jalvito.formvalidator.rule

import android.util.Patterns
import com.jalvito.formvalidator.Validator

class EmailRule(
    private val errorMessage: String,
    errorCallback: (Rule) -> Unit = {}
) : Rule(errorCallback) {

    // A null value fails before reaching the matcher, and matches() requires the whole text to fit
    // the pattern.
    override fun valid(value: String?) = value != null && Patterns.EMAIL_ADDRESS.matcher(value).matches()

    override fun error() = errorMessage
}

fun Validator.emailValid(
    errorMessage: String,
    errorCallback: (Rule) -> Unit = {}
) = rules.add(EmailRule(errorMessage, errorCallback = errorCallback))
