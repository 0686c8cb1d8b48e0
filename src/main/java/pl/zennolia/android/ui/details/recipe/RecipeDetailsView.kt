/*
 * Callbacks RecipeDetailsPresenter invokes on the screen once recipe loading, favourite toggling
 * or shopping-list additions succeed.
 */
package pl.zennolia.android.ui.details.recipe

import pl.zennolia.android.service.model.Recipe
import pl.zennolia.android.ui.base.BaseView
import pl.zennolia.android.ui.model.RecipeIngredient

interface RecipeDetailsView : BaseView {

    fun setRecipe(recipe: Recipe, isFavourite: Boolean)

    fun onRecipeAddedToFavourites(recipeId: String)

    fun onRecipeRemovedFromFavourites(recipeId: String)

    /**
     * Gets the caller's own ingredient object, already flagged isAddedToProductList.
     */
    fun onIngredientAddedToShoppingList(recipeIngredient: RecipeIngredient)

    fun onAllIngredientsAddedToShoppingList()
}
