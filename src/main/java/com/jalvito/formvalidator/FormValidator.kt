/*
 * Collects Validator objects and checks a form: validate stops at the first failure, while
 * validateAll runs each one so every field shows or clears its error.
 */
package com.jalvito.formvalidator

class FormValidator {

    val validators = mutableListOf<Validator>()

    fun validate(): Boolean {
        return if (validators.isNotEmpty()) {
            var isValid = true
            for (validator in validators) {
                isValid = validator.valid()

                if (!isValid) {
                    break
                }
            }
            isValid
        } else {
            true
        }
    }

    //check all validators
    fun validateAll(): Boolean {
        var isValid = true
        for (validator in validators) {
            // Calling valid() first keeps && from skipping later validators.
            isValid = validator.valid() && isValid
        }

        return isValid
    }

    operator fun Validator.unaryPlus() {
        validators.add(this)
    }
}
