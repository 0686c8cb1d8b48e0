/*
 * Loads recipe sections and favourite recipes from the repositories and turns them into section
 * models for RecipesView. The full load zips both requests, puts a built favourites section in
 * front and delivers the list after a short delay. A separate call rebuilds only the favourites
 * section when favourites change. Each subscription is handed to add from BasePresenter, and view
 * is null-checked before every callback.
 */
package pl.zennolia.android.ui.section.recipes

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import pl.zennolia.android.mapper.toSectionModel
import pl.zennolia.android.mapper.toSectionModelList
import pl.zennolia.android.service.model.ObjectType
import pl.zennolia.android.service.model.Recipe
import pl.zennolia.android.service.model.Section
import pl.zennolia.android.service.model.SectionType
import pl.zennolia.android.service.repository.RecipesRepository
import pl.zennolia.android.service.repository.SectionsRepository
import pl.zennolia.android.ui.base.BasePresenter
import pl.zennolia.android.util.applySchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RecipesPresenter @Inject constructor(
        private val sectionsRepository: SectionsRepository,
        private val recipesRepository: RecipesRepository
) : BasePresenter<RecipesView>() {

    fun getRecipesSections(
            favouritesSectionName: String
    ) {
        // Zip waits for both requests. If either fails, the whole load goes to showError and no
        // sections are set. A 250 ms delay is applied before the result is delivered.
        add(Single.zip(
                getRecipesSectionsSingle(),
                getFavouriteRecipesSingle(),
                BiFunction<List<Section>, List<Recipe>, List<Section>> { recipesSections, favouriteRecipes ->
                    val sections = arrayListOf<Section>()
                    // Favourites come first only when there are any. For example, 2 favourites and
                    // 3 repository sections give 4 sections; 0 favourites give just the 3.
                    if (favouriteRecipes.isNotEmpty()) {
                        sections.add(getFavouriteRecipesSectionModel(favouritesSectionName, favouriteRecipes))
                    }
                    sections.addAll(recipesSections)

                    sections
                }
        )
                .delay(250, TimeUnit.MILLISECONDS)
                .applySchedulers()
                .subscribeBy(
                        onError = { throwable -> showError(throwable) },
                        onSuccess = { view?.setSections(it.toSectionModelList()) }
                )
        )
    }

    /**
     * Unlike the full load, this builds the section even for an empty list, and errors are only
     * printed.
     */
    fun getFavouriteRecipesSection(sectionName: String) {
        add(getFavouriteRecipesSingle()
                .applySchedulers()
                .map { recipes -> getFavouriteRecipesSectionModel(sectionName, recipes) }
                .subscribeBy(
                        onError = { throwable -> throwable.printStackTrace() },
                        onSuccess = { view?.setFavouriteRecipesSection(it.toSectionModel()) }
                )
        )
    }

    private fun getRecipesSectionsSingle(): Single<List<Section>> {
        return sectionsRepository.getRecipesSections().applySchedulers()
    }

    private fun getFavouriteRecipesSingle(): Single<List<Recipe>> {
        return recipesRepository.getFavouriteRecipes().applySchedulers()
    }

    /**
     * Builds a local section with id "-1" that the fragment checks for. recipes.size is passed as
     * the total and only the first 4 recipes as items, so 7 favourites give a total of 7 with 4
     * shown.
     */
    private fun getFavouriteRecipesSectionModel(
            sectionName: String,
            recipes: List<Recipe>
    ): Section {
        return Section(
                "-1",
                sectionName,
                0,
                SectionType.SLIDER,
                ObjectType.RECIPES,
                null,
                null,
                recipes.size,
                null,
                null,
                null,
                null,
                null,
                null,
                recipes.take(4),
                null
        )
    }

}
