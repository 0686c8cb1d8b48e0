package app.coroutines

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * Resumes the continuation with [e] as a failure and then rethrows [e].
 */
private fun Continuation<*>.resumeWithException(e: Throwable) {
      this.resumeWith(Result.failure(e))
      throw e
}

/**
 * Resumes [completion] through its interceptor; a failure while doing so is reported to [cont].
 */
fun startCoroutineUnit(completion: Continuation<Unit>, cont: Continuation<*>) {
      try {
            completion.intercepted().resumeCancellableWith(Result.success(Unit))
      } catch (e: Throwable) {
            // The failure goes to cont, not to completion, and then propagates out of this call.
            cont.resumeWithException(e)
      }
}

/**
 * Creates the coroutine and starts it cancellably; a failure while starting is reported to [completion].
 */
fun <R, T> (suspend R.() -> T).startCoroutineCancellable(
    receiver: R, completion: Continuation<T>, onCancellation: ((cause: Throwable) -> Unit)? = null
) {
      // Failures in creating or dispatching the coroutine are reported to completion as well as
      // rethrown to the caller.
      try {
            // onCancellation is passed on unchanged; the value is only created here, never run
            // directly.
            this.createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit), onCancellation)
      } catch (e: Throwable) {
            completion.resumeWithException(e)
      }
}
