/*
 * Keeps the FCM token in the preferences file PreferencesManager also uses, and writes it only
 * when the value changes.
 */
package pl.quamerio.push.manager.token

import android.content.Context

internal object FcmTokenManager {

  private var context: Context? = null

  private val prefs by lazy {
    context?.getSharedPreferences("pl.quamerio.push.prefs", Context.MODE_PRIVATE)
  }


  internal fun init(context: Context) {
    this.context = context
  }

  internal fun put(fcmToken: String) {
    if (isNewToken(fcmToken)) {
      prefs?.edit()?.putString("prefs-key-fcm-token", fcmToken)?.apply()
    }
  }

  /**
   * Returns current FCM Push token
   */
  fun get() = prefs?.getString("prefs-key-fcm-token", "")

  internal fun remove() {
    prefs?.edit()?.remove("prefs-key-fcm-token")?.apply()
  }

  /**
   * With nothing stored, get() yields an empty string, so an empty token is not treated as new.
   */
  internal fun isNewToken(token: String?) = (token != get())
}
