/*
 * Matches the RxJava repeatWhen/retryWhen handler shape: every item of the incoming Flowable is
 * re-emitted two seconds later.
 */
package pl.zennolia.android.ui.shoppingcart.fragment

import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import org.reactivestreams.Publisher

internal object DelayPaymentStatusPolling : Function1<Flowable<Any>, Publisher<*>> {
    override fun invoke(it: Flowable<Any>): Publisher<*> {
        return it.delay(2, TimeUnit.SECONDS)
    }
}
