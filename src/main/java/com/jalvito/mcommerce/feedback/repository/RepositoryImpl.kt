/*
 * Sends the feedback service's two JSON POST requests through a RestClient: auth with the client
 * credentials, and sendFeedback with a bearer token. Callers configure the companion-object fields
 * before calling: clientId and clientSecret feed auth, and authorization feeds the feedback
 * headers. The header maps and the base URL are getters, so each request sees the current values
 * of authorization and isDebug. Results reach the caller only through the callback handed to
 * restClient.post.
 */
package com.jalvito.mcommerce.feedback.repository

import com.jalvito.mcommerce.core.http.HttpClient
import com.jalvito.mcommerce.core.http.Response
import com.jalvito.mcommerce.core.http.RestClient
import com.jalvito.mcommerce.feedback.model.FeedbackRequest
import com.jalvito.mcommerce.feedback.model.GetAuthRequest

class RepositoryImpl(
    private val restClient: RestClient = RestClient(HttpClient())
) : Repository {

    /**
     * Sends no Authorization header; the client id and secret travel in the JSON body instead.
     */
    override suspend fun auth(responseCallback: (Response) -> Unit) =  restClient.post(
            url = "$baseUrl$GET_AUTH_ENDPOINT",
            jsonBody = GetAuthRequest(clientId, clientSecret).toJson(),
            headers = baseHeaders,
            callback = responseCallback
        )


    override suspend fun sendFeedback(
        feedbackRequest: FeedbackRequest,
        responseCallback: (Response) -> Unit
    ) =  restClient.post(
            url = "$baseUrl$POST_FEEDBACK_ENDPOINT",
            jsonBody = feedbackRequest.toJson(),
            headers = feedbackHeaders,
            callback = responseCallback
        )

    companion object {
        var isDebug: Boolean = false
        var authorization: String = ""

        private const val PROD_BASE_URL = "https://sdk.feedback.example/api/v1/"
        private const val STAGING_BASE_URL = "http://staging.feedback.example:8000/api/v1/"

        private const val GET_AUTH_ENDPOINT = "auth/"
        private const val POST_FEEDBACK_ENDPOINT = "feedback/"

        var rating = 0
        var opinion = ""
        var clientId: String = ""
        var clientSecret: String = ""

        // Rebuilt on every access, so a token assigned to authorization after an earlier call is
        // used by the next sendFeedback.
        private val feedbackHeaders: Map<String, String>
            get() {
                return mapOf(
                    "Authorization" to "Bearer $authorization",
                    "Content-Type" to "application/json"
                )
            }

        private val baseHeaders: Map<String, String>
            get() {
                return mapOf(
                    "Content-Type" to "application/json"
                )
            }

        // Read on each request, so toggling isDebug switches hosts from the next call on. The
        // system property mcommerce.feedback.url, when set, wins over both (e.g. a local stand-in).
        private val baseUrl: String
            get() {
                return System.getProperty("mcommerce.feedback.url") ?: if (isDebug)
                    STAGING_BASE_URL else PROD_BASE_URL
            }
    }


}
