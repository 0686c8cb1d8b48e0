package pl.quamerio.push.fcm

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat
import pl.quamerio.push.di.quamerio
import pl.quamerio.push.extension.jsonToMap
import pl.quamerio.push.extension.mapToJson
import pl.quamerio.push.fcm.action.Action
import pl.quamerio.push.fcm.action.ActionProcessor
import pl.quamerio.push.manager.PreferencesManager
import pl.quamerio.push.service.PushStatusWorker
import pl.quamerio.push.service.model.Status

/**
 * Klasa odpowiedzialna za przetwarzanie daynych z [Intentu][Intent], który jest
 * używany przy otwieraniu aplikacji (po kliknięciu w powiadomienie).
 * Otwierana Aktywność może zawierać także definicję akcji na którą kliknął
 * użytkownik. W takim przypadku należy wykonać tę akcję (np. otworzyć stronę
 * w przeglądarce).
 */
class NotificationProcessor(
	private val actionProcessor: ActionProcessor
) {

	fun process(context: Context, intent: Intent?) {
		// A null intent or a missing extra gives 0, so notification 0 is cancelled in that case.
		val notificationId = intent?.getIntExtra(EXTRA_NOTIFICATION_ID, 0) ?: 0
		NotificationManagerCompat.from(context).cancel(notificationId)

		// Without the type extra, the click counts as a cancel, and the when below runs no action
		// unless an explicit action extra is present.
		val actionType = intent
			?.getStringExtra(EXTRA_ACTON_TYPE)
			?: TYPE_CANCEL

		val action = intent
			?.getStringExtra(EXTRA_ACTION)
			?.let { Action.fromJson(it) }

		val pushMessage = intent
			?.getStringExtra(EXTRA_PUSH_MESSAGE)
			?.jsonToMap()
			?.let { PushMessage(it) }

		// A REACTED_ON status is queued only for a message with an id, but the last-interacted key
		// is always written, as an empty string when the id is missing.
		pushMessage?.also {
			val pushActionId = intent?.takeIf { it.hasExtra(EXTRA_DETAILS) }
				?.getStringExtra(EXTRA_DETAILS)
			it.id?.also {
				// The timestamp is in whole seconds, e.g. 1700000000123 ms becomes 1700000000.
				PushStatusWorker.enqueueRequest(
					context,
					it,
					Status.ReportPushStatus.REACTED_ON,
					System.currentTimeMillis() / 1000,
					action?.actionId,
					pushActionId
				)
			}
			PreferencesManager.put("prefs-key-last-interacted-push", it.id ?: "")
		}

		when {
			// An explicit button action takes precedence over the type; it needs both the extra
			// and an action that parses.
			intent?.hasExtra(EXTRA_ACTION) == true && action != null -> {
				quamerio().quamerioActionHandler.handleAction(context, action, pushMessage)
			}
			// For a main click, the message's own action runs if it has one; otherwise the app is
			// simply opened.
			actionType == TYPE_ACTION -> {
				val customAction = pushMessage?.action
				if (customAction != null) {
					quamerio()
						.quamerioActionHandler
						.handleAction(context, customAction, pushMessage)
				} else {
					actionProcessor.runApp(context, pushMessage)
				}
			}
		}
	}

	companion object {

		/**
		 * Klasa aktywności, która będzie oztwarzana po kliknięciu w powiadomienie.
		 */
		private val notificationOpenedClassApiLevel22OrLower =
			NotificationOpenActivityApiLevel22OrLower::class.java

		private val notificationOpenedClassApiLevel23OrHigher =
			NotificationOpenActivity::class.java

		/** Używa się kiedy definicja CTA powiadomienia i akcji mają być niezależne.  */
		private const val EXTRA_ACTON_TYPE = "pl.quamerio.push.fcm.extra-action-type"

		/** Wartość [EXTRA_ACTON_TYPE]. W tym przypadku tylko otwieramy aplikację.  */
		private const val TYPE_CANCEL = "pl.quamerio.push.fcm.type-cancel"

		/** Wartość [EXTRA_ACTON_TYPE]. W tym przypadku należy wykonać akcję.  */
		private const val TYPE_ACTION = "pl.quamerio.push.fcm.type-action"

		/** Używa się kiedy wykonywana może być akcja.  */
		const val EXTRA_ACTION = "pl.quamerio.push.fcm.extra-action"

		/** Używa się w celu przekazania indeksu powiadomienia.  */
		const val EXTRA_NOTIFICATION_ID = "pl.quamerio.push.fcm.extra-notification-id"

		/** Używa się w celu przekazania totalnych [danych][PushMessage] powiadomienia.  */
		const val EXTRA_PUSH_MESSAGE = "pl.quamerio.push.fcm.extra-push-message"

		/**
		 * Optional text carried through to the status report as the push action id.
		 */
		private const val EXTRA_DETAILS = "pl.quamerio.push.fcm.extra-details"

		/**
		 * Zwraca [PendingIntent] skonfigurowaną z wartościami potrzebnymi do
		 * przetworzenia akcji głównej powiadomienia (po kliknięciu w powiadomienie).
		 * @param context Kontekst
		 * @param pushMessage wartości push notyfikacji
		 * @param requestCode kod
		 * @param activityIntentBuilder opcjonalne zdefiniowanie dodatkowych akcji w [Intent]
		 * które można umieścić w miejscu @{activityIntentBuilder} wykorzystywanym przez SDK.
		 * @return pending intent
		 */
		fun getPendingIntent(
			context: Context,
			pushMessage: PushMessage,
			requestCode: Int,
			details: String? = null,
			activityIntentBuilder: (PushMessage, Intent) -> Intent = { _, baseIntent ->
				baseIntent
			}
		): PendingIntent {
			// Marks the intent as a main click, so process looks for the message's own action.
			val intent = getBaseIntent(context, pushMessage, details)
				.putExtra(EXTRA_ACTON_TYPE, TYPE_ACTION)

			return PendingIntent.getActivity(
				context,
				requestCode,
				activityIntentBuilder(
					pushMessage,
					intent
				),
				getPendingIntentFlags()
			)
		}

		/**
		 * Zwraca [PendingIntent] to przetwarzania akcji wykonywanej po usunięciu powiadomienia.
		 * @return pendingIntent
		 */
		fun getCancelPendingIntent(
			context: Context,
			pushMessage: PushMessage,
			requestCode: Int,
			details: String? = null
		): PendingIntent {
			val intent = Intent(context, NotificationCancelReceiver::class.java)
				.putExtra(EXTRA_PUSH_MESSAGE, pushMessage.data.mapToJson())
				.putExtra(EXTRA_ACTON_TYPE, TYPE_CANCEL)
				.putExtra(EXTRA_DETAILS, details)
			// Dismissal goes to a broadcast receiver, so no activity is started when the
			// notification is removed.
			return PendingIntent.getBroadcast(
				context,
				requestCode,
				intent,
				getPendingIntentFlags()
			)
		}

		/**
		 * Zwraca [PendingIntent] do przetwarzania akcji z Call To Action.
		 * @return pendingIntent
		 */
		fun getActionPendingIntent(
			context: Context,
			pushMessage: PushMessage,
			action: Action,
			notificationId: Int? = null,
			requestCode: Int
		): PendingIntent {
			val intent = getBaseIntent(context, pushMessage).apply {
				// Android ignores extras when matching PendingIntents, so each button needs a
				// distinct action built from its type and URL. Otherwise FLAG_UPDATE_CURRENT would
				// overwrite one button's extras with another's.
				this.action = "action-${action.type}-${action.url}"
				putExtra(EXTRA_ACTON_TYPE, TYPE_ACTION)
				// Set only when given; without it, process cancels notification 0.
				notificationId?.also { putExtra(EXTRA_NOTIFICATION_ID, it) }
				putExtra(EXTRA_ACTION, Action.toJson(action))
			}
			return PendingIntent.getActivity(context, requestCode, intent, getPendingIntentFlags())
		}

		/**
		 * Zwraca bazowe intent dla podanych parametrów. Można tam dodać kolejne akcje.
		 * @param context Context
		 * @param pushMessage Dane wiadmości push
		 * @return [Intent]
		 */
		private fun getBaseIntent(
			context: Context,
			pushMessage: PushMessage,
			details: String? = null
		) = (when {
			// API 23 and newer open NotificationOpenActivity, and older versions open the legacy
			// activity. SINGLE_TOP with CLEAR_TOP lets an already open instance receive the click
			// via onNewIntent.
			Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> getBaseIntent(context)
			else -> getBaseIntentApiLevel22AndOlder(context)
		})
			.putExtra(EXTRA_PUSH_MESSAGE, pushMessage.data.mapToJson())
			.putExtra(EXTRA_DETAILS, details)
			.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)

		/**
		 * Zwraca bazowe intent dla podanych parametrów. Można tam dodać kolejne akcje.
		 * @param context Context
		 * @return [Intent]
		 */
		@RequiresApi(Build.VERSION_CODES.M)
		private fun getBaseIntent(context: Context) =
			Intent(context, notificationOpenedClassApiLevel23OrHigher)

		/**
		 * Zwraca bazowe intent dla Android API 22 i niższym.
		 * Można tam dodać kolejne akcje.
		 * @param context Context
		 * @return [Intent]
		 */
		@Suppress("DEPRECATION")
		@Deprecated("Use getBaseIntent instead for Android API 23 and newer")
		private fun getBaseIntentApiLevel22AndOlder(context: Context): Intent {
			return Intent(context, notificationOpenedClassApiLevel22OrLower)
				.apply {
					// On API 22 and lower the activity is launched in a new, separate task.
					addFlags(
						Intent.FLAG_ACTIVITY_NEW_TASK
								or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
								or Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET
					)
				}
		}

		/**
		 * @return Zwraca specjalne flagi dla [PendingIntent].
		 */
		private fun getPendingIntentFlags() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// FLAG_IMMUTABLE exists from API 23 and stops the system or other apps from changing
			// the intent's extras later.
			PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
		} else {
			PendingIntent.FLAG_UPDATE_CURRENT
		}

	}

}
