/*
 * Empty presenter for the filters screen, created through Dagger's injected constructor.
 */
package pl.zennolia.android.ui.list.recipes.filters

import javax.inject.Inject

import pl.zennolia.android.ui.base.BasePresenter

class RecipesFiltersPresenter @Inject constructor() : BasePresenter<RecipesFiltersView>()
