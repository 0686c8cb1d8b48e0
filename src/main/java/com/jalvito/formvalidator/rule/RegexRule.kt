package com.jalvito.formvalidator.rule

import java.util.regex.Pattern

class RegexRule(private val regex: String, private val errorMessage: String, errorCallback: (Rule) -> Unit = {}) :
        Rule(errorCallback) {
    override fun error(): String {
        return errorMessage
    }

    override fun valid(value: String?): Boolean {
        val pattern = Pattern.compile(regex)
        return value != null && pattern.matcher(value).matches()
    }

    companion object {
        const val DIGITS_ONLY = "^[0-9]*\$"
        const val CHARS_ONLY = "^[\\p{L}]+\$"

        /**
         * This pattern allows letters, digits, spaces, line breaks and the special characters . , ? !
         * As a result, special characters like ^ or + are not accepted.
         */
        const val COMMENT = "^[\\p{L}0-9?.!, \n]*\$"
    }
}
