/*
 * Error callback that only prints the throwable's stack trace and never tells the presenter.
 */
package pl.zennolia.android.ui.shoppingcart.fragment

internal object PrintStackTraceHandler : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
