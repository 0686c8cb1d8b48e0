/*
 * Contract for sending a PushEvent as a suspending call that yields the raw Response.
 */
package app.push2

import app.push.PushEvent
import net.garrobex.Response

interface EventSender {
  suspend fun sendEvent(event: PushEvent): Response
}
