/*
 * Declares Retrofit calls for FrikasBis offers: listing offers filtered by query parameters,
 * reading active coupons, reading points for a campaign, and using an offer by id.
 */
package pl.zennolia.android.service.api

import io.reactivex.Single

import pl.zennolia.android.service.model.FrikasBisOffersActiveCoupon
import pl.zennolia.android.service.model.FrikasBisOffersResponse
import pl.zennolia.android.service.model.FrikasBisPointsResponse

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface FrikasBisService {

    /**
     * These paths start with a slash, so Retrofit resolves them from the host root and drops any
     * path in the base URL, unlike the other services.
     */
    @GET("/api/v1/users/frikas-bis-offers/")
    fun getFrikasyOffers(@QueryMap params: Map<String, String>): Single<FrikasBisOffersResponse>

    @GET("/api/v1/users/frikas-bis-offers/active_coupons/")
    fun getActivateCoupons(): Single<List<FrikasBisOffersActiveCoupon>>

    @GET("/api/v1/users/frikas-bis-offers/available_points/{campaignId}/")
    fun getFrikasyPoints(@Path("campaignId") campaignId: String): Single<FrikasBisPointsResponse>

    /**
     * The response body is not mapped to a model; the Single's type is Any.
     */
    @POST("/api/v1/users/frikas-bis-offers/use_offer/{id}/")
    fun useOffer(@Path("id") id: String): Single<Any>
}
