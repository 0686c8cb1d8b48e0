/*
 * Fetches promotional banners as an RxJava Single, either the whole list or one banner by its id.
 */
package pl.zennolia.android.service.repository

import io.reactivex.Single
import pl.zennolia.android.service.model.PromotionalBanner

interface BannersRepository {

    fun getPromotionalBanners(): Single<List<PromotionalBanner>>

    fun getPromotionalBanner(id: String): Single<PromotionalBanner>
}
