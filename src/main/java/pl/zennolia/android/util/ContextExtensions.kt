package pl.zennolia.android.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.forEach
import androidx.fragment.app.Fragment

fun Context.getColorCompat(@ColorRes colorResId: Int): Int = ContextCompat.getColor(this, colorResId)

@JvmName("getColorCompatOf")
fun getColorCompat(context: Context, @ColorRes colorResId: Int): Int = context.getColorCompat(colorResId)

/**
 * The drawable, tinted with the colour when one is given.
 */
fun Context.getDrawableCompat(@DrawableRes drawableResId: Int, @ColorRes colorResId: Int? = null): Drawable? =
    ContextCompat.getDrawable(this, drawableResId)?.let { drawable ->
        colorResId?.let { drawable.tint(this, it) } ?: drawable
    }

@JvmName("getDrawableCompatOf")
fun getDrawableCompat(context: Context, @DrawableRes drawableResId: Int, @ColorRes colorResId: Int? = null): Drawable? =
    context.getDrawableCompat(drawableResId, colorResId)

/**
 * A tinted copy: the drawable is mutated first, so other users of the same resource keep their
 * colour.
 */
fun Drawable.tint(context: Context, @ColorRes colorResId: Int): Drawable =
    DrawableCompat.wrap(mutate()).also { DrawableCompat.setTint(it, context.getColorCompat(colorResId)) }

/**
 * Tints the item's icon; an item without an icon is left as it is.
 */
fun MenuItem.tint(context: Context, @ColorRes colorResId: Int) {
    icon = icon?.tint(context, colorResId)
}

fun Menu.tintIcon(context: Context, @IdRes itemId: Int, @ColorRes colorResId: Int) {
    findItem(itemId)?.tint(context, colorResId)
}

fun Menu.tintIcons(context: Context, @ColorRes colorResId: Int) {
    forEach { it.tint(context, colorResId) }
}

/**
 * Puts the fragment into the container in place of whatever it held, without a back stack entry.
 */
fun AppCompatActivity.replaceFragment(fragment: Fragment, @IdRes containerViewId: Int) {
    supportFragmentManager.beginTransaction().replace(containerViewId, fragment).commit()
}

@JvmName("replaceFragmentIn")
fun replaceFragment(activity: AppCompatActivity, fragment: Fragment, @IdRes containerViewId: Int) =
    activity.replaceFragment(fragment, containerViewId)

/**
 * The started activity becomes the only one in a new task; back then leaves the app.
 */
fun Intent.clearActivityStack(): Intent =
    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

@JvmName("clearActivityStackOf")
fun clearActivityStack(intent: Intent): Intent = intent.clearActivityStack()

/**
 * Opens the address in a browser tab (Custom Tabs, or the default browser where none supports
 * them).
 */
fun Context.launchUrl(url: String) {
    CustomTabsIntent.Builder().build().apply {
        if (this@launchUrl !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }.launchUrl(this, Uri.parse(url))
}

@JvmName("launchUrlIn")
fun launchUrl(context: Context, url: String) = context.launchUrl(url)

/**
 * Hides the soft keyboard from whichever view of this activity has the focus.
 */
fun Activity.hideKeyboard() {
    val view = currentFocus ?: window.decorView
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

@JvmName("hideKeyboardIn")
fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

fun showSoftKeyboard(context: Context, view: View) {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * The system status bar height in pixels, 0 when the platform does not define it.
 */
fun getStatusBarHeight(context: Context): Int {
    val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
}
