/*
 * Downloads an image from a URL through a Firebase Performance instrumented connection and decodes
 * it into a Bitmap, returning null for non-HTTP connections.
 */
package pl.quamerio.push.media

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection

internal fun getIcon(url: String): Bitmap? {
    var bm: Bitmap? = null

    val urlConnection: URLConnection = URL(url).let {
        FirebasePerfUrlConnection.instrument(it.openConnection()) as URLConnection
    }

    val httpUrl = urlConnection as? HttpURLConnection
    httpUrl?.run {
        doInput = true
        connect()
        // decodeStream returns null when the bytes are not a decodable image.
        bm = BitmapFactory.decodeStream(inputStream)
    }
    return bm
}
