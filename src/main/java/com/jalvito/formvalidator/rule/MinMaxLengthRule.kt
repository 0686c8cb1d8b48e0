/*
 * Passes when the text length lies in an inclusive range; minMaxLengthValid adds this rule to a
 * Validator.
 */
package com.jalvito.formvalidator.rule

import com.jalvito.formvalidator.Validator

//min and max length of string
class MinMaxLengthRule (
    private val minLength: Int,
    private val maxLength: Int,
    private val errorMessage: String,
    errorCallback: (Rule) -> Unit = {}
) : Rule(errorCallback) {

    // Null counts as length 0; with bounds 2..5, lengths 2 and 5 pass and 6 fails.
    override fun valid(value: String?) = (value?.length ?: 0) in minLength..maxLength

    override fun error() = errorMessage
}

fun Validator.minMaxLengthValid(
    minLength: Int,
    maxLength: Int,
    errorMessage: String,
    errorCallback: (Rule) -> Unit = {}
) = rules.add(MinMaxLengthRule(minLength, maxLength, errorMessage, errorCallback))
