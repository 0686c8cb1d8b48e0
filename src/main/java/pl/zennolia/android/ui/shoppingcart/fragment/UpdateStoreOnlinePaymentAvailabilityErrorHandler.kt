/*
 * A (Throwable) -> Unit handler that forwards every error directly and unchanged to
 * presenter.showError.
 */
package pl.zennolia.android.ui.shoppingcart.fragment

internal class UpdateStoreOnlinePaymentAvailabilityErrorHandler(
    private val presenter: ShoppingCartPresenter
) : (Throwable) -> Unit {

    override fun invoke(itemError: Throwable) {
        presenter.showError(itemError)
    }
}
