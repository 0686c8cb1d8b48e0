/*
 * Callback the presenter uses once a consent update succeeds; the activity implements it.
 */
package pl.zennolia.android.ui.marketingconsents

import pl.zennolia.android.ui.base.BaseView

interface MarketingConsentsView : BaseView {

    fun onUpdateMarketingConsentsSuccess(
        marketingConsentEmail: Boolean,
        marketingConsentSms: Boolean
    )
}
