/*
 * Presenter for RecipesListActivity with no behaviour beyond BasePresenter; Dagger builds it
 * without dependencies.
 */
package pl.zennolia.android.ui.list.recipes

import javax.inject.Inject
import pl.zennolia.android.ui.base.BasePresenter

class RecipesListPresenter @Inject constructor() : BasePresenter<RecipesListView>()
