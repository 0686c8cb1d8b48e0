/*
 * Reports whether the device runs Android 8.0 (API 26) or newer.
 */
package pl.zennolia.android.util

import android.os.Build

fun isOreoOrHigher(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
