/*
 * Turns every HTTP response with status 400 or higher into a thrown ServerException that carries
 * the parsed error body. A 401 also publishes an UnauthorizedEvent on RxBus before the throw.
 */
package pl.zennolia.android.service.interceptor

import com.google.gson.Gson
import com.google.gson.JsonParseException
import okhttp3.Interceptor
import okhttp3.Response
import pl.zennolia.android.service.exception.ServerException
import pl.zennolia.android.service.model.ErrorResponse
import pl.zennolia.android.util.RxBus
import pl.zennolia.android.util.UnauthorizedEvent

class NetworkInterceptor : Interceptor {

    companion object {
        private const val CODE_UNAUTHORIZED = 401
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // For example, 404 and 500 both throw, while 399 is returned unchanged.
        if (response.code >= 400) {
            if (response.code == CODE_UNAUTHORIZED) {
                RxBus.publish(UnauthorizedEvent())
            }
            // string() consumes the body. A missing body, empty text or malformed JSON falls back
            // to an empty ErrorResponse, so the exception always has a body object.
            val errorResponse = try {
                Gson().fromJson(response.body?.string(), ErrorResponse::class.java)
            } catch (e: JsonParseException) {
                null
            } ?: ErrorResponse()
            throw ServerException(response.code, errorResponse)
        }
        return response
    }
}
