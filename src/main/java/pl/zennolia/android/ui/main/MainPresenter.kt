/*
 * Drives the main screen: each public method starts one reactive call against a repository, passes
 * the subscription to add from BasePresenter, and reports results through the nullable view. Login
 * state is read from UserData at call time, so user, notification and advertising-id work is
 * skipped or becomes a no-op when nobody is logged in. Three of the four calls retry on error
 * after a fixed delay, while the barcode lookup does not retry and shows an error message instead.
 */
package pl.zennolia.android.ui.main

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import pl.zennolia.android.R
import pl.zennolia.android.mapper.toProductModel
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.repository.AdsRepository
import pl.zennolia.android.service.repository.ClickAndCollectRepository
import pl.zennolia.android.service.repository.DatabaseAndNetworkNotificationsRepository
import pl.zennolia.android.service.repository.UserRepository
import pl.zennolia.android.ui.base.BasePresenter
import pl.zennolia.android.util.RxBus
import pl.zennolia.android.util.UpdateStoreEvent
import pl.zennolia.android.util.applySchedulers

class MainPresenter @Inject constructor(
    private val adsRepository: AdsRepository,
    private val clickAndCollectRepository: ClickAndCollectRepository,
    private val userRepository: UserRepository,
    private val notificationsRepository: DatabaseAndNetworkNotificationsRepository
) : BasePresenter<MainView>() {

    companion object {
        /**
         * Delay between notification retries; only getNotifications uses it.
         */
        private const val TIMEOUT_SECONDS = 5L
    }

    /**
     * Errors anywhere in this chain cause a resubscribe after 3 seconds with no retry limit, which
     * fetches the advertising id again.
     */
    fun updateAdvertisingId() {
        add(
            adsRepository.advertisingId
                .applySchedulers()
                .flatMapCompletable { advertisingId ->
                    if (UserData.loggedIn) {
                        // Login is checked when the id arrives, not when the method is called; the
                        // returned value is dropped by ignoreElement, so only completion matters.
                        userRepository.updateAdvertisingId(advertisingId)
                            .applySchedulers()
                            .ignoreElement()
                    } else {
                        // When logged out, the chain completes at once, nothing is sent and no
                        // retry happens.
                        Completable.complete()
                    }
                }
                .retryWhen { it.delay(3L, TimeUnit.SECONDS) }
                .subscribeBy(onComplete = {}, onError = { it.printStackTrace() })
        )
    }

    /**
     * Does nothing when logged out; errors resubscribe after one second with no limit.
     */
    fun getUser() {
        // The user is saved before UpdateStoreEvent is published, so listeners that read UserData
        // see the fresh data.
        if (UserData.loggedIn) {
            add(
                userRepository.me().applySchedulers()
                    .retryWhen { it.delay(1L, TimeUnit.SECONDS) }
                    .subscribeBy(onError = { it.printStackTrace() },
                        onSuccess = {
                            UserData.save(it)
                            RxBus.publish(UpdateStoreEvent())
                            view?.onGetUserSuccess(it)
                        })
            )
        }
    }

    fun getNotifications() {
        if (UserData.loggedIn) {
            add(
                notificationsRepository.getNotifications().applySchedulers()
                    .retryWhen { throwable ->
                        // keep retrying with a delay only while the user stays logged in
                        throwable.flatMap { cause ->
                            if (UserData.loggedIn)
                                // Each error waits TIMEOUT_SECONDS (5 s) and then resubscribes;
                                // after logout the error is rethrown, which ends the retries and
                                // reaches onError.
                                Flowable.just(cause).delay(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                            else
                                throw cause
                        }
                    }
                    .subscribeBy(onError = { it.printStackTrace() },
                        onSuccess = {
                            view?.onGetNotificationsSuccess(it)
                        })
            )
        }
    }

    /**
     * The store number comes from the selected click-and-collect store, or an empty string when
     * none is set; a failure shows error_loading_title and is not retried.
     */
    fun getProductByBarcode(code: String) {
        val map =
                mapOf(
                    "format_bb" to "1",
                    "store" to (UserData.clickAndCollectStore?.number ?: "")
                )

        add(
            clickAndCollectRepository
                .getProductByBarcode(code, map)
                .applySchedulers()
                .subscribeBy(
                    onSuccess = { view?.showProduct(it.toProductModel()) },
                    onError = { showError(R.string.error_loading_title) }
                )
        )
    }
}
