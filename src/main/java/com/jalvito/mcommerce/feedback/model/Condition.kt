package com.jalvito.mcommerce.feedback.model

/**
 * A reason to show the rating dialog. init() counts this start; isMet() is false for good once
 * rated() ran, and after later() the remind threshold applies instead of the first one.
 */
internal interface Condition {
    fun init()
    fun isMet(): Boolean
    fun later()
    fun rated()
}
