/*
 * The presenter uses this to pass loaded recipes to the screen.
 */
package pl.zennolia.android.ui.list.recipes.fragment

import pl.zennolia.android.service.model.Recipe
import pl.zennolia.android.ui.base.BaseView

interface RecipesListView : BaseView {

    fun setRecipes(recipes: List<Recipe>)
}
