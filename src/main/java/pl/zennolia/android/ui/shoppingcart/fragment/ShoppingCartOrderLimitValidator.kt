/*
 * Enforces the store's minimum basket value and then yields a products-availability result. As an
 * (OrderLimitResponse) -> SingleSource function, it has the shape of an RxJava flatMap mapper. The
 * cart, presenter and store number are fixed at construction.
 */
package pl.zennolia.android.ui.shoppingcart.fragment

import io.reactivex.Single
import io.reactivex.SingleSource
import pl.zennolia.android.mapper.getProductAvailabilityStringIds
import pl.zennolia.android.mapper.hasPriceLoyaltyProductsOnly
import pl.zennolia.android.service.model.OrderLimitResponse
import pl.zennolia.android.service.model.ProductsAvailabilityRequest
import pl.zennolia.android.service.model.ProductsAvailabilityResponse
import pl.zennolia.android.service.model.ShoppingCartModel
import pl.zennolia.android.util.applySchedulers

internal class ShoppingCartOrderLimitValidator(
    private val shoppingCart: ShoppingCartModel,
    private val presenter: ShoppingCartPresenter,
    private val storeNumber: Int
) : (OrderLimitResponse) -> SingleSource<out ProductsAvailabilityResponse> {

    override fun invoke(orderLimit: OrderLimitResponse): SingleSource<out ProductsAvailabilityResponse> {
        // A null or non-numeric minimum becomes 0.0, so the check passes unless the cart value is
        // negative.
        val minBasketValue = orderLimit.minBasketValue?.toDoubleOrNull() ?: 0.0

        if (shoppingCart.valueWithPackages < minBasketValue) {
            // The comparison is strict: a cart of 45.0 against "50" throws carrying 50.0, while
            // exactly 50.0 passes.
            throw ShoppingCartPresenter.MinimumShoppingCartValueException(minBasketValue)
        }

        // Carts made only of loyalty-price products skip the availability check
        return if (hasPriceLoyaltyProductsOnly(shoppingCart.products)) {
            // Emits a default-constructed response at once, with no request and no applySchedulers
            // call.
            Single.just(ProductsAvailabilityResponse())
        } else {
            // Otherwise asks the presenter's repository about the cart's products at storeNumber.
            presenter
                .clickAndCollectRepository
                .productsAvailability(
                    ProductsAvailabilityRequest(storeNumber, getProductAvailabilityStringIds(shoppingCart.products))
                )
                .applySchedulers()
        }
    }
}
