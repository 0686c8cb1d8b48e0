/*
 * Delegates store lookups to the injected StoreService. The full store list takes no arguments,
 * and online-payment data is fetched with a filters map from the caller, passed through unchanged.
 */
package pl.zennolia.android.service.repository

import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import pl.zennolia.android.service.api.StoreService
import pl.zennolia.android.service.model.StoreModel
import pl.zennolia.android.service.model.StoreOnlinePaymentResponse

@Singleton
class NetworkStoreRepository @Inject constructor(private val storeService: StoreService) :
    StoreRepository {

    override fun getStoresList(): Single<List<StoreModel>> {
        return storeService.storesList()
    }

    override fun getOnlinePayment(filters: Map<String, String>): Single<StoreOnlinePaymentResponse> {
        return storeService.onlinePayment(filters)
    }

}
