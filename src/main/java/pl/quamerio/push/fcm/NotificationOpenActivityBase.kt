package pl.quamerio.push.fcm

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import pl.quamerio.push.di.quamerio

/**
 * Abstrakcyja klasa dla [pl.quamerio.push.fcm.NotificationOpenActivity].
 * Jest to Aktywność, która jest otwierana po kliknięciu w powiadomienie.
 * W razie potrzeby parsowane są [dane push notyfikacji][pl.quamerio.push.fcm.PushMessage]
 * oraz wykonywana jest [akcja][pl.quamerio.push.fcm.action.Action]
 * na którą kliknął użytkownik.
 */
abstract class NotificationOpenActivityBase : Activity() {

	/**
	 * Taken once when the activity object is built, before onCreate runs.
	 */
	private val notificationProcessor = quamerio().notificationProcessor

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		notificationProcessor.process(this, intent)
		// The activity only handles the click and then finishes at once, so it never stays on
		// screen or in the back stack.
		finish()
	}

	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		notificationProcessor.process(this, intent)
		finish()
	}

}
