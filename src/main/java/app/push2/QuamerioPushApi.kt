/*
 * Implements PushApi against fixed endpoints under one v1 base URL. Each method builds a Request
 * with a JSON mime type and the headers() map. The three writing calls go through
 * asyncCallWithRetry, while getLastPush uses plain execute. The companion's path helpers splice
 * ids into the URL string.
 */
package app.push2

import app.push.Device
import app.push.PushStatus
import app.push.UserProfileEvent
import config.PushCredentials
import net.garrobex.HttpMethod
import net.garrobex.Request
import net.garrobex.Response
import net.garrobex.RestClient
import java.net.MalformedURLException
import java.net.URL

class QuamerioPushApi(private val restClient: RestClient) : PushApi {

    /**
     * PATCH to the device's user data; e.g. deviceId "d1" yields the path "devices/d1/user_data".
     */
    override suspend fun updateDevice(deviceId: String, event: UserProfileEvent): Response =
        restClient.asyncCallWithRetry(
            Request(
                URL("https://push.quamerio.pl/v1/" + userDataPath(deviceId)),
                HttpMethod.PATCH,
                event.toJson(),
                "application/json",
                headers()
            )
        )

    /**
     * The report path is keyed by the status's own id, not by a device id.
     */
    override suspend fun sendPushReport(status: PushStatus): Response = restClient.asyncCallWithRetry(
        Request(
            URL("https://push.quamerio.pl/v1/" + reportsPath(status.id)),
            HttpMethod.POST,
            status.toJson(),
            "application/json",
            headers()
        )
    )

    /**
     * A GET with no body: named arguments skip the body slot. A badly formed URL makes the URL
     * constructor throw MalformedURLException.
     */
    @Throws(MalformedURLException::class)
    override suspend fun getLastPush(deviceId: String): Response =
        restClient.execute(
            Request(
                URL("https://push.quamerio.pl/v1/" + lastPushPath(deviceId)),
                HttpMethod.GET,
                mimeType = "application/json",
                headers = headers()
            )
        )

    override suspend fun registerDevice(device: Device): Response =
        restClient.asyncCallWithRetry(
            Request(
                URL("https://push.quamerio.pl/v1/devices/"),
                HttpMethod.POST,
                device.toJson(),
                "application/json",
                headers()
            )
        )

    companion object {

        // Credentials are read from PushCredentials on each request; a null token or secret
        // becomes an empty string.
        private fun headers(): Map<String, String> {
            return mapOf(
                "Authorization" to "YOUR_API_KEY",
                "X-Quamerio-App-Token" to (PushCredentials.appToken() ?: ""),
                "X-Quamerio-App-Secret" to (PushCredentials.appSecret() ?: "")
            )
        }

        // Ids are inserted unescaped, so a slash inside an id adds extra path segments.
        private fun userDataPath(deviceId: String) = "devices/$deviceId/user_data"
        private fun reportsPath(pushId: String) = "pushes/$pushId/reports"
        private fun lastPushPath(deviceId: String) = "devices/$deviceId/last_push"
    }
}
