/*
 * A (Throwable) -> Unit handler that passes each error straight to presenter.showError, unchanged.
 */
package pl.zennolia.android.ui.shoppingcart.fragment

internal class UpdatePaymentIdErrorHandler(
    private val presenter: ShoppingCartPresenter
) : (Throwable) -> Unit {

    override fun invoke(itemError: Throwable) {
        presenter.showError(itemError)
    }
}
