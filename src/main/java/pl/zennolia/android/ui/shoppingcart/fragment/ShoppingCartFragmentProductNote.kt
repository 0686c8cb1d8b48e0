package pl.zennolia.android.ui.shoppingcart.fragment

import pl.zennolia.android.ui.model.ProductModel

// Stores the entered note on the product and saves it to the shopping cart
internal class ShoppingCartFragmentProductNote(private val product: ProductModel, private val fragment: ShoppingCartFragment) : (String) -> Unit {
    /**
     * The note is set on the product object itself before the presenter saves it, so it stays set
     * even if saving fails.
     */
    override fun invoke(mixsortComment: String) {
        product.mixsortComment = mixsortComment
        fragment.presenter.updateProductInShoppingCart(product)
    }
}
