/*
 * Sends edited invoice details to the shopping cart repository and passes the result back to the
 * invoice details view.
 */
package pl.zennolia.android.ui.addinvoicedetails

import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import pl.zennolia.android.service.repository.ShoppingCartRepository
import pl.zennolia.android.ui.base.BasePresenter
import pl.zennolia.android.ui.model.InvoiceDetailsModel
import pl.zennolia.android.util.applySchedulers

class AddInvoiceDetailsPresenter @Inject constructor(
    private val shoppingCartRepository: ShoppingCartRepository
): BasePresenter<AddInvoiceDetailsView>() {

    /**
     * The subscription is handed to the presenter's add, and applySchedulers is applied before
     * subscribing.
     */
    fun updateInvoiceDetails(invoiceDetailsModel: InvoiceDetailsModel) {
        // A failure is shown as an error, and the screen stays open with the form.
        add(shoppingCartRepository.updateInvoiceDetails(invoiceDetailsModel)
            .applySchedulers()
            .subscribeBy(::showError) {
                // The view is read only when the result arrives, so with no view attached the
                // result is dropped.
                view?.onUpdateInvoiceDetailsSuccess(it)
            })
    }
}
