/*
 * Declares a single Retrofit GET that emits the list of catalogs once subscribed.
 */
package pl.zennolia.android.service.api

import io.reactivex.Single

import pl.zennolia.android.service.model.CatalogModel

import retrofit2.http.GET

interface CatalogsService {

    @GET("api/v1/catalogs/")
    fun catalogs(): Single<List<CatalogModel>>

}
