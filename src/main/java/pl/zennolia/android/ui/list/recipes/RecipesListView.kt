/*
 * View contract for RecipesListActivity that declares nothing beyond BaseView.
 */
package pl.zennolia.android.ui.list.recipes

import pl.zennolia.android.ui.base.BaseView

interface RecipesListView : BaseView
