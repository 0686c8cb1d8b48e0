package pl.quamerio.push.service.repository

import java.net.URL
import pl.quamerio.push.http.Method
import pl.quamerio.push.http.Request
import pl.quamerio.push.http.Response
import pl.quamerio.push.http.RestClient
import pl.quamerio.push.provider.QuamerioIdProvider
import pl.quamerio.push.service.model.Device
import pl.quamerio.push.service.model.Status
import pl.quamerio.push.service.model.User

/**
 * Every URL is [baseUrl] followed by the call's path. Writes are retried with back-off; the
 * last-push read is a single call. The system property quamerio.push.url, when set, replaces the
 * production host (e.g. a local stand-in server).
 */
class PushRepositoryImpl(
    private val restClient: RestClient
) : PushRepository {

    /** Read on each call, so a later setting of the property is followed (e.g. a stand-in started after the SDK). */
    private val baseUrl: String get() = System.getProperty("quamerio.push.url") ?: "https://push.quamerio.pl/v1/"

    override suspend fun registerDevice(device: Device): Response =
        restClient.asyncCallWithRetry(request("devices/", Method.POST, device.toJson()))

    override suspend fun updateUserData(fcmToken: String, user: User): Response =
        restClient.asyncCallWithRetry(
            request("devices/$fcmToken/user_data", Method.PATCH, user.toJsonObject().toString())
        )

    override suspend fun sendPushReport(status: Status): Response =
        restClient.asyncCallWithRetry(request("pushes/${status.id}/reports", Method.POST, status.toJson()))

    override suspend fun lastPush(fcmToken: String): Response =
        restClient.call(request("devices/$fcmToken/last_push", Method.GET))

    /**
     * "Authorization" is the API's fixed placeholder; the app is identified by its token and secret.
     */
    private fun request(path: String, method: Method, body: String? = null) = Request(
        URL(baseUrl + path), method, body, mapOf(
            "content-type" to "application/json",
            "Authorization" to "YOUR_API_KEY",
            "X-Quamerio-App-Token" to (QuamerioIdProvider.getQuamerioToken() ?: ""),
            "X-Quamerio-App-Secret" to (QuamerioIdProvider.getQuamerioSecret() ?: "")
        )
    )
}
