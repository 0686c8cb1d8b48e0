package pl.quamerio.push.http

import java.net.URL

/**
 * One HTTP call of the push SDK: RestClient builds it, HttpClient sends it.
 */
data class Request(
    val url: URL,
    val method: Method,
    val body: String? = null,
    val headers: Map<String, String> = emptyMap()
)

enum class Method { GET, POST, PATCH }
