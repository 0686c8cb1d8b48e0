/*
 * Loads recipes from the repository for the list view, either by a filter map or as favourites,
 * and sends each result to setRecipes and each failure to showError. Every subscription is
 * registered through add from BasePresenter, and a result arriving while no view is attached is
 * dropped by the safe call.
 */
package pl.zennolia.android.ui.list.recipes.fragment

import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import pl.zennolia.android.service.repository.RecipesRepository
import pl.zennolia.android.ui.base.BasePresenter
import pl.zennolia.android.util.applySchedulers

class RecipesListPresenter @Inject constructor(
    private val recipesRepository: RecipesRepository
) : BasePresenter<RecipesListView>() {

    fun getRecipes(filters: Map<String, String>) {
        add(
            recipesRepository.getRecipesList(filters)
                .applySchedulers()
                .subscribeBy(
                    onError = ::showError,
                    onSuccess = { view?.setRecipes(it) }
                )
        )
    }

    fun getFavouriteRecipes() {
        add(
            recipesRepository.getFavouriteRecipes()
                .applySchedulers()
                .subscribeBy(
                    onError = ::showError,
                    onSuccess = { view?.setRecipes(it) }
                )
        )
    }
}
