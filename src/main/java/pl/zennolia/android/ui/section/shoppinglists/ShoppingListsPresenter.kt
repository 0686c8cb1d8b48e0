/*
 * Connects UserRepository to the screen, always reaching the nullable view through safe calls.
 * Each add, edit or remove shows global progress, notifies the view on success, then refetches the
 * full list and shows it with progress hidden. Between resume and pause a separate subscription
 * polls the lists, and every subscription is registered through the base presenter's add.
 */
package pl.zennolia.android.ui.section.shoppinglists

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import pl.zennolia.android.service.model.ShoppingListModel
import pl.zennolia.android.service.repository.UserRepository
import pl.zennolia.android.ui.base.BasePresenter
import pl.zennolia.android.util.applySchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ShoppingListsPresenter @Inject constructor(
        private val userRepository: UserRepository) : BasePresenter<ShoppingListsView>() {

    companion object {
        /**
         * Wait after each successful poll, and before each retry once a first load has succeeded.
         */
        private const val GET_SHOPPING_LISTS_DELAY_SECONDS = 5L
    }

    private var getShoppingListsDisposable: Disposable? = null
    /**
     * True until the poll first emits; while true, a poll error ends polling and reaches
     * showError.
     */
    var firstShoppingsListSet = true

    fun addShoppingList(name: String) {
        add(userRepository.addShoppingList(name)
                .applySchedulers()
                .doOnSubscribe { view?.showGlobalProgress() }
                .flatMap { view?.onShoppingListAdded(it); getShoppingListsSingle() }
                .subscribeBy(onError = this::showError, onSuccess = {
                    view?.hideGlobalProgress()
                    view?.setShoppingLists(it)
                }))
    }

    fun editShoppingList(id: Long, name: String) {
        add(userRepository.updateShoppingList(id, name)
                .applySchedulers()
                .doOnSubscribe { view?.showGlobalProgress() }
                .flatMap { view?.onShoppingListEdited(); getShoppingListsSingle() }
                .subscribeBy(onError = this::showError, onSuccess = {
                    view?.hideGlobalProgress()
                    view?.setShoppingLists(it)
                }))
    }

    fun removeShoppingList(id: Long) {
        add(userRepository.removeShoppingList(id)
                .applySchedulers()
                .doOnSubscribe { view?.showGlobalProgress() }
                .doOnComplete { view?.onShoppingListRemoved() }
                .andThen(getShoppingListsSingle())
                .subscribeBy(onError = this::showError, onSuccess = {
                    view?.hideGlobalProgress()
                    view?.setShoppingLists(it)
                }))
    }

    // Polls the lists periodically; once the first load succeeded, errors are retried instead of shown
    private fun addGetShoppingListsDisposable() {
        getShoppingListsDisposable = getShoppingListsSingle()
                .repeatWhen { it.delay(GET_SHOPPING_LISTS_DELAY_SECONDS, TimeUnit.SECONDS) }
                .retryWhen { errors -> errors.flatMap { throwable ->
                    if (firstShoppingsListSet) {
                        // Throwing here errors the handler, so retryWhen forwards the error to
                        // onError rather than retrying.
                        throw throwable
                    }
                    Flowable.timer(GET_SHOPPING_LISTS_DELAY_SECONDS, TimeUnit.SECONDS)
                } }
                .applySchedulers()
                .subscribeBy(
                        onError = this::showError,
                        onNext = {
                            firstShoppingsListSet = false
                            view?.setShoppingLists(it)
                        })
                .also(::add)
    }

    private fun removeGetShoppingListsDisposable() {
        getShoppingListsDisposable?.let(::remove)
    }

    override fun resume() {
        super.resume()
        // Each resume stores a fresh polling subscription, which pause removes.
        addGetShoppingListsDisposable()
    }

    override fun pause() {
        super.pause()
        removeGetShoppingListsDisposable()
    }

    private fun getShoppingListsSingle(): Single<List<ShoppingListModel>> = userRepository.shoppingLists
            .applySchedulers()
}
