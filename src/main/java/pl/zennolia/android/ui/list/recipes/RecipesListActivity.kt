/*
 * Hosts RecipesListFragment. newIntent packs an optional section and two flags into intent extras.
 * onCreate reads them back, defaulting to null and false, and puts a fragment built from them into
 * R.id.container. The extra keys are private, so newIntent is the only way to pass these values
 * in.
 */
package pl.zennolia.android.ui.list.recipes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import pl.zennolia.android.R
import pl.zennolia.android.service.analytics.Analytics
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.ui.list.recipes.fragment.RecipesListFragment
import pl.zennolia.android.ui.model.SectionModel
import pl.zennolia.android.util.replaceFragment

class RecipesListActivity : BaseActivity<RecipesListPresenter, RecipesListView>(), RecipesListView {

    override val layoutResId = R.layout.activity_recipes_list

    /**
     * Screen name taken from the Analytics.Event constant.
     */
    override val currentScreenName: String = Analytics.Event.RECIPES_LIST.value

    companion object {
        fun newIntent(
                context: Context,
                sectionModel: SectionModel? = null,
                showSearchTitle: Boolean = false,
                showFilters: Boolean = false
        ): Intent {
            // When sectionModel is null, a null extra is stored, and onCreate then reads the
            // section back as null.
            return Intent(context, RecipesListActivity::class.java)
                    .putExtra(EXTRA_SECTION, sectionModel)
                    .putExtra(EXTRA_SHOW_SEARCH_TITLE, showSearchTitle)
                    .putExtra(EXTRA_SHOW_FILTERS, showFilters)
        }

        private const val EXTRA_SECTION = "extra-section"
        private const val EXTRA_SHOW_SEARCH_TITLE = "extra-show-search-title"
        private const val EXTRA_SHOW_FILTERS = "extra-show-filters"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val section = intent?.getParcelableExtra<SectionModel>(EXTRA_SECTION)
        // The == true comparison turns a null intent into false instead of a nullable Boolean.
        val showSearchTitle = intent?.getBooleanExtra(EXTRA_SHOW_SEARCH_TITLE, false) == true
        val showFilters = intent?.getBooleanExtra(EXTRA_SHOW_FILTERS, false) == true
        replaceFragment(RecipesListFragment.newInstance(section, showSearchTitle, showFilters), R.id.container)
    }
}
