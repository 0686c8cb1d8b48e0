/*
 * Stores string and long values in a private SharedPreferences file, writing each change with
 * apply().
 */
package pl.quamerio.push.manager

import android.content.Context

internal object PreferencesManager {

  private var context: Context? = null

  /**
   * Resolved only once, on first use, so init must run before any access or prefs stays null.
   */
  private val prefs by lazy {
    context?.getSharedPreferences("pl.quamerio.push.prefs", Context.MODE_PRIVATE)
  }

  fun init(context: Context) {
    this.context = context
  }

  fun put(key: String, value: String) =
      prefs?.edit()?.putString(key, value)?.apply()

  fun put(key: String, value: Long) =
      prefs?.edit()?.putLong(key, value)?.apply()

  fun get(key: String) = prefs?.getString(key, "")

  fun getLong(key: String) = prefs?.getLong(key, 0L)

  fun remove(key: String): Unit? = prefs?.edit()?.remove(key)?.apply()
}
