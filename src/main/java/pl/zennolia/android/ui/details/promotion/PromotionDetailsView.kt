/*
 * Contract for the promotion screen: a progress state and filling the screen from a loaded banner.
 */
package pl.zennolia.android.ui.details.promotion

import pl.zennolia.android.service.model.PromotionalBanner
import pl.zennolia.android.ui.base.BaseView

interface PromotionDetailsView : BaseView {

    fun showProgress()

    fun setPromotion(promotionalBanner: PromotionalBanner)
}
