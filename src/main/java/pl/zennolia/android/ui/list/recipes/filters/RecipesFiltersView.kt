/*
 * View contract for the filters screen, adding nothing beyond BaseView.
 */
package pl.zennolia.android.ui.list.recipes.filters

import pl.zennolia.android.ui.base.BaseView

interface RecipesFiltersView : BaseView
