/*
 * Implements CatalogsRepository by returning the catalogs() Single of the injected CatalogsService
 * as is, with no mapping, caching or scheduling added here.
 */
package pl.zennolia.android.service.repository

import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import pl.zennolia.android.service.api.CatalogsService
import pl.zennolia.android.service.model.CatalogModel

@Singleton
class NetworkCatalogsRepository @Inject constructor(private val catalogsService: CatalogsService) :
    CatalogsRepository {
    override fun getCatalogs(): Single<List<CatalogModel>> {
        return catalogsService.catalogs()
    }
}
