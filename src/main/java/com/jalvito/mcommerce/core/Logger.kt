package com.jalvito.mcommerce.core

import android.util.Log

/**
 * Log output of the mcommerce SDKs; silent until enabled is set.
 */
object Logger {

    private const val TAG = "McommerceSDK"

    var enabled = false

    fun warning(warning: String) { if (enabled) Log.w(TAG, warning) }

    fun error(error: String) { if (enabled) Log.e(TAG, error) }

    fun info(info: String) { if (enabled) Log.i(TAG, info) }

    fun debug(debug: String) { if (enabled) Log.d(TAG, debug) }

    fun stackTrace(throwable: Throwable) { if (enabled) throwable.printStackTrace() }
}
