package com.jalvito.formvalidator

/**
 * Builds a FormValidator; the block adds its validators, e.g. with element(editText) { rules }.
 */
fun form(block: FormValidator.() -> Unit) = FormValidator().apply(block)
