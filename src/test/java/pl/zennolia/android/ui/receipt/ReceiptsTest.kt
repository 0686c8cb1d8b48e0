/*
 * Tests the receipts list and a single receipt inside MainActivity against a stub shop server. It
 * logs in with the helper from the main tests and opens the list through the "more" menu. It then
 * checks that only this user's receipts are shown and the bottom bar is hidden, and that a receipt
 * opens its lines and back returns to the list.
 */
package pl.zennolia.android.ui.receipt

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pl.zennolia.android.R
import pl.zennolia.android.allTexts
import pl.zennolia.android.startShopServer
import pl.zennolia.android.ui.list.receipt.ReceiptListFragment
import pl.zennolia.android.ui.main.MainActivity
import pl.zennolia.android.ui.main.current
import pl.zennolia.android.ui.main.logIn
import pl.zennolia.android.ui.main.more
import pl.zennolia.android.waitUntil
import pl.zennolia.stub.server.ShopServer

@RunWith(RobolectricTestRunner::class)
class ReceiptsTest {
    private lateinit var server: ShopServer

    @Before fun setUp() { server = startShopServer() }
    @After fun tearDown() = server.stop()

    /**
     * mapNotNull skips rows that lack a view with that id.
     */
    private fun RecyclerView.texts(id: Int) = (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    @Test
    fun myReceiptsListOpensOneReceiptAndBackReturns() {
        logIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.more(3)
        waitUntil { activity.current() is ReceiptListFragment }
        val list = activity.current()!!.requireView().findViewById<RecyclerView>(R.id.rvReceipts)
        // The stub has two receipts for this user.
        waitUntil { list.texts(R.id.tvReceiptListId).size == 2 }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bottomBar).visibility)
        // Only my receipts, not anna's.
        assertTrue(list.texts(R.id.tvReceiptListId).none { it.contains("R-102-000050") })

        // The row is picked by its receipt id rather than by position, since the list order is not
        // asserted.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvReceiptListId)?.text?.contains("R-101-000123") == true }
        row.findViewById<View>(R.id.vgReceiptList).performClick()
        // The wait is first for adapter items, then for attached children, because allTexts reads
        // only laid-out views.
        waitUntil { (activity.current() as? ReceiptFragment)?.view?.findViewById<RecyclerView>(R.id.rvReceipt)?.adapter?.itemCount ?: 0 > 0 }
        val receipt = activity.current()!!.requireView().findViewById<RecyclerView>(R.id.rvReceipt)
        waitUntil { receipt.childCount > 0 }
        val shown = allTexts(receipt)
        // The shown texts are passed as the failure message, so a failing run prints what the
        // receipt displayed.
        assertTrue(shown.toString(), shown.any { it.contains("Jabłka Ligol") })

        // Back must return from the receipt to ReceiptListFragment.
        activity.onBackPressed()
        waitUntil { activity.current() is ReceiptListFragment }
    }
}
