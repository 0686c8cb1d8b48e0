/*
 * Refreshes the stored session tokens for the splash screen and reports back through SplashView.
 * It keeps at most one refresh request in flight.
 */
package pl.zennolia.android.ui.splash

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.exception.ServerException
import pl.zennolia.android.service.repository.UserRepository
import pl.zennolia.android.ui.base.BasePresenter
import pl.zennolia.android.util.applySchedulers

/**
 * Refreshes the user session while the splash screen is shown.
 *
 * @see [SplashActivity]
 * @see [SplashView]
 */
class SplashPresenter @Inject constructor(
        private val userRepository: UserRepository) : BasePresenter<SplashView>() {

    private var tokenRefreshDisposable: Disposable? = null

    fun tokenRefresh(refreshToken: String) {
        // A second call while the previous request is still undisposed is ignored. For example,
        // the splash timer may fire again after the activity restarts.
        if (tokenRefreshDisposable != null && !tokenRefreshDisposable!!.isDisposed) {
            return
        }

        // Null tokens are stored as empty strings. A ServerException shows an error and leaves the
        // view on the splash screen, while any other error still calls onTokenRefreshed. The
        // subscription is passed to add.
        tokenRefreshDisposable = userRepository.tokenRefresh(refreshToken)
                .applySchedulers()
                .subscribeBy(
                        onSuccess = {
                            UserData.accessToken = it.access ?: ""
                            UserData.refreshToken = it.refresh ?: ""

                            view?.onTokenRefreshed()
                        },
                        onError = {
                            when (it) {
                                is ServerException -> view?.showError(it)
                                else -> view?.onTokenRefreshed()
                            }
                        }
                )
                .also { add(it) }
    }
}
