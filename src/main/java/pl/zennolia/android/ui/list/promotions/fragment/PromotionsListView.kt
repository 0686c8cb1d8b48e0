/*
 * Contract the presenter drives: showProgress when loading starts, then setPromotions with the
 * loaded banners.
 */
package pl.zennolia.android.ui.list.promotions.fragment

import pl.zennolia.android.service.model.PromotionalBanner
import pl.zennolia.android.ui.base.BaseView

interface PromotionsListView : BaseView {

    fun setPromotions(promotions: List<PromotionalBanner>)

    fun showProgress()
}
