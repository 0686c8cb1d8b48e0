/*
 * Payment status result pairing a parsed PaymentStatus with order details.
 */
package pl.zennolia.android.service.model

data class PaymentStatusResponse(val status: PaymentStatus? = null,
                                 val order: OrderStatusDetails? = null)
