package pl.zennolia.android.ui.view.sections.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewpager.widget.PagerAdapter
import java.util.ArrayList
import pl.zennolia.android.ui.view.sections.SectionsScrollView

/**
 * Base pager adapter where each page is inflated from layoutRes and filled by getView.
 * getView must return the layout it receives, because that layout is what gets returned, matched
 * and removed.
 */
abstract class ModelPagerAdapter<Model>(private val context: Context) : PagerAdapter() {
    var actionsListener: SectionsScrollView.ActionsListener? = null
    var items = ArrayList<Model>()

    @get:LayoutRes
    abstract val layoutRes: Int
    abstract fun getView(layout: ViewGroup, position: Int): View

    override fun getCount(): Int = items.size

    /**
     * A page's key object is its own view, so identity comparison is enough.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        // attachToRoot is false here because the page is added to the pager on the next line.
        val layout = LayoutInflater.from(context).inflate(layoutRes, collection, false) as ViewGroup
        collection.addView(getView(layout, position))
        return layout
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }
}
