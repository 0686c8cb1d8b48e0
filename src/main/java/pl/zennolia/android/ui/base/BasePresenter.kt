/*
 * Shared presenter state: the view a screen attaches, an injected repository and a disposable
 * container that destroy empties. Errors are reported to Sentry and then shown on the view, which
 * is null until attached, so view calls are skipped before then.
 */
package pl.zennolia.android.ui.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.sentry.Sentry
import javax.inject.Inject
import pl.zennolia.android.service.exception.ServerException
import pl.zennolia.android.service.repository.FrikasBisRepository
import pl.zennolia.android.ui.model.shouldHandleException
import pl.zennolia.android.ui.model.toErrorModel

open class BasePresenter<V : BaseView> {

    // Named getters, so getFrikasBisRepository() and getView() below can be called as functions too.
    @Inject
    @get:JvmName("frikasBisRepository")
    lateinit var frikasBisRepository: FrikasBisRepository

    @get:JvmName("view")
    var view: V? = null

    fun getFrikasBisRepository(): FrikasBisRepository = frikasBisRepository

    fun getView(): V? = view

    protected var compositeDisposable = CompositeDisposable()

    open fun add(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    open fun remove(disposable: Disposable) {
        compositeDisposable.remove(disposable)
    }

    open fun resume() {}

    open fun pause() {}

    open fun destroy() {
        // Using clear rather than dispose keeps the container usable for subscriptions added
        // afterwards.
        compositeDisposable.clear()
    }

    protected fun showError(throwable: Throwable, hideGlobalProgress: Boolean = false) {
        if (hideGlobalProgress) {
            view?.hideGlobalProgress()
        }
        Sentry.captureException(throwable)
        // A ServerException that shouldHandleException rejects goes to the view as is; any other
        // throwable, handled server errors included, is first turned into an ErrorModel.
        if (throwable is ServerException && !throwable.shouldHandleException()) {
            view?.showError(throwable)
        } else {
            view?.showError(throwable.toErrorModel())
        }
    }

    fun showError(throwable: Throwable) {
        showError(throwable, true)
    }

    protected fun showError(titleResId: Int) {
        view?.showError(titleResId)
    }

}
