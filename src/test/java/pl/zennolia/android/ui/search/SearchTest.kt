/*
 * Opens the search screen, taps the card of each of the first five tiles in adapter order, and
 * collects the class of the activity each tap starts. Camera permission is granted first, so the
 * fifth tile is expected to open the scanner directly.
 */
package pl.zennolia.android.ui.search

import android.Manifest
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.zennolia.android.R
import pl.zennolia.android.ui.codescanner.CodeScannerActivity
import pl.zennolia.android.ui.list.brands.BrandsListActivity
import pl.zennolia.android.ui.list.product.ProductListActivity
import pl.zennolia.android.ui.list.promotions.PromotionsListActivity
import pl.zennolia.android.ui.list.recipes.RecipesListActivity

/** Each search tile opens its list; wines opens the scanner once the camera is allowed. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @Test
    fun tilesOpenTheirScreensInPositionOrder() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val rv = activity.findViewById<RecyclerView>(R.id.rvSearch)
        // Without a measure and layout pass the RecyclerView binds no view holders, and
        // findViewHolderForAdapterPosition returns null. A height of 3000 px leaves room for all
        // five tiles.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 3000)
        val opened = (0 until 5).map { i ->
            rv.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.vgCard).performClick()
            // nextStartedActivity removes the intent it returns, so each iteration reads only the
            // one its own tap started.
            shadowOf(activity).nextStartedActivity.component!!.className
        }
        assertEquals(listOf(PromotionsListActivity::class, RecipesListActivity::class, ProductListActivity::class,
            BrandsListActivity::class, CodeScannerActivity::class).map { it.java.name }, opened)
    }
}
