/*
 * Sends a Request over HttpURLConnection and wraps the outcome in a Response. execute first sets
 * the method, content type, headers and body, then reads the status, headers and stream.
 * Exceptions during setup, and IOExceptions while reading, come back in Response.error with status
 * -1 and an empty stream rather than being thrown.
 */
package com.jalvito.mcommerce.core.http

import java.io.ByteArrayInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import javax.net.ssl.HttpsURLConnection

class HttpClient {
    private fun openConnection(request: Request) = when (request.url.protocol) {
        "https" -> request.url.openConnection() as HttpsURLConnection
        else -> request.url.openConnection() as HttpURLConnection
    }

    /**
     * The when lists every HttpMethod without an else, so a new constant will not compile until it
     * gets a branch here; GET alone is sent with doOutput false.
     */
    private fun requiresBody(method: HttpMethod) = when (method) {
        HttpMethod.GET -> false
        HttpMethod.DELETE, HttpMethod.POST, HttpMethod.PUT, HttpMethod.PATCH -> true
    }

    fun execute(request: Request): Response {
        val connection = openConnection(request)

        try {
            connection.requestMethod = request.method.value

            // A null or blank content type sends no content-type header.
            request.contentType
                ?.takeUnless { it.isBlank() }
                ?.also { connection.setRequestProperty("content-type", it) }

            request.headers.forEach { connection.setRequestProperty(it.key, it.value) }

            connection.doOutput = requiresBody(request.method)

            // Getting outputStream connects, so the method and headers must be set before this
            // step.
            request.body?.toByteArray(Charsets.UTF_8)?.let { body ->
                val dos = DataOutputStream(connection.outputStream)
                dos.write(body)
                dos.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return Response(url = connection.url.toString(), stream = ByteArrayInputStream(byteArrayOf()), error = e)
        }

        // This runs only if the setup above succeeded, because those errors return early. An
        // IOException here becomes a Response with status -1 and an empty stream.
        return try {
            // Response reads the whole stream while it is built, so the body is consumed before
            // execute returns.
            Response(
                status = connection.responseCode,
                stream = connection.errorStream ?: connection.inputStream,
                headers = connection.headerFields,
                url = connection.url.toString()
            )
        } catch (e: IOException) {
            Response(url = connection.url.toString(), stream = ByteArrayInputStream(byteArrayOf()), error = e)
        }
    }

    companion object {}
}
