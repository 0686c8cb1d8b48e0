/*
 * Shows a list of stores loaded through the presenter, either straight away or, when distance
 * sorting is requested, after trying to get the device location through LocationDelegate. Text
 * typed into the search field is debounced and switched into presenter search results. Both the
 * initial load and search results land in onStoresListResult, which fills the adapter and switches
 * the two ViewAnimators. Tapping a store opens the details screen for a result, and certain
 * results are passed back up and close this screen. Permission and activity results are forwarded
 * to the location delegate.
 */
package pl.zennolia.android.ui.store.list

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ViewAnimator

import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding3.widget.textChanges

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

import pl.zennolia.android.R
import pl.zennolia.android.service.analytics.Analytics
import pl.zennolia.android.service.model.StoreModel
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.ui.common.LocationDelegate
import pl.zennolia.android.ui.store.Mode
import pl.zennolia.android.ui.store.StoreMode
import pl.zennolia.android.ui.store.details.StoreDetailsActivity
import pl.zennolia.android.ui.store.list.adapter.StoreDetailsAdapterDelegate
import pl.zennolia.android.util.applySchedulers

class StoreListActivity : BaseActivity<StoreListPresenter, StoreListView>(), StoreListView {
    override val layoutResId: Int = R.layout.activity_store_list

    override val currentScreenName: String = Analytics.Event.STORES_LIST.value

    private lateinit var storeListAdapter: StoreListAdapter

    private var locationDelegate: LocationDelegate? = null

    private var searchDisposable: Disposable? = null

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyToolbar(findViewById(R.id.toolbar), R.string.activity_store_list_title, true, true)

        // Defaults to false when the extra is absent, so the list loads without location.
        val sortByDistance = intent.getBooleanExtra(EXTRA_SORT_BY_DISTANCE, false)
        // Null when the extra is absent; it is handed to the details screen as is.
        val storeMode: StoreMode? = intent?.getParcelableExtra(EXTRA_STORE_MODE)

        // In the distance branch, getLocation requests the list on success, error and denied
        // permission alike, so the list is requested either way.
        if (!sortByDistance) presenter.getStoresList() else getLocation()

        val layoutManager = LinearLayoutManager(this)
        storeListAdapter = StoreListAdapter(
            onStoreClickListener = object : StoreDetailsAdapterDelegate.OnStoreClickListener {
                override fun onStoreClicked(storeModel: StoreModel) {
                    val intent = StoreDetailsActivity.newIntent(this@StoreListActivity, storeModel, storeMode)
                    // The outcome comes back in onActivityResult under REQUEST_STORE_DETAILS.
                    startActivityForResult(intent, REQUEST_STORE_DETAILS)
                }
            }
        )

        findViewById<RecyclerView>(R.id.rvStores).apply {
            this.layoutManager = layoutManager
            this.adapter = storeListAdapter

            addItemDecoration(DividerItemDecoration(this@StoreListActivity, DividerItemDecoration.VERTICAL))
        }
        // skipInitialValue keeps the screen from searching on open, debounce waits for one second
        // without typing, and switchMap drops an older search when new text arrives, so only the
        // latest query's results reach onStoresListResult.
        val searchObservable = findViewById<AppCompatEditText>(R.id.etSearch)
            .textChanges()
            .skipInitialValue()
            .debounce(1, TimeUnit.SECONDS)
            .applySchedulers()
            .map(CharSequence::toString)
            .switchMap { searchName -> presenter.getSearchStoresObservable(searchName) }
            .applySchedulers()

        // In RxJava an error ends the subscription, and here it is only printed.
        searchDisposable = searchObservable.subscribeBy(onError = { it.printStackTrace() }, onNext = ::onStoresListResult)
    }

    override fun onDestroy() {
        // Stops a pending debounced search from delivering results after the activity is gone.
        searchDisposable?.dispose()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Checked for any request code, and the same intent data is passed up to the caller.
        if (resultCode == RESULT_CHANGED_STORE) {
            setResult(RESULT_CHANGED_STORE, intent)
            finish()
        }

        // A plain OK from the details screen also closes the list and reports OK to the caller.
        if (requestCode == REQUEST_STORE_DETAILS && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
        // Forwarded on every result so the delegate can match its own request codes.
        locationDelegate?.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Spreading into arrayOf turns the Array<out String> parameter into a plain Array<String>.
        locationDelegate?.onRequestPermissionsResult(requestCode, arrayOf(*permissions), grantResults)
    }

    override fun onStoresListResult(storesList: List<StoreModel>) {
        storeListAdapter.setStores(storesList)
        // vaAnimator moves from loading (0) to content (1), then vaListContainer shows the empty
        // view (1) for an empty list, or else the list (0).
        findViewById<ViewAnimator>(R.id.vaAnimator).displayedChild = VIEW_CONTENT
        findViewById<ViewAnimator>(R.id.vaListContainer).displayedChild =
            if (storesList.isEmpty()) VIEW_LIST_EMPTY else VIEW_LIST_CONTENT
    }

    private fun getLocation() {
        // Held in a field so permission and activity results can reach it later.
        locationDelegate = LocationDelegate(this).also { delegate ->
            delegate.requestLocation(
                activity = this,
                onLocationReceived = { location -> presenter.getStoresList(location) },
                onError = { presenter.getStoresList() },
                onPermissionDenied = { presenter.getStoresList() }
            )
        }
    }

    companion object {
        private val REQUEST_STORE_DETAILS = 1000
        private const val RESULT_CHANGED_STORE = 10112

        private const val VIEW_LOADING = 0
        private const val VIEW_CONTENT = 1
        private const val VIEW_LIST_CONTENT = 0
        private const val VIEW_LIST_EMPTY = 1
        private const val EXTRA_SORT_BY_DISTANCE = "extra-sort-by-distance"
        private const val EXTRA_STORE_MODE = "extra-store-mode"

        /**
         * With the defaults, the list loads unsorted in Mode.MAIN.
         */
        fun newIntent(context: Context, sortByDistance: Boolean = false, storeMode: StoreMode = StoreMode(Mode.MAIN)): Intent =
            Intent(context, StoreListActivity::class.java).apply {
                putExtra(EXTRA_SORT_BY_DISTANCE, sortByDistance)
                putExtra(EXTRA_STORE_MODE, storeMode)
            }
    }
}
