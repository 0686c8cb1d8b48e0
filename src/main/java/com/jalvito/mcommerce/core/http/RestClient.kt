package com.jalvito.mcommerce.core.http

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.jalvito.mcommerce.core.http.interceptor.loggerInterceptor
import java.net.URL
import kotlin.coroutines.CoroutineContext

class RestClient(private val client: HttpClient) : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + SupervisorJob()

    private val interceptors: MutableList<(Request, Response) -> Unit> = mutableListOf(loggerInterceptor)

    private suspend fun backOffRetry(
        attempts: Int = Int.MAX_VALUE,         // Retry max number of attempts times
        initialDelay: Long = 100,       // Starting delay in ms
        maxDelay: Long = 1000,          // Max delay in ms
        factor: Double = 2.0,           // Scaling factor for retry
        block: suspend () -> Response        // Code to retry
    ): Response {
        var retryDelay = initialDelay
        // The loop makes attempts - 1 calls, plus the final one. With maxRetries = 4 that is 4
        // calls with waits of 100, 200 and 400 ms. With attempts <= 1 only the final call runs.
        repeat(attempts - 1) {
            val res = block()
            if (res.isSuccess) return res // Success, no need for retry
            println("Request failed, retry in $retryDelay ms")
            delay(retryDelay)             // Call async delay methods here
            // Doubles each time and is capped at maxDelay: 100, 200, 400, 800, 1000, 1000 ms.
            retryDelay = (retryDelay * factor).toLong().coerceAtMost(maxDelay)
        }
        return block() // Final attempt in case all else fails
    }

    suspend fun asyncCallWithRetry(
        request: Request,
        maxRetries: Int = 4
    ): Response {
        var response: Response
        response = backOffRetry(attempts = maxRetries) { execute(request) }
        return response
    }

    /**
     * One JSON request on the IO dispatcher; the callback gets the response whatever its status.
     */
    suspend fun post(url: String, jsonBody: String?, headers: Map<String, String>, callback: (Response) -> Unit) =
        callback(withContext(Dispatchers.IO) { execute(Request(URL(url), HttpMethod.POST, jsonBody, headers = headers)) })

    suspend fun get(url: String, headers: Map<String, String>, callback: (Response) -> Unit) =
        callback(withContext(Dispatchers.IO) { execute(Request(URL(url), HttpMethod.GET, headers = headers)) })

    fun execute(request: Request): Response {
        val response = client.execute(request)

        // Runs on every attempt, failed ones included. An exception thrown here leaves execute
        // without returning the response.
        interceptors.forEach { it(request, response) }

        return response
    }
}
