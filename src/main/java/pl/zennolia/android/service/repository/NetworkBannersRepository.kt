/*
 * Serves promotional banners straight from BannersService, either the whole list or one banner by
 * id, passing its Singles through without caching or mapping.
 */
package pl.zennolia.android.service.repository

import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import pl.zennolia.android.service.api.BannersService
import pl.zennolia.android.service.model.PromotionalBanner

/**
 * Singleton scope keeps one instance in the injection graph.
 */
@Singleton
class NetworkBannersRepository @Inject constructor(private val bannersService: BannersService) : BannersRepository {

    override fun getPromotionalBanners(): Single<List<PromotionalBanner>> {
        return bannersService.promotionalBanners()
    }

    override fun getPromotionalBanner(id: String): Single<PromotionalBanner> {
        return bannersService.promotionalBanner(id)
    }
}
