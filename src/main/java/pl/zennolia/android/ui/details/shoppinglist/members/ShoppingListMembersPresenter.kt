/*
 * Loads a shopping list and sends invitations through UserRepository, and passes each result to
 * the attached view. Every subscription is handed to add. The view may be detached, so each call
 * to it is null-safe.
 */
package pl.zennolia.android.ui.details.shoppinglist.members

import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import pl.zennolia.android.service.model.ShoppingListModel
import pl.zennolia.android.service.repository.UserRepository
import pl.zennolia.android.ui.base.BasePresenter
import pl.zennolia.android.util.applySchedulers
import pl.zennolia.android.util.isTrue

class ShoppingListMembersPresenter @Inject constructor(private val userRepository: UserRepository) :
    BasePresenter<ShoppingListMembersView>() {

    /**
     * Calls showProgress on subscribe, then sends either the loaded list or the error to the view.
     */
    fun getShoppingList(id: Long) {
        getShoppingListSingle(id)
            .doOnSubscribe { view?.showProgress() }
            .subscribeBy(onError = this::showError, onSuccess = { view?.setShoppingList(it) })
            .let(this::add)
    }

    fun inviteToShoppingList(id: Long, email: String? = null, phoneNumber: String? = null) {

        // Does nothing unless at least one identifier has content.
        if (email.isNullOrBlank() && phoneNumber.isNullOrBlank()) return

        userRepository.inviteToShoppingList(id, email, phoneNumber)
            .toObservable()
            .applySchedulers()
            .doOnSubscribe { view?.showGlobalProgress() }
            .flatMap {
                if (it.exists.isTrue())
                    getShoppingListSingle(id)
                        .toObservable()
                else {
                    view?.onUserNotExists()
                    Completable.complete().toObservable<ShoppingListModel>()
                }
            }
            .subscribeBy(
                onError = this::showError,
                onComplete = { view?.hideGlobalProgress() },
                onNext = { view?.setShoppingList(it) }
            )
            .let(this::add)
    }

    /**
     * Shared by the initial load and the reload after an invite.
     */
    private fun getShoppingListSingle(id: Long) =
        userRepository.getShoppingList(id)
            .applySchedulers()
}
