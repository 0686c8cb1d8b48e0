/*
 * Fails null, empty and whitespace-only text; notBlank adds this rule to a Validator.
 */
package com.jalvito.formvalidator.rule

import com.jalvito.formvalidator.Validator

class NotBlankRule(
    private val errorMessage: String,
    errorCallback: (Rule) -> Unit = {}
) : Rule(errorCallback) {

    // For example, "  " fails and " a " passes.
    override fun valid(value: String?) = !value.isNullOrBlank()

    override fun error() = errorMessage
}

fun Validator.notBlank(
    errorMessage: String,
    errorCallback: (Rule) -> Unit = {}
) = rules.add(NotBlankRule(errorMessage, errorCallback = errorCallback))
