/*
 * Wraps a ShoppingCartFragment as a one-argument function, so code expecting a ProductModel
 * callback can delete products through that fragment.
 */
package pl.zennolia.android.ui.shoppingcart.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

import pl.zennolia.android.ui.model.ProductModel

// Bound reference to ShoppingCartFragment.deleteProduct used by the cart adapter
internal class ShoppingCartAdapterDeleteProduct(fragment: ShoppingCartFragment) : (ProductModel) -> Unit, FunctionReferenceImpl(
    1, fragment, ShoppingCartFragment::class.java, "deleteProduct", "deleteProduct(Lpl/zennolia/android/ui/model/ProductModel;)V", 0
) {
    /**
     * Casts the stored receiver back to the fragment and passes the product on.
     */
    override fun invoke(p: ProductModel) {
        (this.receiver as ShoppingCartFragment).deleteProduct(p)
    }
}
