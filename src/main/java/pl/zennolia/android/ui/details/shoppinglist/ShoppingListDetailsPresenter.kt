/*
 * Drives the shopping list details screen: while the screen is resumed it polls the repository for
 * one list, and it sends product edits (add, check, rename, remove) to the repository. Every
 * successful poll or edit hands the returned list to the view's setShoppingList, so edits and
 * polls feed the same render path. setShoppingListId must be called before resume, because polling
 * starts only when an id is set. pause passes the polling subscription to remove.
 */
package pl.zennolia.android.ui.details.shoppinglist

import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import pl.zennolia.android.service.model.ShoppingListModel
import pl.zennolia.android.service.repository.UserRepository
import pl.zennolia.android.ui.base.BasePresenter
import pl.zennolia.android.util.applySchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ShoppingListDetailsPresenter @Inject constructor(private val userRepository: UserRepository) :
    BasePresenter<ShoppingListDetailsView>() {

    /**
     * Held on its own so pause can hand just the polling subscription to remove, without touching
     * the edit subscriptions.
     */
    private var getShoppingListDisposable: Disposable? = null
    /**
     * Null until setShoppingListId is called; while it is null, resume starts no polling.
     */
    private var shoppingListId: Long? = null

    /**
     * True until the first list arrives. It decides both whether polling shows the progress
     * indicator and whether an error ends polling. Nothing here sets it back to true, so after a
     * pause and resume, polling starts without progress and keeps retrying errors.
     */
    internal var firstShoppingListSet = true

    /**
     * Each edit method has the same shape: progress on subscribe, then the repository's updated
     * list goes straight to the view, and the disposable goes to add.
     */
    fun addShoppingListProduct(shoppingListId: Long, productName: String) {
        userRepository.addProductToShoppingList(shoppingListId, productName)
                .applySchedulers()
                .doOnSubscribe { view?.showGlobalProgress() }
                .subscribeBy(
                        onSuccess = {
                            view?.hideGlobalProgress()
                            view?.setShoppingList(it)
                        },
                        onError = this::showError
                )
                .let { add(it) }
    }

    fun checkShoppingListProduct(productId: Long, checked: Boolean) {
        userRepository.updateShoppingProductIsBought(productId, checked)
                .applySchedulers()
                .doOnSubscribe { view?.showGlobalProgress() }
                .subscribeBy(
                        onSuccess = {
                            view?.hideGlobalProgress()
                            view?.setShoppingList(it)
                        },
                        onError = this::showError
                )
                .let { add(it) }
    }

    fun editShoppingListProduct(productId: Long, name: String) {
        userRepository.updateShoppingProductName(productId, name)
                .applySchedulers()
                .doOnSubscribe { view?.showGlobalProgress() }
                .subscribeBy(
                        onSuccess = {
                            view?.hideGlobalProgress()
                            view?.setShoppingList(it)
                        },
                        onError = this::showError
                )
                .let { add(it) }
    }

    fun removeShoppingListProduct(productId: Long) {
        userRepository.removeShoppingProduct(productId)
                .applySchedulers()
                .doOnSubscribe { view?.showGlobalProgress() }
                .subscribeBy(
                        onSuccess = {
                            view?.hideGlobalProgress()
                            view?.setShoppingList(it)
                        },
                        onError = this::showError
                )
                .let { add(it) }
    }

    fun setShoppingListId(shoppingListId: Long) {
        this.shoppingListId = shoppingListId
    }

    /**
     * Example: the first request succeeds, so firstShoppingListSet becomes false. The source
     * completes, and repeatWhen resubscribes 5 s later. If a later request fails, retryWhen waits
     * 5 s and tries again instead of reaching onError.
     */
    private fun addGetShoppingListDisposable() {
        shoppingListId?.let { shoppingListId ->
            userRepository.getShoppingList(shoppingListId)
                    .repeatWhen { it.delay(GET_SHOPPING_LIST_DELAY_SECONDS, TimeUnit.SECONDS) }
                    .retryWhen {
                        it.flatMap { throwable ->
                            // Errors before the first successful load are fatal; later ones are retried after a delay
                            if (firstShoppingListSet) throw throwable
                            else Flowable.timer(GET_SHOPPING_LIST_DELAY_SECONDS, TimeUnit.SECONDS)
                        }
                    }
                    .applySchedulers()
                    .doOnSubscribe { if (firstShoppingListSet) view?.showGlobalProgress() }
                    .subscribeBy(
                            onNext = {
                                firstShoppingListSet = false
                                view?.hideGlobalProgress()
                                view?.setShoppingList(it)
                            },
                            onError = this::showError
                    )
                    .also { add(it) }
                    .let { getShoppingListDisposable = it }
        }
    }

    /**
     * The field is not cleared here; the next resume overwrites it with a new subscription.
     */
    private fun removeGetShoppingListDisposable() {
        getShoppingListDisposable?.let { remove(it) }
    }

    /**
     * Each resume builds a fresh polling subscription.
     */
    override fun resume() {
        super.resume()
        addGetShoppingListDisposable()
    }

    override fun pause() {
        super.pause()
        removeGetShoppingListDisposable()
    }

    companion object {

        /**
         * Used both as the pause between successful polls and as the wait before retrying a failed
         * poll.
         */
        private const val GET_SHOPPING_LIST_DELAY_SECONDS = 5L
    }
}
