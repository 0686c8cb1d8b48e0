/*
 * Declares Retrofit calls for recipes: a list filtered by a string map sent as query parameters,
 * and one recipe by path id.
 */
package pl.zennolia.android.service.api

import io.reactivex.Single

import pl.zennolia.android.service.model.Recipe

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface RecipesService {

    @GET("api/v1/recipes/")
    fun recipes(@QueryMap filters: Map<String, String>): Single<List<Recipe>>

    @GET("api/v1/recipes/{recipeId}/")
    fun recipe(@Path("recipeId") id: String): Single<Recipe>
}
