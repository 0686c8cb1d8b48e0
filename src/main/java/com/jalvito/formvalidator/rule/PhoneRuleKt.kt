package com.jalvito.formvalidator.rule

import com.jalvito.formvalidator.Validator

/**
 * Validator rule what accepts valid phone numbers and empty strings.
 *
 * @param errorMessage Shown when the inserted text does not match the pattern.
 * */
fun Validator.phoneValid(errorMessage: String, errorCallback: (Rule) -> Unit = {}) = rules.add(PhoneRule(errorMessage, errorCallback))
