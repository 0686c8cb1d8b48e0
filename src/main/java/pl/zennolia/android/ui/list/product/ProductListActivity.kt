/*
 * Hosts the product list screen without holding any list logic itself. Callers build the launch
 * Intent with newIntent, and onCreate reads the same extras back and passes them to a new
 * ProductListFragment placed in the container view. The key constants tie the two sides together,
 * so a key changed in one place must change in both.
 */
package pl.zennolia.android.ui.list.product

import android.content.Context
import android.content.Intent
import android.os.Bundle

import pl.zennolia.android.R
import pl.zennolia.android.service.analytics.Analytics
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.ui.list.product.fragment.ProductListFragment
import pl.zennolia.android.util.replaceFragment

class ProductListActivity : BaseActivity<ProductListPresenter, ProductListView>(), ProductListView {

    override val layoutResId: Int = R.layout.activity_product_list

    override val currentScreenName: String? = Analytics.Event.PRODUCTS_LIST.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no Intent the method returns before adding a fragment, so the container stays
        // empty.
        val intentExtras = intent ?: return

        // Absent string extras become empty strings, matching newIntent's defaults, while
        // campaignId is left null when absent.
        val title = intentExtras.getStringExtra(EXTRA_TITLE) ?: ""
        val filters = intentExtras.getStringExtra(EXTRA_FILTERS) ?: ""
        val searchMode = intentExtras.getBooleanExtra(EXTRA_SEARCH_MODE, false)
        val isFrikasy = intentExtras.getBooleanExtra(EXTRA_IS_FRIKASY, false)
        val campaignId = intentExtras.getStringExtra(EXTRA_IS_FRIKASY_CAMPAIGN_ID)

        replaceFragment(
            this,
            ProductListFragment.newInstance(title, filters, searchMode, isFrikasy, campaignId),
            com.google.android.material.R.id.container
        )
    }

    companion object {

        /**
         * Only the title and filters keys are public; the other three can be set only through
         * newIntent.
         */
        const val EXTRA_TITLE = "extra-title"
        const val EXTRA_FILTERS = "extra-filtres"
        private const val EXTRA_SEARCH_MODE = "show-search-title"
        private const val EXTRA_IS_FRIKASY = "extra-is-frikasy"
        private const val EXTRA_IS_FRIKASY_CAMPAIGN_ID = "extra-is-frikasy-campaign-id"

        /**
         * Every parameter except context has a default, so a bare newIntent(context) opens an
         * unfiltered, non-search, non-frikasy list with no campaign.
         */
        fun newIntent(
            context: Context,
            title: String = "",
            filters: String = "",
            searchMode: Boolean = false,
            isFrikasy: Boolean = false,
            campaignId: String? = null
        ): Intent = Intent(context, ProductListActivity::class.java)
            .putExtra(EXTRA_TITLE, title)
            .putExtra(EXTRA_FILTERS, filters)
            .putExtra(EXTRA_SEARCH_MODE, searchMode)
            .putExtra(EXTRA_IS_FRIKASY, isFrikasy)
            .putExtra(EXTRA_IS_FRIKASY_CAMPAIGN_ID, campaignId)

    }
}
