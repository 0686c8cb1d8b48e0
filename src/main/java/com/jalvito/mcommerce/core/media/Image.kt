/*
 * Downloads an image over an HTTP(S) connection wrapped by Firebase Performance and decodes it
 * into a Bitmap. The result is null when the connection is not HTTP or an IOException occurs.
 */
package com.jalvito.mcommerce.core.media

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.jalvito.mcommerce.core.Logger
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

fun getBitmap(url: String): Bitmap? {
    return try {
        // Only HTTP(S) connections are handled; anything else yields null
        val urlConnection: HttpURLConnection? = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as? HttpURLConnection
        if (urlConnection != null) {
            try {
                urlConnection.setDoInput(true)
                urlConnection.connect()
                // use closes the stream before the finally block disconnects. decodeStream also
                // returns null when the bytes cannot be decoded as an image.
                urlConnection.getInputStream().use { BitmapFactory.decodeStream(it) }
            } finally {
                urlConnection.disconnect()
            }
        } else {
            null
        }
    } catch (e: IOException) {
        // Network errors never reach the caller; they are logged and reported only as a null
        // result.
        Logger.stackTrace(e)
        null
    }
}
