/*
 * Contract for presenting a received push inside the running app and dismissing expired ones.
 */
package pl.quamerio.push.lifecycle

import android.app.Activity
import pl.quamerio.push.fcm.PushMessage

interface InAppPushHandler {

    fun handleLastPush(activity: Activity, pushMessage: PushMessage)

    fun dismissExpiredLastPushes(activity: Activity)
}
