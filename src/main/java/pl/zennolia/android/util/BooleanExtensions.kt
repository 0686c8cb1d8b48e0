package pl.zennolia.android.util

/**
 * A null Boolean is neither true nor false: isTrue and isFalse both give false for it.
 * Callers use each as a function, as a property and as a plain function with an argument.
 */
fun Boolean?.isTrue(): Boolean = this == true

fun Boolean?.isFalse(): Boolean = this == false

val Boolean?.isTrue: Boolean
    @JvmName("isTrueProperty") get() = this == true

val Boolean?.isFalse: Boolean
    @JvmName("isFalseProperty") get() = this == false

@JvmName("isTrueValue")
fun isTrue(value: Boolean?): Boolean = value == true

@JvmName("isFalseValue")
fun isFalse(value: Boolean?): Boolean = value == false
