/*
 * Declares Retrofit calls for payments. newPayment POSTs a request model and emits the created
 * payment's response. paymentStatus reads one payment's status by the id placed in the path.
 */
package pl.zennolia.android.service.api

import io.reactivex.Single

import pl.zennolia.android.service.model.NewPaymentRequest
import pl.zennolia.android.service.model.NewPaymentResponse
import pl.zennolia.android.service.model.PaymentStatusResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PaymentService {

    @POST("api/v1/payments/")
    fun newPayment(@Body newPaymentRequest: NewPaymentRequest): Single<NewPaymentResponse>

    @GET("api/v1/payments/{id}/")
    fun paymentStatus(@Path("id") id: String): Single<PaymentStatusResponse>

}
