/*
 * Passes when the text equals the expected Boolean written as a string; validBoolean adds this
 * rule to a Validator.
 */
package com.jalvito.formvalidator.rule

import com.jalvito.formvalidator.Validator

class BooleanRule(
    private val expected: Boolean,
    private val errorMessage: String,
    errorCallback: (Rule) -> Unit = {}
) : Rule(errorCallback) {

    // With expected = true, only "true" passes; "True" and null fail.
    override fun valid(value: String?) = expected.toString() == value

    override fun error() = errorMessage
}

fun Validator.validBoolean(
    expected: Boolean,
    errorMessage: String,
    errorCallback: (Rule) -> Unit = {}
) = rules.add(BooleanRule(expected, errorMessage, errorCallback = errorCallback))
