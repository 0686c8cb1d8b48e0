/*
 * Holds an HTTP status code and a parsed error body, and gives the body's non-null messages as a
 * list or as one joined string.
 */
package pl.zennolia.android.service.exception

import pl.zennolia.android.service.model.ErrorResponse

data class ServerException(val code: Int, private val errorResponse: ErrorResponse) : Exception() {

    fun getErrors(): List<String> = errorResponse.errors.orEmpty().filterNotNull()

    fun getErrorsMessage(separator: String = "\n") = getErrors().joinToString(separator)
}
