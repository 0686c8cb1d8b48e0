/*
 * Base activity that passes each intent received through onNewIntent to the app's lifecycle
 * controller after the default handling.
 */
package pl.quamerio.push.lifecycle

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import pl.quamerio.push.QuamerioApp

open class QuamerioActivity : AppCompatActivity() {

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        QuamerioApp.lifecycleController.processOnNewIntent(this, intent)
    }
}
