package com.jalvito.formvalidator.rule

/**
 * The custom validator rule what checks whether a phone verification code has the required fixed length.
 */
class PhoneVerificationCodeRule(private val length: Int, private val errorMessage: String, errorCallback: (Rule) -> Unit = {}) :
        Rule(errorCallback) {
    override fun error(): String {
        return errorMessage
    }

    override fun valid(value: String?): Boolean = when {
        value == null -> false
        value.length == length -> true
        else -> false
    }
}
