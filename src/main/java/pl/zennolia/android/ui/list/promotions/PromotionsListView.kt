/*
 * Activity-level view contract that adds no methods to BaseView.
 */
package pl.zennolia.android.ui.list.promotions

import pl.zennolia.android.ui.base.BaseView

interface PromotionsListView : BaseView
