/*
 * Android Context helpers that look up the app's own color, drawable, string and raw resources by
 * name and return null when a resource is absent. They also read the app's version code with a -1
 * fallback and decide whether the app is in the foreground. Drawable and raw lookups drop a file
 * extension first. Before Lollipop, vector drawables are rejected.
 */
package pl.quamerio.push.extension

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager.PackageInfoFlags
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Process
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

/**
 * Resources.getIdentifier returns 0 when no resource matches, and every lookup below treats that
 * as absent.
 */
private const val INVALID_RESOURCE_ID = 0

fun Context.getColorResourceByName(name: String): Int? {
    val colorId = resources.getIdentifier(name, "color", packageName)
    return if (colorId != INVALID_RESOURCE_ID) {
        ContextCompat.getColor(this, colorId)
    } else {
        null
    }
}

fun Context.getDrawableResourceIdByName(name: String): Int? {
    // Strips the last extension, so "icon.png" searches for "icon"; a name with no dot is used
    // whole.
    val drawableId = resources.getIdentifier(name.substringBeforeLast("."), "drawable", packageName)

    return when {
        drawableId != INVALID_RESOURCE_ID && ContextCompat.getDrawable(
            this,
            drawableId
        ).isDrawableProcessable() -> drawableId
        else -> null
    }
}

fun Context.getStringResourceByName(name: String): String? {
    val stringId = resources.getIdentifier(name, "string", packageName)
    return when {
        stringId != INVALID_RESOURCE_ID -> getString(stringId)
        else -> null
    }
}

fun Context.getRawResourceIdByName(name: String): Int? {
    val rawResId = resources.getIdentifier(
        name.substringBeforeLast("."),
        "raw",
        packageName
    )

    return when {
        rawResId != INVALID_RESOURCE_ID -> rawResId
        else -> null
    }
}

fun Context.getRawResourceUriByName(name: String): Uri? {
    return getRawResourceIdByName(name)?.let {
        Uri.parse("android.resource://${packageName}/raw/${name.substringBeforeLast(".")}")
    }
}

const val INVALID_VERSION_CODE = -1L
fun Context.versionCode(): Long {
    return try {
        // API 33 and above use the PackageInfoFlags overload; older versions take an int flag.
        val packageInfo = when {
            SDK_INT >= Build.VERSION_CODES.TIRAMISU -> packageManager.getPackageInfo(
                packageName,
                PackageInfoFlags.of(0)
            )
            else -> packageManager.getPackageInfo(packageName, 0)
        }

        when {
            SDK_INT >= Build.VERSION_CODES.P -> packageInfo.longVersionCode
            else -> packageInfo.versionCode.toLong()
        }
    } catch (e: Exception) {
        INVALID_VERSION_CODE
    }
}

private const val PLATFORM_VD_CLAZZ = "android.graphics.drawable.VectorDrawable"

private fun Drawable?.isVectorDrawable() = this is VectorDrawableCompat || run {
    this?.javaClass?.name == PLATFORM_VD_CLAZZ
}

private fun isVectorSupport() = SDK_INT >= Build.VERSION_CODES.LOLLIPOP

/**
 * On Lollipop and later this is always true; below that, a null drawable or a non-vector one
 * passes and a vector drawable fails.
 */
private fun Drawable?.isDrawableProcessable() =

    isVectorSupport() || !this.isVectorDrawable()


internal fun Context.isApplicationInForeground(): Boolean {
    val kgm = getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager

    // A locked screen means the app is not visible to the user
    if (kgm?.isKeyguardLocked == true) {
        return false
    }

    val am = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false

    val ownPid = Process.myPid()

    (am.runningAppProcesses ?: emptyList()).filterNotNull().firstOrNull { it.pid == ownPid }?.let {
        return it.importance == IMPORTANCE_FOREGROUND
    }

    return false
}
