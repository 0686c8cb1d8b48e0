package pl.zennolia.android.util

import android.app.Activity
import android.view.WindowManager
import androidx.annotation.ColorRes
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton

/**
 * Shows the dialog unless its activity is finishing; a window that is already gone is logged
 * instead of crashing the app. Returns the dialog either way.
 */
fun MaterialDialog.showSafely(): MaterialDialog {
    if ((windowContext as? Activity)?.isFinishing != true) {
        try {
            show()
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        }
    }
    return this
}

@JvmName("showSafelyDialog")
fun showSafely(dialog: MaterialDialog): MaterialDialog = dialog.showSafely()

/**
 * Recolours the positive and negative buttons; the negative one takes the positive colour unless
 * it gets its own. Call it once the dialog is shown, e.g. from setOnShowListener.
 */
fun MaterialDialog.setActionButtonsTextColor(@ColorRes positiveColorResId: Int, @ColorRes negativeColorResId: Int = positiveColorResId) {
    getActionButton(WhichButton.POSITIVE).updateTextColor(windowContext.getColorCompat(positiveColorResId))
    getActionButton(WhichButton.NEGATIVE).updateTextColor(windowContext.getColorCompat(negativeColorResId))
}

@JvmName("setActionButtonsTextColorOf")
fun setActionButtonsTextColor(dialog: MaterialDialog, @ColorRes positiveColorResId: Int, @ColorRes negativeColorResId: Int = positiveColorResId) =
    dialog.setActionButtonsTextColor(positiveColorResId, negativeColorResId)
