/*
 * Forwards each value of a Flow to a consumer's accept by collecting it in a coroutine on the
 * given executor, and cancels that coroutine on disconnect; one lock guards the consumer-to-job
 * map that both calls share.
 */
package callbackflow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import l1.a_2
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class ConsumerFlowRegistry {

  private val lock = ReentrantLock()
  private val consumerJobs = mutableMapOf<a_2<*>, Job>()

  fun <T> connect(executor: Executor, consumer: a_2<T>, flow: Flow<T>) {
    lock.withLock {
      // A second connect for a consumer that is already connected is ignored.
      if (consumerJobs[consumer] == null) {
        val scope = CoroutineScope(executor.asCoroutineDispatcher())
        consumerJobs[consumer] = scope.launch {
          flow.collect { value ->
            consumer.accept(value)
          }
        }
      }
    }
  }

  fun disconnect(consumer: a_2<*>) {
    lock.withLock {
      consumerJobs[consumer]?.cancel()
      consumerJobs.remove(consumer)
    }
  }
}
