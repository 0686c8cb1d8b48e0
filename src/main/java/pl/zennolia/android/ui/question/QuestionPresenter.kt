/*
 * Sends the user's coastal answer through UserRepository and reports the outcome to QuestionView,
 * showing global progress while the call runs.
 */
package pl.zennolia.android.ui.question

import io.reactivex.rxkotlin.subscribeBy
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.repository.UserRepository
import pl.zennolia.android.ui.base.BasePresenter
import pl.zennolia.android.util.applySchedulers
import javax.inject.Inject

class QuestionPresenter @Inject constructor(
    private val userRepository: UserRepository
) : BasePresenter<QuestionView>() {

    fun updateCoastal(coastal: Boolean) {
        // The user returned by the repository is saved to UserData before progress is hidden and
        // the view is notified. Errors hide progress and go to showError.
        userRepository.updateCoastal(coastal)
            .applySchedulers()
            .doOnSubscribe { view?.showGlobalProgress() }
            .subscribeBy(
                onSuccess = {
                    UserData.save(it)
                    view?.hideGlobalProgress()
                    view?.onUpdateCoastalSuccess()
                },
                onError = {
                    view?.hideGlobalProgress()
                    showError(it)
                }
            )
            .apply(::add)
    }
}
