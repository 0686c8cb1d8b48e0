/*
 * Declares Retrofit calls for products: a list filtered by a string map sent as query parameters,
 * and a single product by path id.
 */
package pl.zennolia.android.service.api

import io.reactivex.Single

import pl.zennolia.android.service.model.Product

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ProductsService {

    @GET("api/v1/products/")
    fun products(@QueryMap filters: Map<String, String>): Single<List<Product>>

    @GET("api/v1/products/{productId}/")
    fun product(@Path("productId") id: String): Single<Product>
}
