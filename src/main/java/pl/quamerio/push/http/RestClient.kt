/*
 * Runs HTTP requests through an HttpClient and passes every response to a list of interceptors,
 * which starts with the logger. getAsync and postAsync start a coroutine that builds a Request
 * from a URL string and hands the result to a callback. asyncCallWithRetry repeats call with
 * growing pauses until a response reports success.
 */
package pl.quamerio.push.http

import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import pl.quamerio.push.http.interceptor.loggerInterceptor
import kotlin.coroutines.CoroutineContext

class RestClient(private val client: HttpClient) : CoroutineScope {

    private val responseInterceptors = mutableListOf(loggerInterceptor)

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + SupervisorJob()

    fun getAsync(url: String, responseCallback: (Response) -> Unit) = async {
        responseCallback(request(url, method = Method.GET))
    }

    fun postAsync(url: String, body: String?, responseCallback: (Response) -> Unit) = async {
        responseCallback(request(url, body, Method.POST))
    }

    private fun request(url: String, body: String? = null, method: Method) =
            call(Request(URL(url), method, body))

    /**
     * apply runs the interceptors in list order on the response and then returns that same
     * response to the caller.
     */
    fun call(request: Request) = client.execute(request).apply {
        responseInterceptors.forEach { function -> function(request, this) }
    }

    suspend fun asyncCallWithRetry(request: Request, times: Int = 4): Response {
        return backOffRetry(times = times) {
            call(request)
        }
    }

    private suspend fun backOffRetry(
            times: Int = Int.MAX_VALUE,
            initialDelay: Long = 100, // 0.1 second
            maxDelay: Long = 1000,    // 1 second
            factor: Double = 2.0,
            block: suspend () -> Response): Response {
        var currentDelay = initialDelay
        // With times = 4 the loop makes up to 3 attempts, pausing 100, 200 and 400 ms, then the
        // final call's result is returned whether or not it succeeded; times of 1 or less skips
        // the loop.
        repeat(times - 1) {
            block().run { if (isSuccess) return this }

            println("Request failed, retry in $currentDelay ms")
            delay(currentDelay)
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }
        return block()
    }
}
