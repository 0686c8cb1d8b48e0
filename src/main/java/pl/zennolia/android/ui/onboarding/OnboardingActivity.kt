/*
 * Runs the first-launch onboarding slider. It builds four pages (store choice, notifications,
 * slogan, login) and gives them to the slider view, together with the skip, next, begin and
 * page-selected callbacks. Paging stays locked until UserData.defaultStore is set. Without a
 * store, pressing Next or swiping right-to-left on the first page shows one reusable dialog. When
 * a page fragment reports a successful primary or secondary action, the listener set in
 * onAttachFragment unlocks paging and moves to the next page. Skip and Begin both mark onboarding
 * as completed and then start the main screen or account verification through clearActivityStack.
 */
package pl.zennolia.android.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import pl.zennolia.android.R
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.analytics.Analytics
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.ui.main.MainActivity
import pl.zennolia.android.ui.model.OnboardingPage
import pl.zennolia.android.ui.store.list.StoreListActivity
import pl.zennolia.android.ui.verifyaccount.VerifyAccountActivity
import pl.zennolia.android.ui.view.ExtendedViewPager
import pl.zennolia.android.ui.view.OnboardingSliderView
import pl.zennolia.android.util.PermissionUtils
import pl.zennolia.android.util.clearActivityStack
import pl.zennolia.android.util.showSafely

class OnboardingActivity : BaseActivity<OnboardingPresenter, OnboardingView>(), OnboardingView {

    override val layoutResId = R.layout.activity_onboarding

    /**
     * Created once on first use and reused, so the isShowing check in showStoreNotSelectedDialog
     * can stop repeated swipes or Next presses from stacking copies.
     */
    private val storeNotSelectedDialog by lazy {
        MaterialDialog(this)
            .title(R.string.activity_onboarding_store_not_selected_dialog_message)
            .positiveButton(R.string.global_ok)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Order matters: index 0 must stay the store page, which the swipe check tests, and index
        // 1 must stay the notifications page, which ONBOARDING_PAGE_INDEX_NOTIFICATIONS points at.
        val items = listOf(
            // Store
            OnboardingPage(
                imageResId = R.drawable.onboarding_3,
                titleResId = R.string.view_onboarding_slide_title_3,
                primaryIntent = StoreListActivity.newIntent(context = this, sortByDistance = true),
                primaryButtonResId = R.string.view_onboarding_slide_button_3,
                secondaryIntent = StoreListActivity.newIntent(context = this),
                secondaryButtonResId = R.string.view_onboarding_slide_button_secondary_3
            ),

            // Notifications
            OnboardingPage(
                imageResId = R.drawable.onboarding_4,
                titleResId = R.string.view_onboarding_slide_title_4
            ),

            // Slogan
            OnboardingPage(
                imageResId = R.drawable.onboarding_2,
                titleResId = R.string.view_onboarding_slide_title_2,
                customLayoutId = R.layout.view_onboarding_slogan,
                textResId = R.string.view_onboarding_slide_text_2
            ),

            // Login
            OnboardingPage(
                imageResId = R.drawable.onboarding_1,
                titleResId = R.string.view_onboarding_slide_title_1,
                textResId = R.string.view_onboarding_slide_text_1,
                primaryButtonResId = R.string.view_onboarding_slide_button_1,
                primaryIntent = clearActivityStack(VerifyAccountActivity.newIntent(this))
            )
        )

        findViewById<OnboardingSliderView>(R.id.osvOnboarding)?.apply {
            build(supportFragmentManager, items)
            setSkipAction({ onSkipClick() })
            setNextAction({ onNextClick() })
            setBeginAction({ onBeginClick() })
            setOnPageSelectedAction({ onPageSelected(it) })

            // Paging enabled only if store selected
            setPagingEnabled(UserData.defaultStore != null)

            addViewPagerListener(object : ExtendedViewPager.Listener {
                override fun onPerformSwipeGesture(swipeDirection: ExtendedViewPager.SwipeDirection) {
                    if (swipeDirection == ExtendedViewPager.SwipeDirection.RIGHT_TO_LEFT) {
                        // Inside the listener object `this` is the listener, so the slider is
                        // looked up again by id to read its current item.
                        this@OnboardingActivity.findViewById<OnboardingSliderView>(R.id.osvOnboarding)?.apply {
                            val currentPosition = currentItem
                            // Only the store page without a saved store shows the dialog. For
                            // example, a right-to-left swipe on index 0 with defaultStore null
                            // shows it, while the same swipe on index 2 does nothing here.
                            if (currentPosition == 0 && UserData.defaultStore == null) {
                                showStoreNotSelectedDialog()
                            }
                        }
                    }
                }
            })
        }
    }

    private fun showStoreNotSelectedDialog() {
        storeNotSelectedDialog.apply {
            if (!isShowing) {
                showSafely()
            }
        }
    }

    /**
     * Skipping counts as signing in as a guest, so the guest event is logged before the completed
     * flag is set and the main screen starts.
     */
    fun onSkipClick() {
        analytics.logEvent(Analytics.Event.SIGN_IN_AS_GUEST)
        UserData.onboardingCompleted = true
        startActivity(clearActivityStack(MainActivity.newIntent(this)))
    }

    /**
     * Returns whether a store is set. It returns false only after showing the dialog.
     */
    fun onNextClick(): Boolean {
        if (UserData.defaultStore == null) {
            showStoreNotSelectedDialog()
            return false
        }
        return true
    }

    /**
     * Unlike skip, no analytics event is logged here.
     */
    fun onBeginClick() {
        UserData.onboardingCompleted = true
        startActivity(clearActivityStack(VerifyAccountActivity.newIntent(this)))
    }

    /**
     * Runs on every selection of index 1, so the permission request is made each time the user
     * comes back to that page.
     */
    fun onPageSelected(index: Int) {
        when (index) {
            ONBOARDING_PAGE_INDEX_NOTIFICATIONS -> PermissionUtils.requestPostNotificationsPermission(
                activity = this
            )
        }
    }

    /**
     * The fragment's listener field is not saved with the fragment, so it is assigned again on
     * every attach. This covers fragments the fragment manager recreates after a configuration
     * change.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is OnboardingPageFragment) {
            fragment.onboardingActionListener = object : OnboardingPageFragment.OnboardingActionListener {
                // Both outcomes do the same thing: paging is unlocked even if no store was saved,
                // and the slider moves one page forward.
                override fun onPrimaryActionSuccess(data: Intent?) {
                    findViewById<OnboardingSliderView>(R.id.osvOnboarding)?.apply {
                        setPagingEnabled(true)
                        selectNextPage()
                    }
                }

                override fun onSecondaryActionSuccess(data: Intent?) {
                    findViewById<OnboardingSliderView>(R.id.osvOnboarding)?.apply {
                        setPagingEnabled(true)
                        selectNextPage()
                    }
                }
            }
        }
    }

    companion object {

        fun newIntent(context: Context) =
            Intent(context, OnboardingActivity::class.java)

        /**
         * Must match the position of the notifications page in the list built in onCreate.
         */
        private const val ONBOARDING_PAGE_INDEX_NOTIFICATIONS = 1
    }
}
