/*
 * Flutter host activity that hands its current intent to IntentHandler after each resume. When the
 * engine is configured, it registers the generated plugins first and then the notifications
 * channel on the engine's binary messenger.
 */
package pl.zennolia.android

import intents.IntentHandler
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugins.GeneratedPluginRegistrant
import app.notifications.NotificationsChannelHandler

class MainActivity : FlutterActivity() {
    override fun onPostResume() {
        super.onPostResume()
        // Runs after every resume with whatever intent the activity holds at that moment.
        IntentHandler.handleIntent(intent)
    }

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        GeneratedPluginRegistrant.registerWith(flutterEngine)

        flutterEngine.let {
            val messenger = flutterEngine.dartExecutor.binaryMessenger
            NotificationsChannelHandler.register(messenger)
        }
    }
}
