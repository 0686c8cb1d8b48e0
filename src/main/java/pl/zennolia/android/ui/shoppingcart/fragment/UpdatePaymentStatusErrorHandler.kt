/*
 * An error callback that delegates every Throwable, unchanged, to the presenter's showError
 * method.
 */
package pl.zennolia.android.ui.shoppingcart.fragment

internal class UpdatePaymentStatusErrorHandler(
    private val presenter: ShoppingCartPresenter
) : (Throwable) -> Unit {

    override fun invoke(itemError: Throwable) {
        presenter.showError(itemError)
    }
}
