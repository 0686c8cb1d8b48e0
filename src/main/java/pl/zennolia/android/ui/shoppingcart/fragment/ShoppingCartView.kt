/*
 * Declares the callbacks through which a presenter reports shopping-cart results to the screen.
 * They cover loading and editing the cart, checkout choices such as slot, packing method, coupon,
 * payment and delivery type, and placing the order. Adding a product, removing a product and
 * removing the cart each have a success/failed pair, while most other operations declare only a
 * success-style callback. The interface extends BaseView.
 */
package pl.zennolia.android.ui.shoppingcart.fragment

import pl.zennolia.android.service.model.DeliveryCostModel
import pl.zennolia.android.service.model.DeliveryResponse
import pl.zennolia.android.service.model.NewPaymentResponse
import pl.zennolia.android.service.model.OrderResponse
import pl.zennolia.android.service.model.PackingMethodModel
import pl.zennolia.android.service.model.ProductsAvailabilityResponse
import pl.zennolia.android.service.model.SelectedSlotModel
import pl.zennolia.android.service.model.ShoppingCartCouponModel
import pl.zennolia.android.service.model.ShoppingCartModel
import pl.zennolia.android.service.model.StoreCompanyDetailsModel
import pl.zennolia.android.ui.base.BaseView
import pl.zennolia.android.ui.model.DeliveryAddressModel
import pl.zennolia.android.ui.model.InvoiceDetailsModel
import pl.zennolia.android.ui.model.PaymentStatusModel
import pl.zennolia.android.ui.model.ProductModel
import pl.zennolia.android.ui.payment.SelectedDeliveryType
import pl.zennolia.android.ui.payment.SelectedPaymentType

interface ShoppingCartView : BaseView {

    fun setShoppingCartSuccess(shoppingCart: ShoppingCartModel)

    /**
     * products defaults to null, so implementations must handle a call that passes only the
     * removed product.
     */
    fun removeProductFromAdapter(product: ProductModel, products: List<ProductModel>? = null)

    fun removeProductFromShoppingCartSuccess(product: ProductModel)

    fun removeProductFromShoppingCartFailed(product: ProductModel)

    fun addProductToShoppingCartSuccess(product: ProductModel)

    fun addProductToShoppingCartFailed(product: ProductModel)

    fun onUpdatedShoppingCartSuccess(products: List<ProductModel>)

    fun removeShoppingCartSuccess()

    fun removeShoppingCartFailed()

    /**
     * Takes the threshold as a Double, the same form ShoppingCartOrderLimitValidator parses from
     * minBasketValue and places in MinimumShoppingCartValueException.
     */
    fun showMinimumShoppingCartValueError(minimumShoppingCartValue: Double)

    fun getShoppingCartForOrderSuccess(shoppingCart: ShoppingCartModel)

    fun hideProgress()

    fun showProgress()

    fun onNewShoppingCartCreatedSuccess()

    fun onNewPaymentCreatedSuccess(newPaymentResponse: NewPaymentResponse)

    /**
     * startPaymentIfNeeded is a nullable Boolean, so implementations must handle null as well as
     * true and false.
     */
    fun onGetPaymentStatusSuccess(paymentStatus: PaymentStatusModel, startPaymentIfNeeded: Boolean?)

    /**
     * Unlike onGetPaymentStatusSuccess, this callback may receive a null status.
     */
    fun onUpdatedPaymentStatusSuccess(paymentStatus: PaymentStatusModel?)

    fun onGetInvoiceDetailsSuccess(invoiceDetailsModel: InvoiceDetailsModel)

    fun onUpdatedDeliveryCostSuccess(deliveryCostModel: DeliveryCostModel)

    fun onGetDeliveryAddressSuccess(deliveryAddressModel: DeliveryAddressModel)

    fun onCheckDeliveryAvailableSuccess(deliveryResponse: DeliveryResponse)

    /**
     * The slot, packing-method, coupon, payment-type and delivery-type update callbacks all take
     * nullable models, so each must cope with null.
     */
    fun onUpdatedSlotSuccess(selectedSlotModel: SelectedSlotModel?)

    fun onUpdatedPackingMethodSuccess(packingMethodModel: PackingMethodModel?)

    fun onUpdatedCouponSuccess(shoppingCartCouponModel: ShoppingCartCouponModel?)

    fun onUpdatedPaymentIdSuccess()

    fun onUpdatedPaymentUrlSuccess()

    fun onUpdatedPaymentTypeSuccess(selectedPaymentType: SelectedPaymentType?)

    fun onUpdatedDeliveryTypeSuccess(selectedDeliveryType: SelectedDeliveryType?)

    /**
     * Receives the order response together with a price summary passed separately as a Double.
     */
    fun onOrderSuccess(orderResponse: OrderResponse, priceSummary: Double)

    fun onDeliveryUnavailable()

    /**
     * The response type matches what ShoppingCartOrderLimitValidator emits, which for carts of
     * loyalty-price products only is a default-constructed response made without any request.
     */
    fun onProductsAvailabilityResponseSuccess(productsAvailabilityResponse: ProductsAvailabilityResponse, shoppingCart: ShoppingCartModel)

    fun updateBadgeCount(productsCount: Int)

    fun onCouponValidated(shoppingCartCouponModel: ShoppingCartCouponModel)

    fun onCouponDeleted()

    fun onDeliveryOrderUnavailable()

    fun onStoreHasOnlinePaymentSuccess(isOnlinePayment: Boolean)

    /**
     * Reports three store flags in one call, while onAllowAlcoholResponseSuccess and
     * onStoreHasOnlinePaymentSuccess each carry one of them on its own.
     */
    fun onDeliveryResponseSuccess(allowAlcohol: Boolean, delivery: Boolean, onlinePayment: Boolean)

    fun onSlotDeleted()

    fun onAllowAlcoholResponseSuccess(allowAlcohol: Boolean)

    /**
     * The seller details are nullable, so the screen must handle their absence.
     */
    fun onStoreSellerDetailsResponseSuccess(storeCompanyDetailsModel: StoreCompanyDetailsModel?)

    fun onShoppingCartFreezed()

    fun showLastOrderedCart(shoppingCart: ShoppingCartModel)
}
