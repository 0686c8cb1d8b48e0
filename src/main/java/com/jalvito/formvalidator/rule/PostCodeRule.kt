/*
 * Validates post codes in two accepted forms; null or short input fails before any matching.
 */
package com.jalvito.formvalidator.rule

class PostCodeRule(private val errorMessage: String, errorCallback: (Rule) -> Unit = {}) : Rule(errorCallback) {
    override fun error(): String {
        return errorMessage
    }

    // E.g. "12-345" passes the six-character check, while "123456" fails both forms because index
    // 2 is a digit.
    override fun valid(value: String?): Boolean {
        val postCode = when {
            // Shorter text can match neither form, e.g. "1234" returns false here.
            value == null || value.length < MINIMUM_LENGTH -> return false
            else -> value
        }
        // Either five digits, or two digits, a space or hyphen, and three digits
        return POST_CODE_PATTERN.matches(postCode) || postCode.length == 6 && postCode[0].isDigit() && postCode[1].isDigit() && (postCode[2] == ' ' ||
                postCode[2] == '-') && postCode[3].isDigit() && postCode[4].isDigit() && postCode[5].isDigit()
    }

    companion object {
        private val POST_CODE_PATTERN = "[0-9]{5}".toRegex()
        private val MINIMUM_LENGTH = 5
    }
}
