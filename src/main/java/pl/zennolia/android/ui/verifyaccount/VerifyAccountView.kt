/*
 * Callback through which the presenter reports whether the checked email is registered.
 */
package pl.zennolia.android.ui.verifyaccount

import pl.zennolia.android.ui.base.BaseView

interface VerifyAccountView : BaseView {
    fun onVerifyResult(isRegistered: Boolean)
}
