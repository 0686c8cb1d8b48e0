/*
 * Marker view contract for the host screen, adding nothing to BaseView.
 */
package pl.zennolia.android.ui.payment.select

import pl.zennolia.android.ui.base.BaseView

interface SelectPaymentView : BaseView
