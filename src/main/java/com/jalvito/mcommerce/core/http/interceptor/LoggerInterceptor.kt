/*
 * Logs one request and response pair as blocks of lines split by dashed rules: the request headers
 * and body, then the response status, URL and body.
 */
package com.jalvito.mcommerce.core.http.interceptor

import com.jalvito.mcommerce.core.Logger
import com.jalvito.mcommerce.core.http.Request
import com.jalvito.mcommerce.core.http.Response
import org.json.JSONObject

val loggerInterceptor: (Request, Response) -> Unit = { request, response ->
    Logger.info("- - - - - - - - - - - - -")

    Logger.info("Request")

    Logger.info("Headers" + request.headers)

    try {
        // The body is parsed as a JSON object only so it can be printed with an indent of three
        // spaces; any body that is not a JSON object ends up in the catch and is logged as raw
        // text.
        Logger.info("Body: " + JSONObject(request.body.toString()).toString(3))
    } catch (e: Exception) {
        Logger.info("Body: " + request.body)
    }

    Logger.info("- - - - - - - - - - - - -")

    Logger.info("Response")

    Logger.info("HTTP Status code: ${response.status} | ${response.url}")
    Logger.info("Body:")
    Logger.info(response.body ?: "")

    Logger.info("- - - - - - - - - - - - -")
}
