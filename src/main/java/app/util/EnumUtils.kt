/*
 * Looks up enum constants by name, with or without case sensitivity, falling back to a default,
 * and runs a block when a value is null.
 */
package app.util

fun <T> Class<T>.findEnumByName(name: String?, ignoreCase: Boolean): T? =
    enumConstants?.find { name.equals((it as? Enum<*>)?.name, ignoreCase) }

/**
 * Runs the block only for a null receiver and returns the receiver unchanged either way.
 */
inline fun <T> T?.ifNullRun(block: () -> Unit): T? = this ?: block().let { this }

fun <T> Class<T>.findEnumOrDefault(name: String?, default: T?, ignoreCase: Boolean = true): T? =
    findEnumByName(name, ignoreCase) ?: default
