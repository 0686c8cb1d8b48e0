package pl.quamerio.push.extension

import android.content.Intent
import android.os.Build
import android.os.Parcelable

fun <T> toEnumOrNull(enumClass: Class<T>, name: String?, ignoreCase: Boolean = true): T? {
    // A class that is not an enum has no constants, so the result is null; a null name matches no
    // constant.
    return enumClass.enumConstants?.firstOrNull {
        (it as? Enum<*>)?.name.equals(name, ignoreCase = ignoreCase)
    }
}

fun <T> toEnumOrDefault(enumClass: Class<T>, name: String?, defaultEnum: T, ignoreCase: Boolean = true): T {
    return toEnumOrNull(enumClass, name, ignoreCase) ?: defaultEnum
}

/**
 * Executes a block of code if the receiver is null and returns the receiver
 */
inline fun <T : Any> T?.ifNull(block: () -> Unit): T? {
    if (this == null) block()
    return this
}

/**
 *  Allows to execute block of code if this value is true
 */
fun Boolean.alsoIfTrue(block: (Boolean) -> Unit): Boolean {
    // The block is called only when the receiver is true, so its argument is always true.
    if (this) block(true)
    return this
}

inline fun <reified T : Parcelable> Intent.parcelableExtra(key: String): T? {
    // API 33 added the typed overload; older levels use the untyped call and rely on the inferred
    // T.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra(key)
    }
}
