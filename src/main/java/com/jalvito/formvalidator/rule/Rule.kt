package com.jalvito.formvalidator.rule

/**
 * One check of a validator's value. errorCallback runs with the rule when it is the first to fail.
 */
abstract class Rule(val errorCallback: (Rule) -> Unit = {}) {

    abstract fun valid(value: String?): Boolean

    abstract fun error(): String
}
