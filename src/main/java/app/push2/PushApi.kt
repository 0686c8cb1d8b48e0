/*
 * Suspending push-service contract covering device registration and updates, delivery reports and
 * fetching a device's last push, each returning a raw Response.
 */
package app.push2

import app.push.Device
import app.push.PushStatus
import app.push.UserProfileEvent
import net.garrobex.Response
import java.net.MalformedURLException

interface PushApi {
    suspend fun updateDevice(deviceId: String, event: UserProfileEvent): Response
    suspend fun sendPushReport(status: PushStatus): Response
    @Throws(MalformedURLException::class)
    suspend fun getLastPush(deviceId: String): Response
    suspend fun registerDevice(device: Device): Response
}
