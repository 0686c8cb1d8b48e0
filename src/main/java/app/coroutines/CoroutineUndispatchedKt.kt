package app.coroutines

import gj.b3_2
import gj.c0_2
import gj.h2_2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import lj.d0_2
import lj.l0_2

/**
 * Starts the coroutine in the current thread, with the thread context of [completion] applied
 * while the block runs until its first suspension.
 */
@Suppress("UNCHECKED_CAST")
fun <R, T> (suspend R.() -> T).startCoroutineDirect(
      receiver: R, completion: Continuation<T>
) {
      val uCont = probeCoroutineCreated(completion)
      var result: Any?
      try {
            val context = completion.context
            // The thread context of completion is set only around the synchronous part of the
            // block.
            val oldValue = l0_2.c(context, null)
            try {
                  result = startCoroutineUninterceptedOrReturn(receiver, uCont)
            } finally {
                  // Restored in finally, so a throwing block still leaves the previous value in
                  // place before the failure reaches uCont.
                  l0_2.a(context, oldValue)
            }
      } catch (e: Throwable) {
            uCont.resumeWithException(e)
            // Returning prevents the failure from also reaching the resume below.
            return
      }
      // A suspended block resumes uCont itself later, so only an immediate result is delivered
      // here.
      if (result !== COROUTINE_SUSPENDED) uCont.resume(result as T)
}

/**
 * Runs [startBlock] in place for this coroutine and returns its result,
 * or [COROUTINE_SUSPENDED] if it has not completed yet.
 */
fun <T, R> d0_2<T>.undispatchedResult(
      block: R,
      startBlock: suspend R.() -> T
): Any? {
      val result = try {
            startBlock.startCoroutineUninterceptedOrReturn(block, this)
      } catch (e: Throwable) {
            // A thrown exception becomes a c0_2, so it goes through z0 just like a returned
            // failure.
            c0_2(e)
      }
      // On suspension, z0 is never called.
      val state = if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED else
            z0(result)
      return when (state) {
            h2_2.b -> COROUTINE_SUSPENDED
            is c0_2 -> throw state.a
            else -> h2_2.h(state)
      }
}

/**
 * Same as [undispatchedResult], except that when the failure is a [b3_2] of this coroutine,
 * the block's own result is returned, or the block's own exception is thrown.
 */
fun <T, R> d0_2<T>.undispatchedResultOrCancel(
      block: R,
      startBlock: suspend R.() -> T
): Any? {
      val result = try {
            startBlock.startCoroutineUninterceptedOrReturn(block, this)
      } catch (e: Throwable) {
            c0_2(e)
      }
      val state = if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED else
            z0(result)
      return when (state) {
            h2_2.b -> COROUTINE_SUSPENDED
            is c0_2 -> {
                  val exception = state.a
                  if (exception is b3_2 && exception.a === this) {
                        // Uses the raw block result, not the state from z0.
                        when (result) {
                              is c0_2 -> throw result.a
                              else -> result
                        }
                  } else {
                        throw exception
                  }
            }
            else -> h2_2.h(state)
      }
}
