/*
 * Declares store lookups: the full store list, and an online-payment query whose filters are
 * passed as string key-value pairs.
 */
package pl.zennolia.android.service.repository

import io.reactivex.Single
import pl.zennolia.android.service.model.StoreModel
import pl.zennolia.android.service.model.StoreOnlinePaymentResponse

interface StoreRepository {
    fun getStoresList(): Single<List<StoreModel>>

    fun getOnlinePayment(filters: Map<String, String>): Single<StoreOnlinePaymentResponse>
}
