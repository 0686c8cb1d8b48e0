/*
 * Builds the visual part of a push notification. It loads the message's picture and large icon
 * through getIcon on the Default dispatcher, blocking the calling thread until each load is done.
 * It then applies a big-picture style and the large icon, and resolves the small icon from a
 * drawable resource name. If loading the picture throws, a one-off WorkManager job carrying the
 * message data as JSON is queued to run once the device is online.
 */
package pl.quamerio.push.fcm.notification.extender

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import pl.quamerio.push.extension.getDrawableResourceIdByName
import pl.quamerio.push.extension.mapToJson
import pl.quamerio.push.fcm.NotificationDataDownloadWorker
import pl.quamerio.push.fcm.PushMessage
import pl.quamerio.push.media.getIcon

internal class ImageExtender(
    private val context: Context,
    private val pushMessage: PushMessage,
    private val isUpdate: Boolean
) : NotificationCompat.Extender {
    override fun extend(builder: NotificationCompat.Builder): NotificationCompat.Builder {
        // A message with no image gives a successful null result, so only an exception from
        // getIcon counts as a failure and queues the retry.
        val imageResult = runCatching { pushMessage.image?.let { runBlocking { withContext(Dispatchers.Default) { getIcon(it) } } } }
        if (imageResult.isFailure) {
            requestImageAgainWhenConnectedToNetwork()
        }
        val image = imageResult.getOrNull()
        // A failure loading the large icon is swallowed and treated as no large icon, with no
        // retry queued.
        val largeIconResult = runCatching { pushMessage.largeIcon?.let { runBlocking { withContext(Dispatchers.Default) { getIcon(it) } } } }
        val largeIcon = largeIconResult.getOrNull()
        // The large icon is passed in so that the expanded picture style can drop it when both
        // bitmaps match.
        image?.let { builder.setStyle(getBigPictureStyle(it, largeIcon)) }
        largeIcon?.let { builder.setLargeIcon(it) }
        pushMessage.smallIcon?.let { smallIconName ->
            val resourceId = context.getDrawableResourceIdByName(smallIconName)
            // A null resource id leaves whatever small icon the builder already had.
            resourceId?.let { builder.setSmallIcon(it) }
        }
        return builder
    }

    private fun requestImageAgainWhenConnectedToNetwork() {
        // Nothing is queued below Android M or when isUpdate is true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !isUpdate) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val input = Data.Builder()
                .put("push_message", pushMessage.data.mapToJson())
                .build()

            val request = OneTimeWorkRequest.Builder(NotificationDataDownloadWorker::class.java)
                .setConstraints(constraints)
                .setInputData(input)
                .build()
            WorkManager.getInstance(context).enqueue(request)
        }
    }

    private fun getBigPictureStyle(image: Bitmap, largeIcon: Bitmap?): NotificationCompat.BigPictureStyle {
        val bigPictureStyle = NotificationCompat.BigPictureStyle().bigPicture(image)
        // Hide the large icon in the expanded view when it is the same bitmap as the picture
        val areBitmapsTheSame = largeIcon?.let { runCatching { image.sameAs(it) }.getOrNull() } ?: false
        // sameAs compares the two bitmaps' size, config and pixels, and an exception from it
        // counts as not equal, which keeps the large icon.
        if (areBitmapsTheSame) {
            bigPictureStyle.bigLargeIcon(null)
        }
        return bigPictureStyle
    }
}
