/*
 * Runs login and password-reset requests from UserRepository and reports the results to the
 * attached LoginView. Each request shows the global progress indicator on subscribe and hides it
 * on success or on error. Errors are passed to showError. Each subscription is registered with add
 * so the base presenter can manage it. Calls on the nullable view are skipped when no view is
 * attached.
 */
package pl.zennolia.android.ui.login

import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.repository.UserRepository
import pl.zennolia.android.ui.base.BasePresenter
import pl.zennolia.android.util.applySchedulers

class LoginPresenter @Inject constructor(
    private val userRepository: UserRepository
) : BasePresenter<LoginView>() {

    /**
     * The user is saved to UserData before onLoginResult is called, because the activity checks
     * UserData.loggedIn in that callback.
     */
    fun login(email: String, password: String) {
        userRepository.login(email, password)
            .applySchedulers()
            .doOnSubscribe {
                view?.showGlobalProgress()
            }
            .subscribeBy(
                onSuccess = { userModel ->
                    UserData.save(userModel)

                    view?.hideGlobalProgress()
                    view?.onLoginResult(userModel)
                },
                onError = {
                    view?.hideGlobalProgress()
                    showError(it)
                }
            )
            .apply { add(this) }
    }

    /**
     * Nothing is stored here, and the response is passed straight to the view.
     */
    fun passwordReset(email: String) {
        userRepository.passwordReset(email)
            .applySchedulers()
            .doOnSubscribe {
                view?.showGlobalProgress()
            }
            .subscribeBy(
                onSuccess = { passwordResetResponse ->
                    view?.hideGlobalProgress()
                    view?.onPasswordResetResult(passwordResetResponse)
                },
                onError = {
                    view?.hideGlobalProgress()
                    showError(it)
                }
            )
            .apply { add(this) }
    }

}
