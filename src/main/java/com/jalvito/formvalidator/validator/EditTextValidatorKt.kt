/*
 * Kotlin DSL helpers that create EditTextValidator instances and configure them through a lambda.
 */
@file:JvmName("EditTextValidatorKt")

package com.jalvito.formvalidator.validator

import android.widget.EditText
import com.jalvito.formvalidator.ErrorHandler
import com.jalvito.formvalidator.FormValidator

/**
 * The validator has no ErrorHandler, so errors show on the EditText itself; it is returned after
 * block has run.
 */
fun EditText.validator(block: (EditTextValidator) -> Unit) =
    EditTextValidator(this)
        .also(block)

fun FormValidator.element(editText: EditText?,
                          errorHandler: ErrorHandler? = null,
                          block: EditTextValidator.() -> Unit) {
    // A null EditText is skipped, and nothing is added to validators.
    editText?.let { validators.add(EditTextValidator(it, errorHandler).apply(block)) }
}
