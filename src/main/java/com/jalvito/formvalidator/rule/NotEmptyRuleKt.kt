package com.jalvito.formvalidator.rule

import com.jalvito.formvalidator.Validator

/**
 * Validator rule what checks if an input is not empty.
 * The rule fails for a missing or an empty string.
 *
 * @param errorMessage shown if the field is left empty.
 * */
fun Validator.notEmpty(errorMessage: String, errorCallback: (Rule) -> Unit = {}) = rules.add(NotEmptyRule(errorMessage, errorCallback))
