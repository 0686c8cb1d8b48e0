package pl.quamerio.push.http

import java.io.IOException
import java.net.HttpURLConnection
import java.net.ProtocolException
import pl.quamerio.push.extension.empty
import sun.misc.Unsafe

/**
 * Sends a [Request] over HttpURLConnection (HTTPS connections are a subclass of it) and reads the
 * whole answer.
 */
class HttpClient {

    fun execute(request: Request): Response {
        val connection = request.url.openConnection() as HttpURLConnection
        return try {
            try {
                connection.requestMethod = request.method.name
            } catch (e: ProtocolException) {
                connection.forceMethod(request.method.name)
            }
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

    /**
     * Android's HttpURLConnection takes PATCH; the desktop JVM's (plain http, e.g. a local
     * stand-in) refuses it, so there its protected method field is written directly and the
     * request still goes out as PATCH. java.net is closed to reflection, hence Unsafe.
     */
    private fun HttpURLConnection.forceMethod(method: String) {
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        unsafe.putObject(this, unsafe.objectFieldOffset(HttpURLConnection::class.java.getDeclaredField("method")), method)
    }
}
