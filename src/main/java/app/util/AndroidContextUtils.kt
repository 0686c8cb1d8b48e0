/*
 * Looks up app resources by name and reads system and package state for the current Context. The
 * drawable and raw lookups take a dotted name and use only the part after the last dot. Each
 * lookup returns null when no resource exists; getRawResourceUri builds its URI only after
 * findRawResourceId confirms the raw resource. isAppInForeground and getAppVersionCode return
 * false or -1 rather than throwing when system services or package info are unavailable.
 */
package app.util

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Process
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

@SuppressLint("DiscouragedApi")
fun Context.findColorResourceId(name: String): Int? =
    resources.getIdentifier(name, "color", packageName).takeIf { it != 0 }?.let { ContextCompat.getColor(this, it) }

@SuppressLint("DiscouragedApi")
fun Context.findDrawableResourceId(name: String): Int? {
    // Only the text after the last dot is used, so "assets.icon" looks up "icon", and a name with
    // no dot is used whole.
    val id = resources.getIdentifier(name.substringAfterLast("."), "drawable", packageName)
    return if (
        id != 0 &&
        isDrawableUsable(ContextCompat.getDrawable(this, id))
    ) id else null
}

private fun isDrawableUsable(drawable: Drawable?): Boolean {
    return isAlwaysSupported() || !isVectorDrawable(drawable)
}

private fun isAlwaysSupported(): Boolean = true

private fun isVectorDrawable(drawable: Drawable?): Boolean {
    return drawable is VectorDrawableCompat ||
            "android.graphics.drawable.VectorDrawable" == (drawable?.javaClass?.name ?: "")
}

@SuppressLint("DiscouragedApi")
fun Context.findRawResourceId(name: String): Int? {
    val id = resources.getIdentifier(name.substringAfterLast("."), "raw", packageName)
    return if (id != 0) id else null
}

fun Context.getRawResourceUri(name: String): Uri? {
    // Returns null here so no URI is built for a raw resource that does not exist.
    findRawResourceId(name) ?: return null
    // The URI repeats the same after-last-dot trimming, so it names the resource that
    // findRawResourceId found.
    return Uri.parse("android.resource://$packageName/raw/${name.substringAfterLast(".")}")
}

@SuppressLint("DiscouragedApi")
fun Context.getStringResourceByName(name: String): String? {
    val id = resources.getIdentifier(name, "string", packageName)
    return if (id != 0) getString(id) else null
}

fun Context.isAppInForeground(): Boolean {
    val keyguard = getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
    // A locked keyguard counts as not in the foreground, even if the process itself has foreground
    // importance.
    if (keyguard?.isKeyguardLocked == true) return false

    val manager = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
    val pid = Process.myPid()
    // If this process's pid is not in the running list, the comparison is against null and the
    // result is false.
    return manager.runningAppProcesses.orEmpty()
        .firstOrNull { it.pid == pid }
        ?.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
}

@Suppress("deprecation")
fun Context.getAppVersionCode(): Long = try {
    // From API 33 the PackageInfoFlags overload is used; older versions use the int-flags form.
    val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0L))
    } else {
        packageManager.getPackageInfo(packageName, 0)
    }
    // From API 28 longVersionCode is read; before that, the int versionCode is widened to Long.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        packageInfo.longVersionCode
    } else {
        packageInfo.versionCode.toLong()
    }
} catch (_: Exception) {
    -1L
}
