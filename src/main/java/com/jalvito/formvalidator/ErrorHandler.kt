package com.jalvito.formvalidator

/**
 * Shows and clears a validator's error somewhere other than on the validated view itself.
 */
interface ErrorHandler {
    fun handleError(errorMessage: String)
    fun clearError()
}
