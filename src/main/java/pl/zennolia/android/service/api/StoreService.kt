/*
 * Declares Retrofit calls for stores: online-payment information filtered by query parameters
 * built from a string map, and the full store list.
 */
package pl.zennolia.android.service.api

import io.reactivex.Single

import pl.zennolia.android.service.model.StoreModel
import pl.zennolia.android.service.model.StoreOnlinePaymentResponse

import retrofit2.http.GET
import retrofit2.http.QueryMap

interface StoreService {

    @GET("api/v1/stores/online_payment/")
    fun onlinePayment(@QueryMap filters: Map<String, String>): Single<StoreOnlinePaymentResponse>

    @GET("api/v1/stores/")
    fun storesList(): Single<List<StoreModel>>

}
