/*
 * View contract for the categories screen; it only inherits BaseView.
 */
package pl.zennolia.android.ui.categories

import pl.zennolia.android.ui.base.BaseView

interface CategoriesView : BaseView
