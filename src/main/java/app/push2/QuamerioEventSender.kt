/*
 * Implements EventSender by POSTing the event's JSON to a fixed event endpoint with one plain
 * execute call on the injected RestClient.
 */
package app.push2

import app.push.PushEvent
import config.PushCredentials
import net.garrobex.HttpMethod
import net.garrobex.Request
import net.garrobex.Response
import net.garrobex.RestClient
import java.net.URL

class QuamerioEventSender(private val restClient: RestClient) : EventSender {

    /**
     * The auth token is read from PushCredentials on every send; a null token goes out as an empty
     * Authorization value.
     */
    override suspend fun sendEvent(event: PushEvent): Response =
        restClient.execute(
            Request(
                URL("https://api.quamerio.pl/v1/event"),
                HttpMethod.POST,
                event.toJson().toString(),
                "application/json",
                mapOf("Authorization" to PushCredentials.authToken().orEmpty())
            )
        )

    companion object
}
