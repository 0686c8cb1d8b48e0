/*
 * Base for screens that pair an activity with a Dagger-injected presenter and share toolbar, menu,
 * dialog and error handling. onCreate sets the layout, gives the activity to the presenter as its
 * view and builds the progress dialog. onResume and onPause forward to the presenter, and
 * onDestroy closes the dialogs and destroys the presenter. Rx subscriptions made through add share
 * one CompositeDisposable that is cleared on every pause. Outside LoginActivity, each resume
 * listens for UnauthorizedEvent, which clears the user data and restarts at MainActivity.
 */
package pl.zennolia.android.ui.base

import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import pl.zennolia.android.R
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.analytics.Analytics
import pl.zennolia.android.service.exception.ServerException
import pl.zennolia.android.ui.common.dialog.LoyaltyCardDialog
import pl.zennolia.android.ui.login.LoginActivity
import pl.zennolia.android.ui.main.MainActivity
import pl.zennolia.android.ui.model.ErrorModel
import pl.zennolia.android.util.RxBus
import pl.zennolia.android.util.UnauthorizedEvent
import pl.zennolia.android.util.clearActivityStack
import pl.zennolia.android.util.getColorCompat
import pl.zennolia.android.util.getStatusBarHeight
import pl.zennolia.android.util.getString
import pl.zennolia.android.util.hideKeyboard
import pl.zennolia.android.util.setActionButtonsTextColor
import pl.zennolia.android.util.showSafely
import pl.zennolia.android.util.takeIfNotBlank
import pl.zennolia.android.util.tint

abstract class BaseActivity<P : BasePresenter<V>, V : BaseView> : DaggerAppCompatActivity(), BaseView {

    companion object {
        /**
         * Id of the loyalty card menu item, so onOptionsItemSelected can tell it apart from other
         * items.
         */
        private const val MENU_ITEM_LOYALTY_CARD_ID = -1256
    }

    // Named getters, so getAnalytics() and getPresenter() below can be called as functions too.
    @Inject
    @get:JvmName("analytics")
    lateinit var analytics: Analytics

    /**
     * Built in onCreate, so showGlobalProgress and hideGlobalProgress must not run before it.
     */
    private lateinit var progressDialog: Dialog
    /**
     * Holds only the ErrorModel dialog, so a second one is not stacked on it and onDestroy can
     * close it.
     */
    private var errorDialog: Dialog? = null

    @Inject
    @get:JvmName("presenter")
    lateinit var presenter: P

    fun getAnalytics(): Analytics = analytics

    fun getPresenter(): P = presenter

    @get:LayoutRes
    abstract val layoutResId: Int
    /**
     * Each subscription passed to add lives only until the next onPause, which clears them all.
     */
    private val compositeDisposable = CompositeDisposable()

    protected open val supportsDoubleBackPress = false
    /**
     * A null or blank name means no analytics event is logged when the loyalty card is opened.
     */
    protected open val currentScreenName: String? = ""

    private var lastBackPress = 0L

    protected open val doubleBackPressIntervalInMillis = 2000
    /**
     * Read only when the options menu is built, so changing it afterwards has no effect until the
     * menu is rebuilt.
     */
    private var loyaltyCardMenuItemSupported = true

    protected fun setLoyaltyCardMenuItemSupported(supported: Boolean) {
        loyaltyCardMenuItemSupported = supported
    }

    /**
     * The layout is set before the presenter is attached, so the view already exists when the
     * presenter can first call back.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutResId)
        attachToPresenter()
        // A full-screen dialog with no title bar, showing the view_progress layout.
        progressDialog = Dialog(this, R.style.FullScreenDialogTheme).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.view_progress)
        }
    }

    override fun onResume() {
        super.onResume()
        // Presenter resumes first, then the unauthorized listener is added again, because onPause
        // cleared it.
        presenter.resume()
        // The login screen is left out, so an unauthorized event arriving there does not restart
        // the app.
        if (!(this is LoginActivity)) addUnauthorizedEventDisposable()
    }

    /**
     * Presenter is paused and subscriptions disposed before the framework pause runs.
     */
    override fun onPause() {
        presenter.pause()
        compositeDisposable.clear()
        super.onPause()
    }

    /**
     * Dialogs are closed before the presenter is destroyed.
     */
    override fun onDestroy() {
        hideGlobalProgress()
        errorDialog?.dismiss()
        errorDialog = null
        presenter.destroy()
        super.onDestroy()
    }


