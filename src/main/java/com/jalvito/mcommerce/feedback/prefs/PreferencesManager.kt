/*
 * Stores and reads string, int, boolean and long values in a private SharedPreferences file named
 * after the app's package, through one process-wide object. init() must run before the first read
 * or write, because the lazily built handle takes its context and file name from it. Writes use
 * apply(), so they are queued rather than written at once, and every call becomes a no-op or
 * returns its default when no handle exists.
 */
package com.jalvito.mcommerce.feedback.prefs

import android.content.Context

object PreferencesManager {

    private var context: Context? = null
    private var PREFS_NAME = ""

    fun init(context: Context) {
        this.context = context
        PREFS_NAME = ""
        PREFS_NAME = "jalvito.sdk.feedback.prefs." + context.packageName
    }

    // Resolved on first use; stays null if accessed before init()
    private val prefs by lazy {
        context?.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    fun put(key: String, value: String) =
        prefs?.edit()?.putString(key, value)?.apply()

    fun putInt(key: String, value: Int) =
        prefs?.edit()?.putInt(key, value)?.apply()

    fun putBoolean(key: String, value: Boolean) =
        prefs?.edit()?.putBoolean(key, value)?.apply()

    fun putLong(key: String, value: Long) =
        prefs?.edit()?.putLong(key, value)?.apply()

    fun get(key: String, default: String = ""): String {
        return prefs?.getString(key, default) ?: default
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return prefs?.getInt(key, defaultValue) ?: defaultValue
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return prefs?.getBoolean(key, defaultValue) ?: defaultValue
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return prefs?.getLong(key, defaultValue) ?: defaultValue
    }

    fun remove(key: String) =
        prefs?.edit()?.remove(key)?.apply()

    /**
     * Only drops the context; a handle already resolved by lazy stays cached and keeps serving
     * reads and writes.
     */
    fun release() {
        context = null
    }
}
