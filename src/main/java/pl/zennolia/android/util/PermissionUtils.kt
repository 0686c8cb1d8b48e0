/*
 * Asks for the runtime permission to post notifications, showing an explanatory dialog first when
 * the system says one is warranted. The request is made only on API 33 and above, and only when
 * the permission is not yet granted.
 */
package pl.zennolia.android.util

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import com.afollestad.materialdialogs.MaterialDialog
import pl.zennolia.android.R

object PermissionUtils {

    /**
     * Request code that the activity receives back in onRequestPermissionsResult.
     */
    private const val REQUEST_PERMISSION_POST_NOTIFICATIONS = 1001

    fun requestPostNotificationsPermission(activity: Activity) {
        // Below Android 13 (API 33), notifications need no runtime permission, so nothing happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // This is true after an earlier denial without "don't ask again". In that case,
                // only the dialog's positive button triggers the request, and the negative button
                // just closes it.
                if (activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    // Show rationale and request permission.
                    MaterialDialog(activity)
                        .title(text = activity.getString(R.string.permissions_rationale_title))
                        .message(text = activity.getString(R.string.permissions_rationale_notification_message))
                        .negativeButton(text = activity.getString(R.string.permissions_rationale_cancel))
                        .positiveButton(text = activity.getString(R.string.permissions_rationale_ok)) {
                            // Uses the same request code as the direct branch, so both paths
                            // report to the same result handler.
                            activity.requestPermissions(
                                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                                REQUEST_PERMISSION_POST_NOTIFICATIONS
                            )
                        }
                        .showSafely()
                } else {
                    // Request the permission directly.
                    activity.requestPermissions(
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        REQUEST_PERMISSION_POST_NOTIFICATIONS
                    )
                }
            }
        }
    }

}
