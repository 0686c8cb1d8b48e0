/*
 * Loads brands as a Single, either the whole list or one brand by id.
 */
package pl.zennolia.android.service.repository

import io.reactivex.Single
import pl.zennolia.android.service.model.Brand

interface BrandsRepository {

    fun getBrands(): Single<List<Brand>>

    fun getBrand(id: String): Single<Brand>
}
