/*
 * Screen contract through which the presenter delivers the loaded pickup days.
 */
package pl.zennolia.android.ui.orderpickup.fragment

import pl.zennolia.android.ui.base.BaseView
import pl.zennolia.android.ui.model.SlotModel

interface OrderPickupView : BaseView {

    fun setSlotsSuccess(slotModelList: List<SlotModel>)

}
