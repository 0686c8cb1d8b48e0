/*
 * Forwards an activity's new intent to the shared ActivityLifecycleHandler, so push actions in
 * intents delivered to existing activities are handled too.
 */
package pl.quamerio.push.lifecycle

import android.app.Activity
import android.content.Intent
import pl.quamerio.push.di.quamerio

class LifecycleController(
    private val activityLifecycleHandler: ActivityLifecycleHandler = quamerio().activityLifeCycleHandler
) {

    fun processOnNewIntent(activity: Activity, intent: Intent?) {
        activityLifecycleHandler.onNewIntent(activity, intent)
    }
}
