/*
 * Passes when the text has exactly NIP_LENGTH characters; nipValid adds this rule to a Validator.
 */
package com.jalvito.formvalidator.rule

import com.jalvito.formvalidator.Validator

class NipRule(
    private val errorMessage: String,
    errorCallback: (Rule) -> Unit = {}
) : Rule(errorCallback) {

    companion object {
        private const val NIP_LENGTH = 10
    }

    // Only the length is checked, so any ten characters pass, letters included; null fails.
    override fun valid(value: String?) = value != null
            && value.isNotEmpty()
            && value.length == NIP_LENGTH

    override fun error() = errorMessage
}

fun Validator.nipValid(
    errorMessage: String,
    errorCallback: (Rule) -> Unit = {}
) = rules.add(NipRule(errorMessage, errorCallback = errorCallback))
