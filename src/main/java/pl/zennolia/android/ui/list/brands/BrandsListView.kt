/*
 * View contract for the hosting activity, with nothing beyond BaseView.
 */
package pl.zennolia.android.ui.list.brands

import pl.zennolia.android.ui.base.BaseView

interface BrandsListView : BaseView
