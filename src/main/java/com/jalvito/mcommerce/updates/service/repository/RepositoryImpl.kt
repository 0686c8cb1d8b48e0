/*
 * Sends the two requests of an updates service through RestClient: a POST that carries the client
 * id and secret as a JSON body, and a GET that carries a bearer token and a mobile version header.
 * All settings live in mutable companion fields that every instance shares. Each request reads
 * them only when it is built, so callers must set them before calling. Results come back only
 * through the response callback, never as a return value.
 */
package com.jalvito.mcommerce.updates.service.repository

import com.jalvito.mcommerce.core.http.HttpClient
import com.jalvito.mcommerce.core.http.Response
import com.jalvito.mcommerce.core.http.RestClient
import com.jalvito.mcommerce.updates.service.model.GetAuthRequest

internal class RepositoryImpl(
    private val restClient: RestClient = RestClient(HttpClient())
) : Repository {

    companion object {
        private const val PROD_BASE_URL = "https://sdk.updates.example/api/v1/"
        private const val STAGING_BASE_URL = "http://staging.updates.example:8000/api/v1/"
        private const val GET_AUTH_ENDPOINT = "auth/"
        private const val GET_VERSION_ENDPOINT = "version/"

        /**
         * These are companion fields, so a change here reaches every RepositoryImpl at its next
         * request.
         */
        var isDebug = false
        var authorization = ""
        var version = "0"
        var clientId = ""
        var clientSecret = ""

        /**
         * This map is built fresh on each call, so a new authorization or version value shows on
         * the next request.
         */
        private fun getVersionHeaders() = mapOf(
            "Authorization" to "Bearer $authorization",
            "X-Mobile-Version" to version,
        )

        private fun getBaseHeaders() = mapOf(
            "Content-Type" to "application/json",
        )

        /**
         * Both base URLs end with "/" and the endpoints have none in front, so joining them gives
         * ".../api/v1/auth/". The system property mcommerce.updates.url, when set, wins over both.
         */
        private fun getBaseUrl(): String {
            return System.getProperty("mcommerce.updates.url") ?: if (isDebug) STAGING_BASE_URL else PROD_BASE_URL
        }
    }

    override suspend fun auth(
        responseCallback: (Response) -> Unit
    ) {
        restClient.post(
            url = getBaseUrl() + GET_AUTH_ENDPOINT,
            jsonBody = GetAuthRequest(
                clientId = clientId,
                clientSecret = clientSecret
            ).toJson(),
            headers = getBaseHeaders(),
            responseCallback
        )
    }

    override suspend fun getVersion(
        responseCallback: (Response) -> Unit
    ) {
        restClient.get(
            url = getBaseUrl() + GET_VERSION_ENDPOINT,
            headers = getVersionHeaders(),
            responseCallback
        )
    }

}
