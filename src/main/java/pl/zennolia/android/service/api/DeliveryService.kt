/*
 * Declares Retrofit calls for delivery addresses: a coverage check plus lookups of cities, streets
 * and houses. Every call except cities POSTs a plain string map as the body instead of a model.
 * The key names are therefore not checked by the compiler and must match what the server reads.
 * houses emits bare strings rather than models.
 */
package pl.zennolia.android.service.api

import io.reactivex.Single

import pl.zennolia.android.service.model.CityModelResponse
import pl.zennolia.android.service.model.DeliveryResponse
import pl.zennolia.android.service.model.StreetModelResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface DeliveryService {

    @POST("api/v1/click-and-collect/delivery/coverage/")
    fun coverage(@Body params: Map<String, String>): Single<DeliveryResponse>

    @GET("api/v1/click-and-collect/delivery/cities/")
    fun cities(): Single<List<CityModelResponse>>

    @POST("api/v1/click-and-collect/delivery/streets/")
    fun streets(@Body params: Map<String, String>): Single<List<StreetModelResponse>>

    @POST("api/v1/click-and-collect/delivery/houses/")
    fun houses(@Body params: Map<String, String>): Single<List<String>>
}
