package com.jalvito.mcommerce.updates.extension

import android.graphics.Color

/**
 * Only a leading "http://" is changed, e.g. "http://a.b/c.png" becomes "https://a.b/c.png".
 */
internal fun String.replaceHttpToHttps() =
    if (startsWith("http://")) "https://" + removePrefix("http://") else this

/**
 * Parses "#RRGGBB" or "#AARRGGBB" (or a colour name Color knows); anything else gives default.
 */
internal fun String.toColor(default: Int): Int =
    runCatching { Color.parseColor(this) }.getOrDefault(default)
