/*
 * Base fragment for a presenter-driven screen: it inflates the subclass layout, hands itself to
 * the injected presenter as its view, and forwards resume, pause and view destruction to that
 * presenter. A full-screen progress dialog is built with the view and torn down with it, and error
 * display is passed to the host activity.
 */
package pl.zennolia.android.ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes
import dagger.android.support.DaggerFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import pl.zennolia.android.R
import pl.zennolia.android.service.analytics.Analytics
import pl.zennolia.android.service.exception.ServerException
import pl.zennolia.android.ui.model.ErrorModel
import pl.zennolia.android.util.isTrue

abstract class BaseFragment<P : BasePresenter<V>, V : BaseView> : DaggerFragment(), BaseView {

    @Inject lateinit var presenter: P

    @Inject lateinit var analytics: Analytics

    /**
     * Null before onViewCreated, or if no context was available there; the progress methods then
     * do nothing.
     */
    private var progressDialog: Dialog? = null

    /**
     * Holds subscriptions added through add; it is cleared on every pause, so they live only until
     * the next pause.
     */
    private val compositeDisposable = CompositeDisposable()

    @get:LayoutRes
    abstract val layoutResId: Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutResId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter is attached only after the view exists, so its callbacks can reach the UI
        // from here on.
        attachToPresenter()

        context?.let {
            progressDialog = Dialog(it, R.style.FullScreenDialogTheme).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(R.layout.view_progress)
            }
        }
    }

    private fun attachToPresenter() {
        @Suppress("UNCHECKED_CAST")
        presenter.view = this as? V?
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onPause() {
        presenter.pause()
        compositeDisposable.clear()
        super.onPause()
    }

    override fun onDestroyView() {
        presenter.destroy()
        // Dropping the dialog stops it from outliving its view; the next onViewCreated builds a
        // fresh one.
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroyView()
    }

    protected fun add(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    override fun showGlobalProgress(cancelable: Boolean) {
        progressDialog?.let {
            if (it.isShowing.not()) {
                // Cancelability is set only when the dialog is not already showing, so a repeat
                // call while it is visible keeps the first setting.
                it.setCancelable(cancelable)
                // The dialog is not shown while the host activity is finishing.
                if (activity?.isFinishing.isTrue().not()) {
                    it.show()
                }
            }
        }
    }

    override fun hideGlobalProgress() {
        progressDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Each error overload reaches the host activity only if that activity implements BaseView;
     * otherwise nothing is shown.
     */
    override fun showError(errorModel: ErrorModel) {
        (activity as? BaseView)?.showError(errorModel)
    }

    override fun showError(serverException: ServerException) {
        (activity as? BaseView)?.showError(serverException)
    }

    override fun showError(titleResId: Int) {
        (activity as? BaseView)?.showError(titleResId)
    }

}
