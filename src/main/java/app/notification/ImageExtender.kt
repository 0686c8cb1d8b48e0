/*
 * Adds picture content to a push notification: it loads the main image and the large icon on an IO
 * dispatcher while blocking the calling thread, then sets a big-picture style, a large icon and a
 * small icon taken from the message. An explicit imageUrl overrides both the message's image and
 * its large icon. When loading the main image throws, a one-time NotificationDataDownloadWorker
 * job is enqueued with the message data as JSON, limited to a connected network, unless skipWorker
 * is set. Each piece is applied only when it loaded or resolved, so missing parts leave the
 * builder as it was.
 */
package app.notification

import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.jalvito.user_com_flutter_sdk.notification.NotificationDataDownloadWorker
import images.BitmapLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import push.PushMessage
import utils.MessageJson
import utils.ResourceLookup

internal class ImageExtender(
    private val context: Context,
    private val pushMessage: PushMessage,
    private val imageUrl: String?,
    private val skipWorker: Boolean
) : NotificationCompat.Extender {

    private fun buildBigPicture(
        imageBitmap: Bitmap,
        largeIconBitmap: Bitmap?
    ): NotificationCompat.BigPictureStyle {
        val builder = NotificationCompat
            .BigPictureStyle()
            .bigPicture(imageBitmap)

        // Hide the large icon in the expanded view when it is the same image as the big picture
        if (largeIconBitmap != null) {
            // sameAs compares dimensions, config and pixel data; if the comparison throws, the
            // result counts as false and the large icon stays visible in the expanded view.
            val sameBitmaps = runCatching {
                imageBitmap.sameAs(largeIconBitmap)
            }.getOrDefault(false)

            if (sameBitmaps) {
                builder.bigLargeIcon(null)
            }
        }
        return builder
    }

    private fun enqueueDownloadWorker() {
        if (skipWorker) {
            return
        }

        val NETWORK_REQUIRED = Constraints
            .Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // The worker receives the message's whole data map as a single JSON string under the key
        // push_message.
        val pushMessageJson = "push_message" to MessageJson.toJson(
            pushMessage.data
        )

        val inputData = Data
            .Builder()
            .put(
                pushMessageJson.first,
                pushMessageJson.second
            ).build()

        val work = OneTimeWorkRequest
            .Builder(
                NotificationDataDownloadWorker::class.java
            )
            .setConstraints(NETWORK_REQUIRED)
            .setInputData(inputData)
            .build()

        WorkManager
            .getInstance(context)
            .enqueue(work)
    }

    override fun extend(builder: NotificationCompat.Builder): NotificationCompat.Builder {
        val imageBitmap = try {
            val url = imageUrl ?: pushMessage.image
            url?.let {
                runBlocking {
                    withContext(Dispatchers.IO) {
                        BitmapLoader.load(it)
                    }
                }
            }
        } catch (ex: Throwable) {
            // Only a thrown failure reaches this path; a load that returns null enqueues nothing,
            // and a failure of the large icon load below never enqueues the worker.
            enqueueDownloadWorker()
            null
        }

        // The explicit image URL, when given, is also used for the large icon
        val largeIconBitmap = try {
            val url = imageUrl ?: pushMessage.largeIcon
            url?.let {
                runBlocking {
                    withContext(Dispatchers.IO) {
                        BitmapLoader.load(it)
                    }
                }
            }
        } catch (ex: Throwable) {
            null
        }

        // Example: with imageUrl set, both loads fetch the same URL, so the bitmaps match and the
        // expanded view shows no separate large icon.
        if (imageBitmap != null) {
            builder.setStyle(
                buildBigPicture(imageBitmap, largeIconBitmap)
            )
        }
        if (largeIconBitmap != null) {
            builder.setLargeIcon(
                largeIconBitmap
            )
        }
        // smallIcon is treated as a drawable resource name and is applied only when the lookup
        // finds an id for it.
        pushMessage.smallIcon?.let { resName ->
            ResourceLookup
                .getDrawableId(
                    context,
                    resName
                )?.let { smallNameRes ->
                    builder.setSmallIcon(
                        smallNameRes.toInt()
                    )
                }
        }
        return builder
    }
}
