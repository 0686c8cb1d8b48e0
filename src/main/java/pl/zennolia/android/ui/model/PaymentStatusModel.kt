/*
 * Combines a payment status with order status details to decide whether a payment can be
 * continued.
 */
package pl.zennolia.android.ui.model

import pl.zennolia.android.service.model.OrderStatusDetails
import pl.zennolia.android.service.model.PaymentStatus
import pl.zennolia.android.util.isTrue

data class PaymentStatusModel(
    var paymentStatus: PaymentStatus? = null,
    val orderStatusDetails: OrderStatusDetails? = null
) {
    /**
     * True when a non-blank recharge payment URL exists, the payment has failed, or payment is
     * still needed.
     */
    val canProceedPayment: Boolean
        get() = isTrue(orderStatusDetails?.rechargePayment?.url?.isNotBlank()) ||
            isTrue(paymentStatus?.isFailed) || isTrue(paymentStatus?.needsToPay)
}
