/*
 * Runs the phone number check for the terms screen and reports the result to its view.
 */
package pl.zennolia.android.ui.register.terms

import io.reactivex.rxkotlin.subscribeBy
import pl.zennolia.android.service.repository.UserRepository
import pl.zennolia.android.ui.base.BasePresenter
import pl.zennolia.android.util.applySchedulers
import javax.inject.Inject

class RegisterTermsPresenter @Inject constructor(private val userRepository: UserRepository) :
    BasePresenter<RegisterTermsView>() {

    /**
     * Shows the global progress on subscription and hides it on both outcomes. On success the view
     * continues registration; on error the failure goes to showError. The subscription is handed
     * to add, and view calls do nothing while no view is attached.
     */
    fun verifyPhoneNumber(phoneNumber: String) {
        userRepository.verifyPhoneNumber(phoneNumber)
            .applySchedulers()
            .doOnSubscribe { view?.showGlobalProgress() }
            .subscribeBy(
                onError = {
                    view?.hideGlobalProgress()
                    showError(it)
                },
                onSuccess = {
                    view?.hideGlobalProgress()
                    view?.onPhoneNumberVerified()
                }
            )
            .apply(::add)
    }
}
