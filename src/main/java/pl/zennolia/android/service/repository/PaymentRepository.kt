/*
 * Contract for starting a payment from a built request and later reading its status by payment id,
 * each returned as a Single.
 */
package pl.zennolia.android.service.repository

import io.reactivex.Single
import pl.zennolia.android.service.model.NewPaymentRequest
import pl.zennolia.android.service.model.NewPaymentResponse
import pl.zennolia.android.service.model.PaymentStatusResponse

interface PaymentRepository {

    fun newPayment(newPaymentRequest: NewPaymentRequest): Single<NewPaymentResponse>

    fun paymentStatus(paymentId: String): Single<PaymentStatusResponse>
}
