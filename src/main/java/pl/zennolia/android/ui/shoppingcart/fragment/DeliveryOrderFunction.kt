/*
 * Turns a delivery-availability response into the order Single. When delivery is available, it
 * places the order and verifies any coupon first. When it is not, it hides progress and fails with
 * DeliveryUnavailableException.
 */
package pl.zennolia.android.ui.shoppingcart.fragment

import io.reactivex.Single
import io.reactivex.SingleSource
import pl.zennolia.android.service.model.DeliveryResponse
import pl.zennolia.android.service.model.OrderRequest
import pl.zennolia.android.service.model.OrderResponse
import pl.zennolia.android.service.model.VerifyCouponRequest
import pl.zennolia.android.util.applySchedulers
import pl.zennolia.android.util.isTrue

internal class DeliveryOrderFunction(val orderRequest: OrderRequest,
                                    val presenter: ShoppingCartPresenter) : Function1<DeliveryResponse, SingleSource<out OrderResponse>> {
    override fun invoke(it: DeliveryResponse): SingleSource<out OrderResponse> {
        return if (it.status.isTrue()) {
            // A couponCode that is null, empty or only whitespace takes the direct repository
            // order path.
            if (orderRequest.couponCode.isNullOrBlank()) {
                presenter.clickAndCollectRepository.order(orderRequest).applySchedulers()
            } else {
                // a coupon is verified before the order is placed
                val verifyCoupon = VerifyCouponRequest(orderRequest.couponCode)
                presenter.clickAndCollectRepository.verifyCoupon(verifyCoupon)
                        .applySchedulers().flatMap {
                    // The verification result itself is not read. A verification error ends the
                    // chain before ordering, and success hands the order to the presenter.
                    presenter.orderSingle(orderRequest)
                }
            }
        } else {
            // The view is null-checked, so nothing is hidden when no view is attached.
            presenter.view?.hideProgress()
            Single.error(DeliveryUnavailableException())
        }
    }
}
