/*
 * Sends the three consent choices to UserRepository and reports the outcome to the attached view.
 * A global progress indicator appears on subscribe and is hidden on both success and error. Errors
 * go to showError, and success goes to onUpdateMarketingConsentsSuccess.
 */
package pl.zennolia.android.ui.marketingconsents

import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import pl.zennolia.android.service.repository.UserRepository
import pl.zennolia.android.ui.base.BasePresenter
import pl.zennolia.android.util.applySchedulers

class MarketingConsentsPresenter @Inject constructor(
    private val userRepository: UserRepository
) : BasePresenter<MarketingConsentsView>() {

    fun updateMarketingConsents(
        marketingConsentEmail: Boolean,
        marketingConsentSms: Boolean,
        alcoholOfferConsent: Boolean
    ) {
        // Each callback reaches the view through a safe call, so a detached view simply skips the
        // UI updates. The subscription is handed to add from BasePresenter.
        userRepository.updateMarketingConsents(
            marketingConsentEmail,
            marketingConsentSms,
            alcoholOfferConsent
        )
            .applySchedulers()
            .doOnSubscribe { view?.showGlobalProgress() }
            .subscribeBy(
                onError = {
                    view?.hideGlobalProgress()
                    showError(it)
                },
                onSuccess = {
                    view?.hideGlobalProgress()
                    view?.onUpdateMarketingConsentsSuccess(
                        marketingConsentEmail,
                        marketingConsentSms
                    )
                }
            ).also { add(it) }
    }
}
