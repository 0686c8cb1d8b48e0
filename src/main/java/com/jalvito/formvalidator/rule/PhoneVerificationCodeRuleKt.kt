package com.jalvito.formvalidator.rule

import com.jalvito.formvalidator.Validator

/**
 * Adds a rule that accepts phone verification codes.
 *
 * @param length The required length of the text.
 * @param errorMessage Shown when the inserted text does not have the required length.
 */
fun Validator.phoneVerificationCodeValid(length: Int, errorMessage: String, errorCallback: (Rule) -> Unit = {}) =
        rules.add(PhoneVerificationCodeRule(length, errorMessage, errorCallback))
