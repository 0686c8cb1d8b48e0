/*
 * View contract for the product list activity, adding nothing to BaseView.
 */
package pl.zennolia.android.ui.list.product

import pl.zennolia.android.ui.base.BaseView

interface ProductListView : BaseView {
}
