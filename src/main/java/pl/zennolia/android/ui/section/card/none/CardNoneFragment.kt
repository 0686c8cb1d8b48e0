/*
 * Shows the fragment_card_none screen. Once its view exists, it asks the host MainActivity to
 * refresh its header and tabs, and it opens account verification when the container is tapped.
 */
package pl.zennolia.android.ui.section.card.none

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import pl.zennolia.android.R
import pl.zennolia.android.ui.base.BaseFragment
import pl.zennolia.android.ui.main.MainActivity
import pl.zennolia.android.ui.verifyaccount.VerifyAccountActivity

class CardNoneFragment : BaseFragment<CardNonePresenter, CardNoneView>(), CardNoneView {

    companion object {
        fun getInstance(): CardNoneFragment {
            return CardNoneFragment()
        }
    }

    override val layoutResId: Int = R.layout.fragment_card_none

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe cast leaves the header and tabs alone when any other activity hosts the
        // fragment.
        val mainActivity = activity as? MainActivity

        mainActivity?.run {
            updateHeader(false, getString(R.string.fragment_card_none_title))
            updateTabLayout()
            updateTabLayoutVisibility()
        }

        view.findViewById<LinearLayout>(R.id.container).setOnClickListener {
            // The context is null once the fragment is detached, so a tap then does nothing.
            context?.let { startActivity(VerifyAccountActivity.newIntent(it)) }
        }
    }
}
