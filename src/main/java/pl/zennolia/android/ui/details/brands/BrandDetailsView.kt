/*
 * The callback through which the presenter delivers a fetched brand.
 */
package pl.zennolia.android.ui.details.brands

import pl.zennolia.android.service.model.Brand
import pl.zennolia.android.ui.base.BaseView

interface BrandDetailsView : BaseView {
    fun setBrandDetails(brand: Brand)
}
