/*
 * Shows a splash layout for a fixed delay, then routes to onboarding, to a session refresh, or to
 * the main screen. The delayed runnable calls startNextActivity. When a refresh is needed, the
 * presenter performs it and calls back onTokenRefreshed, which then opens the main screen. Each
 * navigation intent is passed through clearActivityStack.
 */
package pl.zennolia.android.ui.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import pl.zennolia.android.R
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.dynamiclinks.FirebaseDynamicLinksManager
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.ui.main.MainActivity
import pl.zennolia.android.ui.onboarding.OnboardingActivity
import pl.zennolia.android.util.JwtUtils
import pl.zennolia.android.util.clearActivityStack

/**
 * Displays splash content, then navigates to [OnboardingActivity] or [MainActivity].
 */
class SplashActivity : BaseActivity<SplashPresenter, SplashView>(), SplashView {

    companion object {

        private const val SPLASH_DELAY = 1000L

        fun newIntent(context: Context) = Intent(context, SplashActivity::class.java)
    }

    override val layoutResId = R.layout.activity_splash

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, here
     * the main thread.
     */
    private var handler: Handler = Handler()

    private val startActivityRunnable = Runnable { startNextActivity() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseDynamicLinksManager(this, getIntent())
    }

    override fun onStart() {
        super.onStart()
        // The runnable is posted on each start and removed on stop. Leaving before the delay
        // expires cancels navigation, and coming back restarts the full 1000 ms wait.
        handler.postDelayed(startActivityRunnable, SPLASH_DELAY)
    }

    override fun onStop() {
        handler.removeCallbacks(startActivityRunnable)
        super.onStop()
    }

    private fun startNextActivity() {
        when {
            // Order matters: onboarding comes first, then a refreshable token, then a logged-in
            // session whose token can no longer be refreshed.
            !UserData.onboardingCompleted -> {
                startActivity(clearActivityStack(OnboardingActivity.newIntent(this)))
            }
            JwtUtils.isRefreshable(UserData.refreshToken) -> {
                // Nothing navigates here. The screen waits for onTokenRefreshed or an error from
                // the presenter.
                presenter.tokenRefresh(UserData.refreshToken)
            }
            UserData.loggedIn -> {
                // Session can no longer be refreshed: drop stored user data
                UserData.clearData()
                startActivity(clearActivityStack(MainActivity.newIntent(this, true)))
            }
            else -> {
                startActivity(clearActivityStack(MainActivity.newIntent(this)))
            }
        }
    }

    // region SplashView

    override fun onTokenRefreshed() {
        startActivity(clearActivityStack(MainActivity.newIntent(this)))
    }

    // endregion
}
