package pl.quamerio.push.lifecycle

import android.app.Activity
import android.content.Intent

/**
 * Receives the new intents that activities forward through LifecycleController.
 */
interface QuamerioLifecycle {
    fun onNewIntent(activity: Activity, intent: Intent?)
}
