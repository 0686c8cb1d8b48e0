/*
 * Section with a title and a count that hides tvMore and forwards container taps to the listener
 * as action 1000.
 */
package pl.zennolia.android.ui.view.sections

import android.content.Context

import kotlinx.android.synthetic.main.view_section_add_loyalty_card.view.*

import pl.zennolia.android.R
import pl.zennolia.android.util.gone

class AddLoyaltyCardSectionView(context: Context) :
    AbstractSectionView(context) {

    override fun initUi() {
        tvMore.gone()
        // actionsListener is read only when a click happens, so it must be set before the first
        // tap.
        container.setOnClickListener { actionsListener.onActionInvoked(1000) }
    }

    fun setTitle(title: String) {
        tvTitle.text = title
    }

    fun setCount(total: Int) {
        tvCount.text = total.toString()
    }

    override fun layoutRes(): Int {
        return R.layout.view_section_add_loyalty_card
    }
}
