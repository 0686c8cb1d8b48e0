/*
 * An error callback that hands any Throwable, unchanged, to the presenter's showError method.
 */
package pl.zennolia.android.ui.shoppingcart.fragment

internal class ValidateCouponErrorHandler(
    private val presenter: ShoppingCartPresenter
) : (Throwable) -> Unit {

    override fun invoke(itemError: Throwable) {
        presenter.showError(itemError)
    }
}
