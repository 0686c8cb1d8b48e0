/*
 * Writes each request and its response to Logger as one block, showing the request body as
 * indented JSON when it parses.
 */
package pl.quamerio.push.http.interceptor

import org.json.JSONObject
import pl.quamerio.push.Logger
import pl.quamerio.push.http.Request
import pl.quamerio.push.http.Response

internal val loggerInterceptor: (Request, Response) -> Unit = { request, response ->
    Logger.info("- - - - - - - - - - - - -")
    Logger.info("Request")
    Logger.info("Headers" + request.headers)
    try {
        // A null body becomes the text "null", which is not a JSON object, so it falls back to the
        // raw print below; 3 is the indent width.
        Logger.info("Body: " + JSONObject("${request.body}").toString(3))
    } catch (e: Exception) {
        Logger.info("Body: " + request.body)
    }
    Logger.info("- - - - - - - - - - - - -")
    Logger.info("Response")
    Logger.info("HTTP Status code: " + response.status + " | " + response.url)
    Logger.info("Body:")
    Logger.info(response.body ?: "")
    Logger.info("- - - - - - - - - - - - -")
}
