package callbacks

/**
 * Adapter class to convert Kotlin lambda to the consumer interface
 */
internal class ConsumerAdapter<T>(private val callback: (T) -> Unit) : mh.d_2<T> {
    /**
     * Forwards each value to the callback unchanged, on the calling thread.
     */
    override fun accept(t: T) {
        callback(t)
    }
}
