package pl.quamerio.push.http

import java.io.IOException
import java.net.HttpURLConnection
import pl.quamerio.push.extension.empty

/**
 * Sends a [Request] over HttpURLConnection (HTTPS connections are a subclass of it) and reads the
 * whole answer.
 */
class HttpClient {

    fun execute(request: Request): Response {
        val connection = request.url.openConnection() as HttpURLConnection
        return try {
            connection.requestMethod = request.method.name
            request.headers.forEach { connection.setRequestProperty(it.key, it.value) }
            request.body?.let { body ->
                connection.doOutput = true
                connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            }
            // Error statuses carry their body in errorStream, e.g. 404 on last_push.
            Response(
                url = connection.url.toString(),
                status = connection.responseCode,
                stream = connection.errorStream ?: connection.inputStream
            )
        } catch (e: IOException) {
            Response(url = connection.url.toString(), stream = empty(), error = e)
        }
    }
}
