/*
 * Declares Retrofit calls that read brands: either the full list, or one brand whose id fills the
 * path segment.
 */
package pl.zennolia.android.service.api

import io.reactivex.Single

import pl.zennolia.android.service.model.Brand

import retrofit2.http.GET
import retrofit2.http.Path

interface BrandsService {

    @GET("api/v1/brands/")
    fun brands(): Single<List<Brand>>

    @GET("api/v1/brands/{id}/")
    fun brand(@Path("id") id: String): Single<Brand>
}
