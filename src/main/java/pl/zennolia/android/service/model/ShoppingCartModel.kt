/*
 * Holds one store's shopping cart: its products plus the order, slot, payment, packing and
 * delivery choices made at checkout. It derives totals and flags from these fields, and computes
 * each one again on every read, so the results follow whatever the mutable fields hold at that
 * moment. Totals build in steps: value, then packing added, then delivery added. clearCart drops
 * the checkout choices and returns the cart to collecting.
 */
package pl.zennolia.android.service.model

import java.math.BigDecimal
import pl.zennolia.android.ui.model.ListItem
import pl.zennolia.android.ui.model.PaymentStatusModel
import pl.zennolia.android.ui.model.ProductModel
import pl.zennolia.android.ui.payment.SelectedDeliveryType
import pl.zennolia.android.ui.payment.SelectedPaymentType
import pl.zennolia.android.util.isTrue
import pl.zennolia.android.util.orZero
import pl.zennolia.android.util.sum

data class ShoppingCartModel(
    val id: String,
    val store: Int,
    var products: List<ProductModel>,
    var orderStatus: OrderStatus,
    var orderId: Long? = null,
    var couponModel: ShoppingCartCouponModel? = null,
    var selectedSlotModel: SelectedSlotModel? = null,
    var selectedPaymentType: SelectedPaymentType? = null,
    var selectedDeliveryType: SelectedDeliveryType? = null,
    var paymentId: String? = null,
    var paymentUrl: String? = null,
    var paymentStatusModel: PaymentStatusModel? = null,
    var hasStoreOnlinePayment: Boolean? = null,
    var packingMethodModel: PackingMethodModel? = null,
    var deliveryCostModel: DeliveryCostModel? = null
) : ListItem {

    val hasAlcoholicProduct get() = products.any { it.isAlcohol }
    val isCollecting get() = orderStatus == OrderStatus.COLLECTING
    val isPaymentFinished: Boolean get() = paymentStatusModel?.paymentStatus?.isPaid.isTrue()
    val isPaidByCash get() = selectedPaymentType?.isCashPayment.isTrue()

    /**
     * Each price is turned into BigDecimal through its string form, so the addition is done in
     * decimal arithmetic. Products with a null ccPriceValue are skipped.
     */
    val value
        get() = products
            .mapNotNull { it.ccPriceValue?.toString() }
            .map { it.toBigDecimal() }
            .sum()
            .toDouble()

    val delivery
        get() = deliveryCostModel?.cost.orZero()

    /**
     * A missing packing method or a null packing price counts as BigDecimal.ZERO, so this equals
     * value until packing is chosen.
     */
    val valueWithPackages
        get() = value.toBigDecimal()
            .add(packingMethodModel?.totalPriceValue?.toString()?.toBigDecimal() ?: BigDecimal.ZERO)
            .toDouble()
            .orZero()

    /**
     * Same sum as valueWithPackages, with delivery added on top.
     */
    val valueWithPackagesAndDelivery
        get() = value.toBigDecimal()
            .add(packingMethodModel?.totalPriceValue?.toString()?.toBigDecimal() ?: BigDecimal.ZERO)
            .add(delivery.toBigDecimal())
            .toDouble()
            .orZero()

    /**
     * Both the payment id and the URL must hold non-blank text; a null or blank value in either
     * gives false.
     */
    val hasPaymentData get() = !paymentId.isNullOrBlank() && !paymentUrl.isNullOrBlank()

    /**
     * Keeps id, store, products and orderId, so the same cart can be checked out again with fresh
     * choices.
     */
    fun clearCart() {
        couponModel = null
        paymentStatusModel = null
        selectedPaymentType = null
        selectedDeliveryType = null
        selectedSlotModel = null
        packingMethodModel = null
        hasStoreOnlinePayment = null
        paymentUrl = null
        deliveryCostModel = null
        paymentId = null
        orderStatus = OrderStatus.COLLECTING
    }
}
