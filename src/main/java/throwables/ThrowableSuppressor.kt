/*
 * Calls Throwable's suppressed-exception methods through reflection instead of direct calls. The
 * lookup happens once, when the nested object is first touched. If no matching method exists,
 * adding a suppressed exception quietly does nothing.
 */
package throwables

import java.lang.reflect.Method

internal open class ThrowableSuppressor {
    open fun addSuppressedReflectively(cause: Throwable, exception: Throwable) {
        // Nothing happens when the method was not found; an exception thrown by the invoked method
        // propagates to the caller.
        ThrowableMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createRandom(): kotlin.random.c_2 {
        return kotlin.random.b_2()
    }

    // Resolved reflectively; either method stays null when it is not present
    private object ThrowableMethods {
        val addSuppressedMethod: Method?
        val getSuppressedMethod: Method?

        init {
            val throwableMethods = Throwable::class.java.methods
            addSuppressedMethod = throwableMethods.find {
                // The match checks the last parameter type, so only an overload whose final
                // parameter is Throwable is picked.
                it.name == "addSuppressed" && it.parameterTypes.last() == Throwable::class.java
            }
            getSuppressedMethod = throwableMethods.find { it.name == "getSuppressed" }
        }
    }
}
