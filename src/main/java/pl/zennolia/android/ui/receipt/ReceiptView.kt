/*
 * Contract ReceiptPresenter drives: progress, then the loaded receipt details.
 */
package pl.zennolia.android.ui.receipt

import pl.zennolia.android.ui.base.BaseView
import pl.zennolia.android.ui.model.ReceiptDetailsModel

interface ReceiptView : BaseView {

    fun setReceipt(receipt: ReceiptDetailsModel)

    fun showProgress()

    fun hideProgress()
}
