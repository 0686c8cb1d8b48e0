/*
 * Reads the whole stream into body as UTF-8 when built; only statuses 200–299 count as success, so
 * -1 fails.
 */
package com.jalvito.mcommerce.core.http

import java.io.InputStream

data class Response(
    val url: String,
    val status: Int = -1,
    val stream: InputStream? = null,
    val headers: Map<String, List<String>> = emptyMap(),
    val error: Throwable? = null
) {
    val body: String? = stream?.readBytes()?.let(::String)
    val isSuccess = status in 200..299
}
