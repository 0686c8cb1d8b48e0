/*
 * Shows the details of one receipt in a list, with a progress screen while they load. getInstance
 * puts the receipt model in the fragment arguments, and onViewCreated reads it back, attaches the
 * adapter to the list and asks ReceiptPresenter to load the receipt by its receipt field. The
 * presenter then drives this class through ReceiptView: showProgress on subscribe, then
 * hideProgress and setReceipt on success, which fills the adapter. updateHeader changes the
 * section of the host MainActivity and gives its toolbar a back arrow.
 */
package pl.zennolia.android.ui.receipt

import android.os.Bundle
import android.view.View
import android.widget.ViewAnimator
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pl.zennolia.android.R
import pl.zennolia.android.ui.adapter.receipt.ReceiptAdapter
import pl.zennolia.android.ui.base.BaseFragment
import pl.zennolia.android.ui.common.HeaderFragment
import pl.zennolia.android.ui.common.NavigationFragment
import pl.zennolia.android.ui.main.MainActivity
import pl.zennolia.android.ui.model.ReceiptDetailsModel
import pl.zennolia.android.ui.model.ReceiptModel
import pl.zennolia.android.util.getDrawableCompat

class ReceiptFragment : BaseFragment<ReceiptPresenter, ReceiptView>(), ReceiptView, HeaderFragment, NavigationFragment {

    companion object {
        /**
         * These are child indices inside the vaListContainer ViewAnimator, so they must match the
         * order of its children in the layout.
         */
        private const val VIEW_PROGRESS = 0
        private const val VIEW_CONTENT = 1

        private const val EXTRA_RECEIPT = "extra-receipt"

        /**
         * The model goes into the arguments bundle, which the framework keeps across fragment
         * re-creation, and onViewCreated reads it back under the same key.
         */
        fun getInstance(receiptModel: ReceiptModel) = ReceiptFragment().apply {
            arguments = Bundle().apply { putParcelable(EXTRA_RECEIPT, receiptModel) }
        }
    }

    override val layoutResId: Int = R.layout.fragment_receipt

    private lateinit var receiptAdapter: ReceiptAdapter

    private var receiptModel: ReceiptModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter has to exist before initUi attaches it and before the presenter can call
        // setReceipt, or the lateinit access throws.
        receiptAdapter = ReceiptAdapter(context)
        arguments?.let {
            receiptModel = it.getParcelable(EXTRA_RECEIPT)
        }

        initUi()
        presenter.getReceipt(receiptModel?.receipt ?: "")
    }

    /**
     * This does nothing unless the host is a MainActivity, and the back arrow hands control to the
     * host's onBackPressed.
     */
    override fun updateHeader() {
        (activity as? MainActivity)?.run {
            updateSection(6)
            hideTabLayout()
            findViewById<Toolbar>(R.id.toolbar).apply {

                navigationIcon = context.getDrawableCompat(
                    R.drawable.ic_back, R.color.primary
                )

                setNavigationOnClickListener { activity?.onBackPressed() }
            }
        }
    }

    override fun setReceipt(receipt: ReceiptDetailsModel) {
        receiptAdapter.set(receipt)
    }

    override fun showProgress() {
        // requireView throws when the fragment has no view, and the ?. only covers the container
        // id not being found.
        requireView().findViewById<ViewAnimator>(R.id.vaListContainer)?.displayedChild = VIEW_PROGRESS
    }

    override fun hideProgress() {
        requireView().findViewById<ViewAnimator>(R.id.vaListContainer)?.displayedChild = VIEW_CONTENT
    }

    private fun initUi() {
        updateHeader()
        requireView().findViewById<RecyclerView>(R.id.rvReceipt)?.run {
            layoutManager = LinearLayoutManager(context)
            adapter = receiptAdapter
        }
    }

    fun onShareReceipt() {
    }
}
