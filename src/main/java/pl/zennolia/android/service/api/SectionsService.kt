/*
 * Declares four parameterless Retrofit GETs, one per section group: promotional, recipes, loyalty
 * and home. Each emits a list of the same Section model.
 */
package pl.zennolia.android.service.api

import io.reactivex.Single

import pl.zennolia.android.service.model.Section

import retrofit2.http.GET

interface SectionsService {

    @GET("api/v1/sections/promotional/")
    fun promotionalSections(): Single<List<Section>>

    @GET("api/v1/sections/recipes/")
    fun recipesSections(): Single<List<Section>>

    @GET("api/v1/sections/loyalty/")
    fun loyaltySections(): Single<List<Section>>

    @GET("api/v1/sections/home/")
    fun homeSections(): Single<List<Section>>
}
