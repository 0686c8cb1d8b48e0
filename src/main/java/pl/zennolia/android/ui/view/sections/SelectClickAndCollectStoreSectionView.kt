/*
 * Displays a section as one tappable header, with the more and count views hidden. A tap sends an
 * action code to the actionsListener that depends on login state.
 */
package pl.zennolia.android.ui.view.sections

import android.content.Context

import kotlinx.android.synthetic.main.view_section_select_click_and_collect_store.view.*

import pl.zennolia.android.R
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.util.gone

class SelectClickAndCollectStoreSectionView(context: Context) : AbstractSectionView(context) {
    override fun initUi() {
        listOfNotNull(
            tvMore,
            tvCount
        )
            .forEach { it.gone() }
        container?.setOnClickListener {
            // Sends 1000 when UserData.loggedIn is false and 1001 otherwise. The value is read on
            // each tap, not at setup.
            actionsListener.onActionInvoked(if (!UserData.loggedIn) 1000 else 1001)
        }
    }

    fun setTitle(title: String) {
        tvTitle?.let { it.text = title }
    }

    override fun layoutRes(): Int = R.layout.view_section_select_click_and_collect_store
}
