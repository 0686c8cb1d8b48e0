/*
 * Declares the contract for fetching offers, reading points for one campaign, using an offer by id
 * and listing active coupons, each returned as a Single.
 */
package pl.zennolia.android.service.repository

import io.reactivex.Single
import pl.zennolia.android.service.model.FrikasBisOffersActiveCoupon
import pl.zennolia.android.service.model.FrikasBisOffersResponse
import pl.zennolia.android.service.model.FrikasBisPointsResponse

interface FrikasBisRepository {

    fun getFrikasyOffers(params: Map<String, String>): Single<FrikasBisOffersResponse>

    fun getFrikasyPoints(campaignId: String): Single<FrikasBisPointsResponse>

    /**
     * Emits Any, so callers get no typed result.
     */
    fun useOffer(id: String): Single<Any>
    fun getActivateCoupons() :Single<List<FrikasBisOffersActiveCoupon>>

}
