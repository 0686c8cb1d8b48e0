/*
 * Turns the incoming intent into a target intent through DeepLinkingHandler, starts it, then
 * closes itself. Launches from the notifications list go straight to the target or its URL, while
 * other launches first rebuild the target's parent back stack.
 */
package pl.zennolia.android.ui.deeplinking

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.TaskStackBuilder
import pl.zennolia.android.service.deeplinking.DeepLinkingHandler
import pl.zennolia.android.ui.main.MainActivity
import pl.zennolia.android.util.isTrue
import pl.zennolia.android.util.launchUrl

class DeepLinkingActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_STARTED_FROM_NOTIFICATIONS_LIST = "extra-started-from-notifications-list"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val actionIntent = DeepLinkingHandler.getActionIntent(this, intent)
        if (isTrue(intent?.getBooleanExtra(EXTRA_STARTED_FROM_NOTIFICATIONS_LIST, false))) {
            // A MainActivity target that carries a URL opens that URL instead of starting
            // MainActivity.
            if (actionIntent.component?.className == MainActivity::class.java.name && MainActivity.containsUrl(actionIntent))
                launchUrl(this, MainActivity.getUrl(actionIntent))
            else
                startActivity(actionIntent)
        } else {
            TaskStackBuilder.create(this)
                .addNextIntentWithParentStack(actionIntent)
                .startActivities()
        }
        // Finishing on every path keeps this screen off the back stack once the target is started.
        finish()
    }


}
