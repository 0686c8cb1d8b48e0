/*
 * Gets recipe lists and single recipes straight from RecipesService, and keeps favourites as
 * RecipeEntity rows in the local Realm store. The favourite operations are deferred until
 * subscription, echo back the recipe they were given, and are wrapped by
 * applyCrashlyticsInterceptor.
 */
package pl.zennolia.android.service.repository

import com.vicpin.krealmextensions.delete
import com.vicpin.krealmextensions.queryAllAsSingle
import com.vicpin.krealmextensions.queryAsSingle
import com.vicpin.krealmextensions.save
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import pl.zennolia.android.mapper.toRecipe
import pl.zennolia.android.mapper.toRecipeEntity
import pl.zennolia.android.persistence.model.RecipeEntity
import pl.zennolia.android.service.api.RecipesService
import pl.zennolia.android.service.model.Recipe
import pl.zennolia.android.util.applyCrashlyticsInterceptor

@Singleton
class DatabaseAndNetworkRecipesRepository @Inject constructor(private val recipesService: RecipesService) : RecipesRepository {

    override fun getRecipesList(filters: Map<String, String>): Single<List<Recipe>> {
        return recipesService.recipes(filters)
    }

    override fun getRecipe(id: String): Single<Recipe> {
        return recipesService.recipe(id)
    }

    /**
     * Converts the recipe to an entity and saves it when subscribed.
     */
    override fun addRecipeToFavourites(recipe: Recipe): Single<Recipe> {
        return Single.fromCallable {
            recipe.toRecipeEntity().save()
            recipe
        }
                .applyCrashlyticsInterceptor()
    }

    override fun removeRecipeFromFavourites(recipe: Recipe): Single<Recipe> {
        return Single.fromCallable {
            recipe.toRecipeEntity().delete { equalTo("id", recipe.id) }
            recipe
        }
                .applyCrashlyticsInterceptor()
    }

    /**
     * Maps every stored entity back to a Recipe and reverses the order the query returns them in.
     */
    override fun getFavouriteRecipes(): Single<List<Recipe>> {
        return queryAllAsSingle<RecipeEntity>()
                .map{recipeEntityList -> recipeEntityList.map { it.toRecipe() }.reversed() }
                .applyCrashlyticsInterceptor()
    }

    /**
     * Emits true when at least one stored row has this id.
     */
    override fun isRecipeFavourite(recipeId: String): Single<Boolean> {
        return queryAsSingle<RecipeEntity> { equalTo("id", recipeId) }
                .map { it.isNotEmpty() }
                .applyCrashlyticsInterceptor()
    }

}
