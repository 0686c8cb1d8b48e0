/*
 * Forwards each points, offers and coupon call to the injected FrikasBisService and returns its
 * Single unchanged. The class adds no state or transformation.
 */
package pl.zennolia.android.service.repository

import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import pl.zennolia.android.service.api.FrikasBisService
import pl.zennolia.android.service.model.FrikasBisOffersActiveCoupon
import pl.zennolia.android.service.model.FrikasBisOffersResponse
import pl.zennolia.android.service.model.FrikasBisPointsResponse

@Singleton
class NetworkFrikasBisRepository @Inject constructor(private val frikasService: FrikasBisService) :
    FrikasBisRepository {
    override fun getFrikasyPoints(campaignId: String): Single<FrikasBisPointsResponse> {
        return frikasService.getFrikasyPoints(campaignId)
    }

    override fun getFrikasyOffers(
        params: Map<String, String>
    ): Single<FrikasBisOffersResponse> {
        return frikasService.getFrikasyOffers(params)
    }

    override fun getActivateCoupons(): Single<List<FrikasBisOffersActiveCoupon>> {
        return frikasService.getActivateCoupons()
    }

    /**
     * The result is typed Any, so callers get whatever value the service emits. They can rely only
     * on success or error, not on the shape of the value.
     */
    override fun useOffer(id: String): Single<Any> {
        return frikasService.useOffer(id)
    }
}
