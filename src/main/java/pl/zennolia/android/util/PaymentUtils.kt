/*
 * Produces a user-facing payment status message and classifies payment redirect URLs. getMessage
 * prefers text supplied with the order status and only then falls back to generic strings for each
 * status. The two URL checks look for query markers in the URL text.
 */
package pl.zennolia.android.util

import android.content.Context
import pl.zennolia.android.R
import pl.zennolia.android.service.model.PaymentStatus
import pl.zennolia.android.ui.model.PaymentStatusModel

object PaymentUtils {
    private const val PAYMENT_QUERY_PARAM_ZENNOLIA = "zennolia"
    private const val PAYMENT_QUERY_PARAM_PAYMENT_SUCCESS = "payment=success"
    private const val PAYMENT_QUERY_PARAM_ERROR = "error"

    fun getMessage(context: Context, paymentStatusModel: PaymentStatusModel): String {
        //Try to find message inside order status details
        val orderStatusDetailsMessage = paymentStatusModel.orderStatusDetails
            ?.text
            ?.takeIfNotBlank()
        // Non-blank text from the status details always wins over the generic status strings.
        if (orderStatusDetailsMessage != null) return orderStatusDetailsMessage

        // PREPARED and CHARGE_STARTED share one message, and any status not listed produces an
        // empty string.
        return when (paymentStatusModel.paymentStatus) {
            PaymentStatus.PAID -> context.getString(R.string.payment_status_paid)
            PaymentStatus.PREPARED, PaymentStatus.CHARGE_STARTED -> context.getString(R.string.payment_status_charge_started)
            PaymentStatus.REFUND_STARTED -> context.getString(R.string.payment_status_refund_started)
            PaymentStatus.REFUNDED -> context.getString(R.string.payment_status_refunded)
            PaymentStatus.FAILED -> context.getString(R.string.payment_status_failed)
            else -> ""
        }
    }

    /**
     * A payment counts as successful only if the URL contains the success marker and contains no
     * error text anywhere. A null URL is false.
     */
    fun isPaymentSuccessfullyFinished(url: String?): Boolean {
        return (url?.contains(PAYMENT_QUERY_PARAM_PAYMENT_SUCCESS) == true)
                && (url.contains(PAYMENT_QUERY_PARAM_ERROR) != true)
    }

    /**
     * Delegates to containsAny with the app marker. The URL alone does not say whether the payment
     * succeeded, so use isPaymentSuccessfullyFinished for that.
     */
    fun isPaymentFinished(url: String?): Boolean {
        return url.containsAny(PAYMENT_QUERY_PARAM_ZENNOLIA)
    }
}
