/*
 * View contract for the order pickup screen, adding nothing to BaseView.
 */
package pl.zennolia.android.ui.orderpickup

import pl.zennolia.android.ui.base.BaseView

interface OrderPickupView : BaseView
