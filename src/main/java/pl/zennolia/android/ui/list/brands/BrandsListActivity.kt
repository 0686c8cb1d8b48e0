/*
 * Hosts the brand list screen. newIntent puts an optional section and a search-title flag into
 * extras, and onCreate reads them back to build a BrandsListFragment that it places in the
 * container view.
 */
package pl.zennolia.android.ui.list.brands

import android.content.Context
import android.content.Intent
import android.os.Bundle
import pl.zennolia.android.R
import pl.zennolia.android.service.analytics.Analytics
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.ui.list.brands.fragment.BrandsListFragment
import pl.zennolia.android.ui.model.SectionModel
import pl.zennolia.android.util.replaceFragment

class BrandsListActivity : BaseActivity<BrandsListPresenter, BrandsListView>(), BrandsListView {

    override val layoutResId: Int = R.layout.activity_brands_list

    override val currentScreenName: String = Analytics.Event.BRANDS_LIST.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing section extra gives null, and a missing flag gives false, which match the
        // defaults of newIntent.
        replaceFragment(BrandsListFragment.newInstance(
            intent?.getParcelableExtra(EXTRA_SECTION),
            intent?.getBooleanExtra(EXTRA_SHOW_SEARCH_TITLE, false) ?: false),
            R.id.container)
    }

    companion object {
        private const val EXTRA_SECTION = "extra-section"
        private const val EXTRA_SHOW_SEARCH_TITLE = "extra-show-search-title"

        /**
         * Both parameters have defaults, so a plain call opens the list with no section and the
         * regular title. The extra keys must match the ones onCreate reads.
         */
        fun newIntent(context: Context, sectionModel: SectionModel? = null, showSearchTitle: Boolean = false): Intent {
            return Intent(context, BrandsListActivity::class.java)
                .putExtra(EXTRA_SECTION, sectionModel)
                .putExtra(EXTRA_SHOW_SEARCH_TITLE, showSearchTitle)
        }
    }

}
