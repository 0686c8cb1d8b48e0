/*
 * Broadcast target of the notification delete intent; it forwards each intent to the
 * NotificationActionHandler taken from ServiceContainer when the receiver is created.
 */
package com.jalvito.user_com_flutter_sdk.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import d7.ServiceContainer

class NotificationCancelReceiver : BroadcastReceiver() {

    private val actionHandler = ServiceContainer.instance.actionHandler

    override fun onReceive(context: Context, intent: Intent?) {
        actionHandler.handleIntent(context, intent)
    }
}
