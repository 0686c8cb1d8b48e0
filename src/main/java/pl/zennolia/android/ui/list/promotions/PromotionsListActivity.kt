/*
 * Hosts the promotions list screen by relaying its launch options to a PromotionsListFragment.
 * newIntent packs an optional section and a search-title flag into the intent, and onCreate reads
 * them back and passes them to the fragment placed in R.id.container. The activity keeps no state
 * of its own; the fragment owns the title, the list and the search.
 */
package pl.zennolia.android.ui.list.promotions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import pl.zennolia.android.R
import pl.zennolia.android.service.analytics.Analytics
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.ui.list.promotions.fragment.PromotionsListFragment
import pl.zennolia.android.ui.model.SectionModel
import pl.zennolia.android.util.replaceFragment

class PromotionsListActivity : BaseActivity<PromotionsListPresenter, PromotionsListView>(), PromotionsListView {

    companion object {
        /**
         * The extra keys hold the same strings as the fragment's argument keys, but the values are
         * copied explicitly in onCreate rather than forwarded as a bundle.
         */
        const val EXTRA_SECTION = "extra-section"
        private const val EXTRA_SHOW_SEARCH_TITLE = "extra-show-search-title"

        fun newIntent(
            context: Context,
            sectionModel: SectionModel? = null,
            showSearchTitle: Boolean = false
        ): Intent = Intent(context, PromotionsListActivity::class.java)
            .putExtra(EXTRA_SECTION, sectionModel)
            .putExtra(EXTRA_SHOW_SEARCH_TITLE, showSearchTitle)
    }

    override val layoutResId: Int = R.layout.activity_promotions_list
    override val currentScreenName: String = Analytics.Event.PROMOTIONS_LIST.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val section = intent?.getParcelableExtra<SectionModel?>(EXTRA_SECTION)
        // Comparing with true turns a missing intent into false, so the section name is shown as
        // the title.
        val showSearchTitle = intent?.getBooleanExtra(EXTRA_SHOW_SEARCH_TITLE, false) == true
        replaceFragment(PromotionsListFragment.newInstance(section, showSearchTitle), R.id.container)
    }
}
