/*
 * A (Throwable) -> Unit handler that passes every error, unchanged, straight to the presenter's
 * showError.
 */
package pl.zennolia.android.ui.shoppingcart.fragment

internal class UpdateProductInShoppingCartErrorHandler(
    private val presenter: ShoppingCartPresenter
) : (Throwable) -> Unit {

    override fun invoke(itemError: Throwable) {
        presenter.showError(itemError)
    }
}
