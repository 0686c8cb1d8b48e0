package pl.zennolia.android.ui.splash

import pl.zennolia.android.ui.base.BaseView

/**
 * Splash screen view.
 *
 * @see [SplashActivity]
 * @see [SplashPresenter]
 */
interface SplashView : BaseView {

    /**
     * Called after a successful refresh, or after a failure that is not a ServerException.
     */
    fun onTokenRefreshed()
}
