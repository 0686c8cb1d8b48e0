/*
 * Error callback for placing an order; it passes the throwable to the presenter's showError.
 */
package pl.zennolia.android.ui.shoppingcart.fragment

internal class OrderErrorHandler(private val presenter: ShoppingCartPresenter) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        presenter.showError(throwable)
    }
}
