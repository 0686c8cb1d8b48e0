/*
 * Presenter for the categories screen, adding nothing to BasePresenter.
 */
package pl.zennolia.android.ui.categories

import javax.inject.Inject
import pl.zennolia.android.ui.base.BasePresenter

class CategoriesPresenter @Inject constructor() : BasePresenter<CategoriesView>()
