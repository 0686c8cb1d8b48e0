/*
 * Implements PaymentRepository by delegating to the injected PaymentService. newPayment sends the
 * request the caller built, and paymentStatus looks up a payment by the id string the caller
 * supplies.
 */
package pl.zennolia.android.service.repository

import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import pl.zennolia.android.service.api.PaymentService
import pl.zennolia.android.service.model.NewPaymentRequest
import pl.zennolia.android.service.model.NewPaymentResponse
import pl.zennolia.android.service.model.PaymentStatusResponse

@Singleton
class NetworkPaymentRepository @Inject constructor(private val paymentService: PaymentService) :
    PaymentRepository {

    override fun newPayment(newPaymentRequest: NewPaymentRequest): Single<NewPaymentResponse> {
        return paymentService.newPayment(newPaymentRequest)
    }

    /**
     * This method adds no polling or retry. Callers that wait for a status change must repeat the
     * call.
     */
    override fun paymentStatus(paymentId: String): Single<PaymentStatusResponse> {
        return paymentService.paymentStatus(paymentId)
    }

}
