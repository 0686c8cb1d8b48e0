package pl.zennolia.android.util

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * App-wide event bus: events go to the current listeners of their class only, nothing is replayed
 * to later subscribers. Publishing is thread-safe; listeners pick their thread with
 * applySchedulers.
 */
object RxBus {

    private val publisher = PublishSubject.create<Any>().toSerialized()

    fun publish(event: Any) {
        publisher.onNext(event)
    }

    fun <T> listen(eventType: Class<T>): Observable<T> = publisher.ofType(eventType)
}
