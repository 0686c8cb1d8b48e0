/*
 * Callbacks that ProfilePresenter invokes with the consent flags as Booleans, and once account
 * deletion completes.
 */
package pl.zennolia.android.ui.profile

import pl.zennolia.android.ui.base.BaseView

interface ProfileView : BaseView {
    fun onGetMarketingConsentsSuccess(
        marketingConsentEmail: Boolean,
        marketingConsentSms: Boolean,
        alcoholConsent: Boolean
    )

    fun onAccountDeleted()
}
