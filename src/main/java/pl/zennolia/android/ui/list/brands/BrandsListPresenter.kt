/*
 * Presenter for the activity-level view; it adds nothing to its base.
 */
package pl.zennolia.android.ui.list.brands

import javax.inject.Inject
import pl.zennolia.android.ui.base.BasePresenter

class BrandsListPresenter @Inject constructor() : BasePresenter<BrandsListView>()
