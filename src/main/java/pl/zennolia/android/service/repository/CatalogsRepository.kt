/*
 * Supplies the catalog list as one asynchronous RxJava Single result.
 */
package pl.zennolia.android.service.repository

import io.reactivex.Single
import pl.zennolia.android.service.model.CatalogModel

interface CatalogsRepository {

    fun getCatalogs(): Single<List<CatalogModel>>
}
