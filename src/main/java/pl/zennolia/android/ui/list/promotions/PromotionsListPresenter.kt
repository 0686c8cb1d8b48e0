/*
 * Activity-level presenter that adds nothing beyond BasePresenter.
 */
package pl.zennolia.android.ui.list.promotions

import javax.inject.Inject
import pl.zennolia.android.ui.base.BasePresenter

class PromotionsListPresenter @Inject constructor() : BasePresenter<PromotionsListView>()
