/*
 * Loads receipts from UserRepository and drives ReceiptListView through its progress, content and
 * empty states.
 */
package pl.zennolia.android.ui.list.receipt

import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import pl.zennolia.android.service.repository.UserRepository
import pl.zennolia.android.ui.base.BasePresenter
import pl.zennolia.android.util.applySchedulers

class ReceiptListPresenter @Inject constructor(
        private val userRepository: UserRepository
) : BasePresenter<ReceiptListView>() {

    /**
     * Progress shows on subscription. On success, hideProgress first selects the list child, and
     * an empty result then overrides it with the empty child, so the order matters. Every view
     * call is skipped when view is null. Errors go to showError.
     */
    fun getReceiptList() {
        add(userRepository.getReceiptList().applySchedulers()
                .doOnSubscribe { view?.showProgress() }
                .subscribeBy(
                        onError = ::showError,
                        onSuccess = {
                            view?.hideProgress()
                            if (it.isEmpty()) view?.showEmptyReceiptList()
                            else view?.setItems(it)
                        }
                ))
    }
}
