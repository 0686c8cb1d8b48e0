/*
 * Wraps a nullable list of error message strings, which is null by default.
 */
package pl.zennolia.android.service.model

data class ErrorResponse(
        val errors: List<String>? = null
)
