/*
 * Forwards every intent that starts or re-delivers to this activity to the shared notification
 * handler, then finishes, so the activity never stays visible.
 */
package app.push3

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.di.ServiceLocator

/**
 * Hands the launching intent to the notification handler and closes itself.
 */
abstract class NotificationActivity : Activity() {
    /**
     * Resolved from the service locator when the instance is constructed, before onCreate runs.
     */
    private val launcher: NotificationHandler = ServiceLocator.instance.notificationHandler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launcher.handleIntent(this, intent)
        finish()
    }

    /**
     * Reached when an existing instance is reused, for example through the SINGLE_TOP and
     * CLEAR_TOP flags set on the pending intents.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        launcher.handleIntent(this, intent)
        finish()
    }
}