    private fun attachToPresenter() {
        // The presenter's view is this activity, cast to the screen's own view type.
        presenter.view = this as? V
    }

    override fun onBackPressed() {
        // Hides the keyboard before the default back handling.
        hideKeyboard(this)
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // Logs CARD_PRESENTED with the screen name as context only if the name is not blank,
            // then opens the dialog and returns what the framework handler returns.
            MENU_ITEM_LOYALTY_CARD_ID -> {
                currentScreenName.takeIfNotBlank()?.let {
                    analytics.logEvent(Analytics.Event.CARD_PRESENTED, Analytics.ParamKey.ACTION_CONTEXT, it)
                }
                showLoyaltyCardDialog()
                super.onOptionsItemSelected(item)
            }
            android.R.id.home -> {
                // The toolbar home button goes through onBackPressed, so the keyboard is hidden
                // here too.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Visible only when the user is logged in and the screen has not turned the item off. For
        // example, when applyToolbar gets showAccount = false, the item stays hidden even for a
        // logged-in user.
        menu.add(0, MENU_ITEM_LOYALTY_CARD_ID, 0, getString(R.string.menu_loyalty_card)).apply {
            this?.isVisible = UserData.loggedIn && loyaltyCardMenuItemSupported
            this?.setIcon(R.drawable.ic_loyalty_card)
            this?.tint(this@BaseActivity, R.color.primary)
            this?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Does nothing when no user is logged in.
     */
    fun showLoyaltyCardDialog(){
        if (UserData.loggedIn) showLoyaltyCardDialogWithCoupons(UserData.loyaltyCard)
    }

    private fun showLoyaltyCardDialogWithCoupons(loyaltyCard: Long) {
        // Only MainActivity passes the status bar height as an offset; every other screen passes
        // 0.
        LoyaltyCardDialog(this@BaseActivity,
            if (this@BaseActivity is MainActivity) getStatusBarHeight(this@BaseActivity) else 0,
            loyaltyCard,
            UserData.phoneNumber
        ).show()
    }

    protected fun add(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    private fun addUnauthorizedEventDisposable() {
        // On an UnauthorizedEvent the stored user data is cleared and MainActivity opens over a
        // cleared stack; a stream error is only printed.
        add(RxBus.listen(UnauthorizedEvent::class.java)
            .subscribeBy(
                onNext = {
                    UserData.clearData()
                    startActivity(
                        MainActivity.newIntent(this, true).clearActivityStack())
                },
                onError = { it.printStackTrace() }
            )
        )
    }

    /**
     * Screens call this with their own names for the same settings: every name listed after
     * navigationIconColorResId stands for one of the first five settings, or for the toolbar
     * background, the status bar or the loyalty card menu item.
     */
    protected fun applyToolbar(
        toolbar: Toolbar,
        @StringRes titleResId: Int? = null,
        homeAsUpEnabled: Boolean = false,
        closeIcon: Boolean = false,
        @ColorRes navigationIconColorResId: Int? = null,
        @StringRes titleRes: Int? = null,
        showUpIcon: Boolean = false, showHomeAsUp: Boolean = false, showHomeAsBack: Boolean = false,
        isHomeAsUp: Boolean = false, displayHomeAsUp: Boolean = false, displayHomeAsUpEnabled: Boolean = false,
        withHomeButtonEnabled: Boolean = false, showBack: Boolean = false, showBackArrow: Boolean = false,
        showBackButton: Boolean = false,
        @ColorRes backIcon: Int? = null,
        useBaseColor: Boolean = false,
        showTitle: Boolean = true,
        @ColorRes backgroundColor: Int? = null,
        transparentBackground: Boolean = false,
        @ColorRes statusBarColorRes: Int? = null,
        statusBarDarkIconsVisible: Boolean = false,
        showAccount: Boolean = true
    ) {
        // Any one of these eleven flags turns the up button on; for example, applyToolbar(toolbar,
        // showBack = true) gives homeAsUp = true.
        val homeAsUp = homeAsUpEnabled || showUpIcon || showHomeAsUp || showHomeAsBack || isHomeAsUp || displayHomeAsUp ||
            displayHomeAsUpEnabled || withHomeButtonEnabled || showBack || showBackArrow || showBackButton
        // titleResId wins over titleRes, and an empty title is set when both are null or showTitle
        // is false. The icon colour below falls back in the same way: navigationIconColorResId,
        // then backIcon, then the primary colour.
        toolbar.title = (titleResId ?: titleRes)?.takeIf { showTitle }?.let { toolbar.getString(it) } ?: ""
        // useBaseColor keeps the icon in the app's primary colour whatever else was passed.
        toolbar.navigationIcon = getDrawable(if (closeIcon) R.drawable.ic_close else R.drawable.ic_back)
            ?.tint(toolbar.context, (if (useBaseColor) null else navigationIconColorResId ?: backIcon) ?: R.color.primary)
        backgroundColor?.let { toolbar.setBackgroundColor(getColorCompat(it)) }
        // Runs after backgroundColor, so transparentBackground wins when both are given.
        if (transparentBackground) toolbar.setBackgroundColor(Color.TRANSPARENT)
        statusBarColorRes?.let { window.statusBarColor = getColorCompat(it) }
        // Dark status bar icons are requested only from API level M on. The flag is added to the
        // existing ones and is never cleared here.
        if (statusBarDarkIconsVisible && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // Set before setSupportActionBar, which installs the toolbar as the action bar for the
        // options menu.
        if (!showAccount) setLoyaltyCardMenuItemSupported(false)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(homeAsUp)
        // With an up button, the title starts right after the icon, with no extra start inset.
        if (homeAsUp) toolbar.setContentInsetStartWithNavigation(0)
    }

    /**
     * The same settings as applyToolbar, called on the screen's toolbar itself.
     */
    protected fun Toolbar.applyToolbar(
        @StringRes titleResId: Int? = null,
        homeAsUpEnabled: Boolean = false,
        closeIcon: Boolean = false,
        @ColorRes navigationIconColorResId: Int? = null,
        showBackArrow: Boolean = false,
        displayHomeAsUp: Boolean = false,
        @ColorRes backgroundColor: Int? = null
    ) = applyToolbar(
        this, titleResId, homeAsUpEnabled || showBackArrow || displayHomeAsUp, closeIcon, navigationIconColorResId,
        backgroundColor = backgroundColor
    )

    /**
     * Needs a Toolbar with id toolbar in the layout; a null resource id gives an empty title.
     */
    fun setToolbarTitle(@StringRes titleResId: Int? = null) {
        findViewById<Toolbar>(R.id.toolbar).title = titleResId?.let { getString(titleResId) } ?: ""
    }

    fun setToolbarTitle(title: String? = null, shoppingListName: String? = null) {
        // title is used first, then shoppingListName; for example, (null, "Weekly") shows
        // "Weekly", and (null, null) shows "".
        findViewById<Toolbar>(R.id.toolbar).title = title ?: shoppingListName ?: ""
    }

    protected fun showUnauthorizedMessage(view: View) {
        Snackbar.make(view, R.string.global_unauthorized_message, Snackbar.LENGTH_LONG).show()
    }

    protected fun showAccountDeletedMessage(view: View) {
        Snackbar.make(view, R.string.global_account_deleted_message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * A call while the dialog is already showing changes nothing, not even whether it can be
     * cancelled; it is also not shown while the activity is finishing.
     */
    override fun showGlobalProgress(cancelable: Boolean) {
        if (!progressDialog.isShowing) {
            progressDialog.setCancelable(cancelable)
            if (!isFinishing) progressDialog.show()
        }
    }

    override fun hideGlobalProgress() {
        if (progressDialog.isShowing) progressDialog.dismiss()
    }

    override fun showError(errorModel: ErrorModel) {
        // While an ErrorModel dialog is showing, further ErrorModel errors are dropped.
        if (errorDialog == null || !errorDialog!!.isShowing) {
            errorDialog =
                MaterialDialog(this)
                    .title(res = errorModel.titleResId)
                    .message(res = errorModel.messageResId)
                    .positiveButton(R.string.global_ok)
                    .apply { setOnShowListener { setActionButtonsTextColor(this, R.color.black) } }
                    .showSafely()
        }
    }

    override fun showError(serverException: ServerException) {
        // Shows the server's error messages, and shows nothing if they are blank.
        serverException.getErrorsMessage().takeIfNotBlank()?.let { showError(it) }
    }

    override fun showError(@StringRes titleResId: Int) {
        showError(getString(titleResId))
    }

    /**
     * These title-only dialogs are not kept in errorDialog, so each call opens a new one and
     * onDestroy does not close them.
     */
    fun showError(message: String) {
        MaterialDialog(this)
            .title(text = message)
            .positiveButton(R.string.label_ok)
            .apply {
                setOnShowListener {
                    setActionButtonsTextColor(this, R.color.black)
                }
            }
            .showSafely()
    }
}
