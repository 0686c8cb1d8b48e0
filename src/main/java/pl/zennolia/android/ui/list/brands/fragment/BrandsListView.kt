/*
 * Callbacks the fragment presenter drives: progress while loading, then the loaded brands.
 */
package pl.zennolia.android.ui.list.brands.fragment

import pl.zennolia.android.service.model.Brand
import pl.zennolia.android.ui.base.BaseView

interface BrandsListView : BaseView {
    fun showProgress()

    fun setBrands(brands: List<Brand>)
}
