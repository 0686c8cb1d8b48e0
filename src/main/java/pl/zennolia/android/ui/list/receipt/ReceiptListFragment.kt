/*
 * Shows the user's receipts in a list. onViewCreated sets up the header and RecyclerView, then
 * asks ReceiptListPresenter to load the receipts. The presenter reports back through the
 * ReceiptListView callbacks, which either fill the adapter or switch vaListContainer between its
 * progress, content and empty children. Tapping a receipt calls onReceiptClicked, which pushes a
 * ReceiptFragment through the host activity's NavigationDelegate.
 */
package pl.zennolia.android.ui.list.receipt

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.fragment_receipt_list.*
import pl.zennolia.android.R
import pl.zennolia.android.ui.adapter.receiptlist.ReceiptListAdapter
import pl.zennolia.android.ui.adapter.receiptlist.ReceiptListItem
import pl.zennolia.android.ui.base.BaseFragment
import pl.zennolia.android.ui.common.HeaderFragment
import pl.zennolia.android.ui.common.NavigationDelegate
import pl.zennolia.android.ui.main.MainActivity
import pl.zennolia.android.ui.model.ReceiptListItemModel
import pl.zennolia.android.ui.model.ReceiptModel
import pl.zennolia.android.ui.receipt.ReceiptFragment

/**
 * These are indexes for displayedChild, so they must follow the order of the container's children
 * in fragment_receipt_list.
 */
private const val VIEW_PROGRESS = 0
private const val VIEW_LIST_CONTENT = 1
private const val VIEW_LIST_EMPTY = 2

class ReceiptListFragment : BaseFragment<ReceiptListPresenter, ReceiptListView>(),
        ReceiptListView, HeaderFragment, ReceiptListItem.Listener {

    private lateinit var receiptListAdapter: ReceiptListAdapter

    override val layoutResId = R.layout.fragment_receipt_list

    companion object {
        fun getInstance(): ReceiptListFragment {
            return ReceiptListFragment()
        }
    }

    /**
     * initUi must run before the presenter call, because setItems uses the lateinit adapter, and
     * reaching it before assignment throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        presenter.getReceiptList()
    }

    /**
     * The as? cast gives null for any other host activity, so the header is left unchanged there.
     */
    override fun updateHeader() {
        (activity as? MainActivity)?.apply {
            updateSection(5)
            updateHeader(false, getString(R.string.fragment_receipt_list_title))
            hideTabLayout()
        }
    }

    fun onAddNewReceipt() {
    }

    /**
     * Clicks are ignored when the host activity does not implement NavigationDelegate.
     */
    override fun onReceiptClicked(receiptModel: ReceiptModel) {
        (activity as? NavigationDelegate)?.apply {
            addFragment(ReceiptFragment.getInstance(receiptModel))
        }
    }

    override fun setItems(receiptList: List<ReceiptListItemModel>) {
        receiptListAdapter.set(receiptList)
    }

    /**
     * The ?. skips the switch when the synthetic view lookup returns null.
     */
    override fun showProgress() {
        vaListContainer?.displayedChild = VIEW_PROGRESS
    }

    override fun hideProgress() {
        vaListContainer?.displayedChild = VIEW_LIST_CONTENT
    }

    override fun showEmptyReceiptList() {
        vaListContainer?.displayedChild = VIEW_LIST_EMPTY
    }

    private fun initUi() {
        updateHeader()
        with(rvReceipts) {
            // The fragment is passed as the item listener, so row clicks reach onReceiptClicked.
            receiptListAdapter = ReceiptListAdapter(this@ReceiptListFragment)
            layoutManager = LinearLayoutManager(context)
            adapter = receiptListAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }
}
