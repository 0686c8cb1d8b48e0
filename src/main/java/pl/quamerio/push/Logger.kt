package pl.quamerio.push

import android.util.Log

object Logger {

    private const val TAG = "QuamerioApp"
    /**
     * Off by default; initQuamerioApp sets it from the app's debuggable flag.
     */
    var enabled = false

    fun warning(warning: String) { if (enabled) Log.w(TAG, warning) }

    fun error(error: String) { if (enabled) Log.e(TAG, error) }

    fun info(info: String) { if (enabled) Log.i(TAG, info) }

    fun debug(debug: String) { if (enabled) Log.d(TAG, debug) }

    fun stackTrace(throwable: Throwable) { if (enabled) throwable.printStackTrace() }

}
