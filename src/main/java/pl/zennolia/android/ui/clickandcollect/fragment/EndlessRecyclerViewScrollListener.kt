package pl.zennolia.android.ui.clickandcollect.fragment

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets a RecyclerView backed by a GridLayoutManager
 * go "infinite" by listening to an event early to load more data before
 * reaching the current end of the view and notifying a loader.
 *
 *
 * Usage:
 * `
 * recyclerView.addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager) {
 * override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
 * customLoadMoreDataFromApi(page)
 * }
 * })
 *
`
 * In the above example:
 * `customLoadMoreDataFromApi` - a custom method for loading the data
 * when scrolling happens past visibleThreshold.
 *
 *
 */
abstract class EndlessRecyclerViewScrollListener(layoutManager: GridLayoutManager) : RecyclerView.OnScrollListener() {

    /**
     * True only while item 0 is fully visible. Any downward scroll clears it, even when item 0 is
     * still on screen.
     */
    var topVisible = false
        private set
    // Starting index for pagination.
    private val startingPageIndex = 1
    // The minimum amount of items to have below your current scroll position before loading more.
    private var visibleThreshold = 2
    // The current offset index of data you have loaded
    private var currentPage = 1
    // The total number of items in the dataset after the last load
    private var previousTotalItemCount = 0
    // True if we are still waiting for the last set of data to load.
    private var loading = true
    // The layout manager used by the RecyclerView
    private var mLayoutManager: RecyclerView.LayoutManager

    init {
        this.mLayoutManager = layoutManager
        // Keeps about two rows in reserve. For example, 3 spans give a threshold of 6 items.
        visibleThreshold = 2 * layoutManager.spanCount
    }

    open override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = mLayoutManager.itemCount
        var lastVisibleItemPosition = 0

        val gridLayoutManager = mLayoutManager
        if (gridLayoutManager is GridLayoutManager) {
            // The constructor only accepts a GridLayoutManager, so this branch always runs and the
            // 0 default is never used.
            lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition()
        }

        // If the total item count has dropped below the previous one, assume the list is invalidated and should be reset back to initial state
        if (totalItemCount < previousTotalItemCount) {
            currentPage = this.startingPageIndex
            previousTotalItemCount = totalItemCount
            if (totalItemCount == 0) {
                // Once the list is emptied, the next non-zero count is taken as a finished load
                // rather than a reason to request another page.
                loading = true
            }
        }

        // If it’s still loading, we check to see if the dataset count has changed, if so we conclude it has finished loading and update the total item count.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }

        // If it isn’t currently loading, we check to see if we have breached the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            // For example, with the last visible item at 10, a threshold of 6 and 15 items, 16 >
            // 15, so the next page is requested.
            currentPage++
            onLoadMore(currentPage, totalItemCount, view)
            // Stays true until the item count grows, so each page triggers onLoadMore only once.
            loading = true
        }

        (mLayoutManager as? LinearLayoutManager)?.let {
            // A positive dy means the content moved up, so the top is leaving the screen.
            if (dy > 0) {
                topVisible = false
                onScrolled(false)
            }
            val firstVisibleItemIndex = it.findFirstCompletelyVisibleItemPosition()
            it.findViewByPosition(firstVisibleItemIndex)?.let {
                // When no item is fully visible, findViewByPosition returns null for NO_POSITION
                // and this check is skipped.
                if (firstVisibleItemIndex == 0) {
                    topVisible = true
                    onScrolled(true)
                }
            }
        }
    }

    /**
     * Fires on every matching scroll event, so it can repeat the same value many times.
     */
    open fun onScrolled(topVisible: Boolean) {}

    // Call this method whenever performing new searches
    fun resetState() {
        // Sets the same state as a fresh instance. The next growth in item count is treated as the
        // first page arriving.
        this.currentPage = this.startingPageIndex
        this.previousTotalItemCount = 0
        this.loading = true
    }

    // Defines the process for actually loading more data based on page
    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView)
}
