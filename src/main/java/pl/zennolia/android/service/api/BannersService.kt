/*
 * Declares the Retrofit calls for promotional banners.
 */
package pl.zennolia.android.service.api

import io.reactivex.Single

import pl.zennolia.android.service.model.PromotionalBanner

import retrofit2.http.GET
import retrofit2.http.Path

interface BannersService {

    @GET("api/v1/banners/promotional/")
    fun promotionalBanners(): Single<List<PromotionalBanner>>

    /**
     * The promotionId path segment is filled from id, and the Single emits that one banner.
     */
    @GET("api/v1/banners/promotional/{promotionId}/")
    fun promotionalBanner(@Path("promotionId") id: String): Single<PromotionalBanner>
}
