/*
 * Contract for recipe lists and a set of favourites. Add and remove return the affected Recipe,
 * and a Boolean check tells whether a recipe id is a favourite.
 */
package pl.zennolia.android.service.repository

import io.reactivex.Single
import pl.zennolia.android.service.model.Recipe

interface RecipesRepository {

    fun getRecipesList(filters: Map<String, String>): Single<List<Recipe>>

    fun getFavouriteRecipes(): Single<List<Recipe>>

    fun addRecipeToFavourites(recipe: Recipe): Single<Recipe>

    fun removeRecipeFromFavourites(recipe: Recipe): Single<Recipe>

    fun isRecipeFavourite(recipeId: String): Single<Boolean>

    fun getRecipe(id: String): Single<Recipe>
}
