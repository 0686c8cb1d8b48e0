/*
 * Checks through the repository whether an email belongs to a registered user and reports only
 * that flag to the view.
 */
package pl.zennolia.android.ui.verifyaccount

import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import pl.zennolia.android.service.repository.UserRepository
import pl.zennolia.android.ui.base.BasePresenter
import pl.zennolia.android.util.applySchedulers

class VerifyAccountPresenter @Inject constructor(
    private val userRepository: UserRepository
) : BasePresenter<VerifyAccountView>() {

    fun verifyAccount(email: String) {
        // The progress indicator is shown on subscribe and hidden on both outcomes. Errors go to
        // showError. Each view call is skipped while the view is null.
        add(userRepository.checkUserMail(email)
            .applySchedulers()
            .doOnSubscribe { view?.showGlobalProgress() }
            .subscribeBy(
                onError = {
                    view?.hideGlobalProgress()
                    showError(it)
                },
                onSuccess = {
                    view?.hideGlobalProgress()
                    view?.onVerifyResult(it.isRegistered)
                }
            ))
    }
}
