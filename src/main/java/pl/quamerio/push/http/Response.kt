package pl.quamerio.push.http

import java.io.InputStream

/**
 * status stays -1 when no answer was read, so a failed call never counts as success.
 */
data class Response(
    val url: String,
    val status: Int = -1,
    val stream: InputStream? = null,
    val error: Throwable? = null
) {
    /** The whole answer read at construction, as UTF-8 text. */
    val body: String? = stream?.use { it.readBytes().toString(Charsets.UTF_8) }

    val isSuccess = status in 200..299
}
