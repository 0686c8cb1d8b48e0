/*
 * Downloads the push message's big picture and large icon and applies them, plus a small icon
 * named in the message, to the notification builder. Each download blocks the calling thread until
 * it finishes on the IO dispatcher. Only a thrown error on the big-picture download leads to a
 * WorkManager job that gets the serialized message data. A failed large-icon download is simply
 * dropped.
 */
package valratro

import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import images.ImageDownloader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import pl.quamerio.push.fcm.NotificationDataDownloadWorker
import app.push3.PushMessage
import app.util.AndroidContextUtils
import app.util.JsonUtils

class ImageExtender(
    private val context: Context,
    private val pushMessage: PushMessage,
    private val skipDownload: Boolean
): NotificationCompat.Extender {

    override fun extend(builder: NotificationCompat.Builder): NotificationCompat.Builder {
        // Push message - big picture, large and small icons processing
        val bigPicture = runCatching {
            pushMessage.image?.let {
                // runBlocking holds the caller until the IO-dispatched download returns; a thrown
                // exception becomes a failed Result.
                runBlocking {
                    withContext(Dispatchers.IO) {
                        ImageDownloader.downloadBitmap(it)
                    }
                }
            }
        }.also {
            // A missing image URL gives a successful null, so only a thrown error schedules the
            // worker.
            if (it.isFailure) {
                enqueueDownloadWorker()
            }
        }.getOrNull()

        // A failure here is swallowed: the notification goes without a large icon and no retry is
        // scheduled.
        val largeIcon = runCatching {
            pushMessage.largeIcon?.let {
                runBlocking {
                    withContext(Dispatchers.IO) {
                        ImageDownloader.downloadBitmap(it)
                    }
                }
            }
        }.getOrNull()

        if (bigPicture != null) {
            // This replaces whatever style the builder already had, such as a big-text style.
            builder.setStyle(createBigPictureStyle(bigPicture, largeIcon))
        }

        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon)
        }

        pushMessage.smallIcon?.let { smallIcon ->
            AndroidContextUtils.findDrawableResourceId(context, smallIcon)
                ?.let { builder.setSmallIcon(it) }
        }

        return builder
    }

    private fun createBigPictureStyle(bigPicture: Bitmap, largeIcon: Bitmap?): NotificationCompat.BigPictureStyle {
        val bigPictureStyle = NotificationCompat.BigPictureStyle().bigPicture(bigPicture)

        // If the large icon is the same image as the picture, the expanded view hides the large
        // icon so it is not shown twice; an exception from sameAs counts as different.
        if (largeIcon != null && runCatching { bigPicture.sameAs(largeIcon) }.getOrDefault(false)) {
            // The cast picks the Bitmap overload of bigLargeIcon for the null argument.
            bigPictureStyle.bigLargeIcon(null as Bitmap?)
        }

        return bigPictureStyle
    }

    // Schedules a background download of the notification data once a network connection is available
    private fun enqueueDownloadWorker() {
        // With skipDownload set, a failed picture download is not retried and the notification
        // stays without it.
        if (skipDownload) return

        // The job waits until the device has a connected network.
        val dataConstraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val data = Data.Builder().run {
            // The whole data map goes to the worker as JSON under the push_message key.
            putString("push_message", JsonUtils.mapToJson( pushMessage.dataMap ))
            build()
        }
        val workRequest = OneTimeWorkRequest.Builder(NotificationDataDownloadWorker::class.java)
            .setConstraints(dataConstraints)
            .setInputData(data)
            .build()
        WorkManager.getInstance(context).enqueue(workRequest)
    }
}
