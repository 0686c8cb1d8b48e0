/*
 * Loads one receipt's details from UserRepository and passes them to the attached view, with
 * progress shown while the request runs.
 */
package pl.zennolia.android.ui.receipt

import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import pl.zennolia.android.service.repository.UserRepository
import pl.zennolia.android.ui.base.BasePresenter
import pl.zennolia.android.util.applySchedulers

class ReceiptPresenter @Inject constructor(
    private val userRepository: UserRepository
) : BasePresenter<ReceiptView>() {

    fun getReceipt(id: String) {
        // hideProgress runs only on success, and errors go to showError; each view?. call is
        // skipped when no view is attached.
        add(userRepository.getReceipt(id)
            .applySchedulers()
            .doOnSubscribe { view?.showProgress() }
            .subscribeBy(onError = ::showError, onSuccess = {
                view?.hideProgress()
                view?.setReceipt(it)
            })
        )
    }
}
