/*
 * Drives the recipe details screen: each public method starts one RxJava Single from
 * RecipesRepository or UserRepository, runs it through applySchedulers, registers the subscription
 * with add, and reports success back to RecipeDetailsView. Loading a recipe zips the recipe and
 * its favourite flag so the view gets both in one setRecipe call. The view is reached with ?.
 * throughout, so results that arrive while no view is attached are dropped.
 */
package pl.zennolia.android.ui.details.recipe

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import pl.zennolia.android.service.model.Recipe
import pl.zennolia.android.service.repository.RecipesRepository
import pl.zennolia.android.service.repository.UserRepository
import pl.zennolia.android.ui.base.BasePresenter
import pl.zennolia.android.ui.model.RecipeIngredient
import pl.zennolia.android.util.applySchedulers

class RecipeDetailsPresenter @Inject constructor(
        private val recipesRepository: RecipesRepository,
        private val userRepository: UserRepository
) : BasePresenter<RecipeDetailsView>() {

    fun getRecipe(recipeId: String) {
        // Zip waits for both Singles; if either one fails, the whole load goes to showError and
        // setRecipe is not called.
        val getRecipeZipResultSingle = Single.zip(
                getRecipeSingle(recipeId),
                getIsRecipeFavouriteSingle(recipeId),
                BiFunction { recipe: Recipe, isFavourite: Boolean -> GetRecipeZipResult(recipe, isFavourite) })

        add(getRecipeZipResultSingle
                .applySchedulers()
                .subscribeBy(
                        onError = ::showError,
                        onSuccess = { view?.setRecipe(it.recipe, it.isFavourite) }
                ))
    }

    fun addRecipeToFavourites(recipe: Recipe) {
        // Favourite failures are only printed to the stack trace; the view gets no callback in
        // that case, and the same holds for removal below.
        add(recipesRepository.addRecipeToFavourites(recipe)
                .applySchedulers()
                .subscribeBy(
                        onError = Throwable::printStackTrace,
                        onSuccess = { view?.onRecipeAddedToFavourites(recipe.id) }
                ))
    }

    fun removeRecipeFromFavourites(recipe: Recipe) {
        add(recipesRepository.removeRecipeFromFavourites(recipe)
                .applySchedulers()
                .subscribeBy(
                        onError = Throwable::printStackTrace,
                        onSuccess = { view?.onRecipeRemovedFromFavourites(recipe.id) }
                ))
    }

    /**
     * Progress is shown on subscribe and hidden in the success path. The ingredient passed in is
     * mutated, with isAddedToProductList set to true, before the view receives it.
     */
    fun addIngredientToShoppingList(shoppingListId: Long, recipeIngredient: RecipeIngredient) {
        add(userRepository.addProductToShoppingList(shoppingListId, recipeIngredient.name)
                .applySchedulers()
                .doOnSubscribe { view?.showGlobalProgress() }
                .subscribeBy(
                        onError = ::showError,
                        onSuccess = {
                            view?.hideGlobalProgress()
                            view?.onIngredientAddedToShoppingList(recipeIngredient.apply { isAddedToProductList = true })
                        }
                ))
    }

    fun addAllIngredientsToShoppingList(shoppingListId: Long, recipeIngredients: List<RecipeIngredient>) {
        // Only ingredient names are sent, so two ingredients become a list of their two names in
        // the same order.
        add(userRepository.addProductsToShoppingList(shoppingListId, recipeIngredients.map { it.name })
                .applySchedulers()
                .doOnSubscribe { view?.showGlobalProgress() }
                .subscribeBy(
                        onError = ::showError,
                        onSuccess = {
                            view?.onAllIngredientsAddedToShoppingList()
                            view?.hideGlobalProgress()
                        }
                ))
    }

    private fun getRecipeSingle(recipeId: String) = recipesRepository.getRecipe(recipeId).applySchedulers()

    private fun getIsRecipeFavouriteSingle(recipeId: String) = recipesRepository.isRecipeFavourite(recipeId).applySchedulers()

    /**
     * Pairs the two zipped results so the subscriber can read them by name.
     */
    private class GetRecipeZipResult(
            val recipe: Recipe,
            val isFavourite: Boolean
    )
}
