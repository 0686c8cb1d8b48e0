/*
 * Shows the search categories as a two-column grid and opens a list screen for the tapped
 * category, logging analytics events on creation and on each tap. The grid holds one
 * SearchListItem for every SearchItem value, and each item has this activity as its listener, so
 * taps come back to onSearchItemClick. Tapping the wines category first asks for the camera
 * permission and opens the code scanner only once it is granted. That pending request is kept in a
 * disposable, which is replaced on each new tap and disposed in onDestroy.
 */
package pl.zennolia.android.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import pl.zennolia.android.R
import pl.zennolia.android.service.analytics.Analytics
import pl.zennolia.android.ui.adapter.search.SearchListItem
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.ui.codescanner.CodeScannerActivity
import pl.zennolia.android.ui.list.brands.BrandsListActivity
import pl.zennolia.android.ui.list.product.ProductListActivity
import pl.zennolia.android.ui.list.promotions.PromotionsListActivity
import pl.zennolia.android.ui.list.recipes.RecipesListActivity
import pl.zennolia.android.ui.model.SearchItem

class SearchActivity : BaseActivity<SearchPresenter, SearchView>(), SearchView,
        SearchListItem.Listener {

    override val layoutResId: Int = R.layout.activity_search

    override val currentScreenName: String = Analytics.Event.SEARCH_CATEGORIES.value

    /**
     * Filled once in onCreate and wrapped by the FastAdapter set on the RecyclerView.
     */
    private val searchListItemAdapter = ItemAdapter<SearchListItem>()

    /**
     * Subscription to the latest camera permission request; stays null until the wines category is
     * first tapped.
     */
    private var cameraPermissionDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyToolbar(findViewById(R.id.toolbar), R.string.activity_search_title, true)

        val rvSearch = findViewById<RecyclerView>(R.id.rvSearch)
        rvSearch.adapter = FastAdapter.with(searchListItemAdapter)
        // COLUMN_COUNT of 2 puts two categories in each row, scrolling vertically and not
        // reversed.
        rvSearch.layoutManager = GridLayoutManager(rvSearch.context, COLUMN_COUNT, RecyclerView.VERTICAL, false)

        // Sorting by position sets the grid order regardless of enum declaration order: values
        // with positions 2, 0 and 1 appear as 0, 1, 2.
        searchListItemAdapter.set(SearchItem.values().sortedBy { it.position }.map { SearchListItem(it, this) })

        analytics.logEvent(Analytics.Event.SEARCH_CATEGORIES)
    }

    override fun onSearchItemClick(searchItem: SearchItem) {
        // Every tap is logged with the category's homeScreenSearchTerm before any screen opens.
        analytics.logEvent(
                event = Analytics.Event.HOME_SCREEN_SEARCH,
                paramKey = Analytics.ParamKey.SEARCH_TERM,
                paramValue = searchItem.homeScreenSearchTerm.value
        )

        // Each list screen is started with true as its last argument, which ProductListActivity
        // names searchMode.
        when (searchItem) {
            SearchItem.OUR_BRANDS -> {
                startActivity(
                        BrandsListActivity.newIntent(this, null, true)
                )
            }
            SearchItem.PRODUCTS -> {
                startActivity(
                        ProductListActivity.newIntent(this, searchMode = true)
                )
            }
            SearchItem.PROMOTIONS -> {
                startActivity(
                        PromotionsListActivity.newIntent(this, null, true)
                )
            }
            SearchItem.RECIPES -> {
                startActivity(
                        RecipesListActivity.newIntent(this, null, true)
                )
            }
            SearchItem.WINES -> {
                // Disposing the earlier request first means repeated taps keep only the newest
                // subscription alive.
                cameraPermissionDisposable?.dispose()
                // filter { it } drops a denial, so onNext, and with it the scanner, runs only when
                // the permission is granted. Errors are only printed.
                cameraPermissionDisposable = RxPermissions(this)
                        .request(android.Manifest.permission.CAMERA)
                        .filter { it }
                        .subscribeBy(
                                onError = Throwable::printStackTrace,
                                onNext = {
                                    startActivity(CodeScannerActivity.newIntent(this, true))
                                }
                        )
            }
        }
    }

    override fun onDestroy() {
        // Disposed before super so that a late permission result cannot start the scanner after
        // destruction.
        cameraPermissionDisposable?.dispose()
        super.onDestroy()
    }

    companion object {

        private const val COLUMN_COUNT = 2

        fun newIntent(context: Context): Intent = Intent(context, SearchActivity::class.java)

    }

}
