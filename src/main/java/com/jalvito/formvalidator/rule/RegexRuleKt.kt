package com.jalvito.formvalidator.rule

import com.jalvito.formvalidator.Validator

/**
 * Adds a rule that checks the text against the given regular expression.
 * */
fun Validator.validRegex(regex: String, errorMessage: String, errorCallback: (Rule) -> Unit = {}): Boolean =
        rules.add(RegexRule(regex, errorMessage, errorCallback))
