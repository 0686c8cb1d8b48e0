/*
 * Callback the invoice details screen implements, beyond BaseView, to receive the saved details.
 */
package pl.zennolia.android.ui.addinvoicedetails

import pl.zennolia.android.ui.base.BaseView
import pl.zennolia.android.ui.model.InvoiceDetailsModel

interface AddInvoiceDetailsView: BaseView {

    fun onUpdateInvoiceDetailsSuccess(invoiceDetailsModel: InvoiceDetailsModel?)
}
