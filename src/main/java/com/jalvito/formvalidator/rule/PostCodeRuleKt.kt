package com.jalvito.formvalidator.rule

import com.jalvito.formvalidator.Validator

/**
 * Validator rule what accepts valid post codes.
 *
 * @param errorMessage Shown when the inserted text is not a valid post code.
 */
fun Validator.postCodeValid(errorMessage: String, errorCallback: (Rule) -> Unit = {}) = rules.add(PostCodeRule(errorMessage, errorCallback))
