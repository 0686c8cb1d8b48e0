/*
 * Exposes brand data by handing each call straight to the injected BrandsService and returning its
 * Single unchanged, so results and errors come from the service as they are.
 */
package pl.zennolia.android.service.repository

import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import pl.zennolia.android.service.api.BrandsService
import pl.zennolia.android.service.model.Brand

@Singleton
class NetworkBrandsRepository @Inject constructor(private val brandsService: BrandsService) : BrandsRepository {
    override fun getBrands(): Single<List<Brand>> =
        brandsService.brands()

    override fun getBrand(id: String): Single<Brand> =
        brandsService.brand(id)
}
