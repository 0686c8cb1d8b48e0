/*
 * Callbacks through which ReceiptListPresenter pushes receipt items and progress or empty states
 * to the screen.
 */
package pl.zennolia.android.ui.list.receipt

import pl.zennolia.android.ui.base.BaseView
import pl.zennolia.android.ui.model.ReceiptListItemModel

interface ReceiptListView : BaseView {

    fun setItems(receiptList: List<ReceiptListItemModel>)

    fun showProgress()

    fun hideProgress()

    fun showEmptyReceiptList()
}
