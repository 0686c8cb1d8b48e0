/*
 * View contract for the terms screen, adding the phone-verified callback.
 */
package pl.zennolia.android.ui.register.terms

import pl.zennolia.android.ui.base.BaseView

interface RegisterTermsView : BaseView {

    fun onPhoneNumberVerified()
}
