/*
 * Runs the registration request for the verify screen. The repository call goes through
 * applySchedulers, progress shows when it is subscribed, and progress hides on both outcomes. On
 * success the user model is saved to UserData before onRegistered, so the activity reads data that
 * is already stored. Errors go to showError. The subscription is handed to add.
 */
package pl.zennolia.android.ui.loyaltycard.verify

import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.repository.UserRepository
import pl.zennolia.android.ui.base.BasePresenter
import pl.zennolia.android.ui.model.RegisterBundle
import pl.zennolia.android.util.applySchedulers

class VerifyLoyaltyCardPresenter @Inject constructor(
        private val userRepository: UserRepository
) : BasePresenter<VerifyLoyaltyCardView>() {

    fun register(registerBundle: RegisterBundle) {
        add(userRepository.register(registerBundle)
                .applySchedulers()
                .doOnSubscribe { view?.showGlobalProgress() }
                .subscribeBy(
                        onError = {
                            view?.hideGlobalProgress()
                            showError(it)
                        },
                        onSuccess = {
                            UserData.save(it)
                            view?.hideGlobalProgress()
                            view?.onRegistered(it)
                        }
                ))
    }

}
