package pl.quamerio.push.service.repository

import java.net.URL
import org.json.JSONObject
import pl.quamerio.push.database.Event
import pl.quamerio.push.http.Method
import pl.quamerio.push.http.Request
import pl.quamerio.push.http.Response
import pl.quamerio.push.http.RestClient
import pl.quamerio.push.provider.QuamerioIdProvider

/**
 * The event URL is [baseUrl] + "event". One call, no retry: a failed event stays queued in the
 * database for the next run. The system property quamerio.api.url, when set, replaces the
 * production host.
 */
class ApiRepositoryImpl(
    private val restClient: RestClient
) : ApiRepository {

    /** Read on each call, so a later setting of the property is followed (e.g. a stand-in started after the SDK). */
    private val baseUrl: String get() = System.getProperty("quamerio.api.url") ?: "https://api.quamerio.pl/v1/"

    override suspend fun sendEvent(pushId: String, email: String?, number: String?, event: Event): Response {
        // put with a null value leaves the key out, so a null email, number or userData is not sent.
        val json = JSONObject()
            .put("pushId", pushId)
            .put("email", email)
            .put("number", number)
            .put("eventName", event.name)
            .put("createdAt", event.timestamp)
            .put("userData", event.userData)
            .put("additionalBoolFields", JSONObject(event.booleanParams.toMap()))
            .put("additionalNumericFields", JSONObject(event.integerParams.toMap()))
            .put("additionalStringFields", JSONObject(event.stringParams.toMap()))
            .put("additionalDateFields", JSONObject(event.dateParams.toMap()))
        return restClient.call(
            Request(
                URL(baseUrl + "event"), Method.POST, json.toString(), mapOf(
                    "content-type" to "application/json",
                    "Authorization" to (QuamerioIdProvider.getQuamerioEventsToken() ?: "")
                )
            )
        )
    }
}
