/*
 * Drives the profile screen: it runs user and shopping-cart repository calls on the schedulers set
 * by applySchedulers and reports the results to the attached ProfileView. Each call hands its
 * Disposable to add. Every view access goes through view?, so a callback that arrives while no
 * view is attached is dropped.
 */
package pl.zennolia.android.ui.profile

import io.reactivex.rxkotlin.subscribeBy
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.repository.DatabaseShoppingCartRepository
import pl.zennolia.android.service.repository.UserRepository
import pl.zennolia.android.ui.base.BasePresenter
import pl.zennolia.android.util.applySchedulers
import pl.zennolia.android.util.isTrue
import javax.inject.Inject

class ProfilePresenter @Inject constructor(
    private val userRepository: UserRepository,
    private val shoppingCartRepository: DatabaseShoppingCartRepository
) : BasePresenter<ProfileView>() {

    fun getMarketingConsents() {
        // Shows global progress on subscribe and hides it on both success and error. Each consent
        // field is passed through isTrue to give the view a plain Boolean.
        userRepository.me()
            .applySchedulers()
            .doOnSubscribe { view?.showGlobalProgress() }
            .subscribeBy(
                onSuccess = {
                    view?.hideGlobalProgress()
                    view?.onGetMarketingConsentsSuccess(
                        marketingConsentEmail = it.marketingConsentEmail.isTrue,
                        marketingConsentSms = it.marketingConsentSms.isTrue,
                        alcoholConsent = it.alcoholOfferConsent.isTrue
                    )
                },
                onError = {
                    view?.hideGlobalProgress()
                    showError(it)
                }
            )
            .apply(::add)
    }

    fun deleteAccount() {
        userRepository.delete()
            .applySchedulers()
            .doOnSubscribe { view?.showGlobalProgress() }
            .doOnComplete {
                // Local user data is cleared before progress is hidden and the view is told the
                // account is gone.
                UserData.clearData()
                view?.hideGlobalProgress()
                view?.onAccountDeleted()
            }
            .doOnError {
                view?.hideGlobalProgress()
                showError(it)
            }
            .subscribeBy(onError = Throwable::printStackTrace)
            .apply(::add)
    }

    /**
     * Shows no progress and calls back no view; failures are only printed.
     */
    fun clearCurrentCollectingShoppingCart() {
        shoppingCartRepository.clearShoppingCart()
            .applySchedulers()
            .subscribeBy(onError = Throwable::printStackTrace)
            .apply(::add)
    }
}
