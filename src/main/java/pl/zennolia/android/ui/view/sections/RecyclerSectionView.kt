/*
 * Displays a section as a horizontal list that shows a progress view until its items arrive.
 * setModelAdapter sets up the layout manager and wraps the ModelAdapter in a FastAdapter with
 * click handling. setItems switches to the content child and appends the same models to both
 * modelItems and the adapter, and clicks use modelItems to turn a position back into a model.
 */
package pl.zennolia.android.ui.view.sections

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ModelAdapter

import kotlinx.android.synthetic.main.view_section_recycler.view.*

import pl.zennolia.android.R
import pl.zennolia.android.util.setVisibility

import timber.log.Timber

class RecyclerSectionView<Model, Item : IItem<out RecyclerView.ViewHolder>>(context: Context) :
    AbstractSectionView(context) {
    private var modelAdapter: ModelAdapter<Model, Item>? = null
    /**
     * Holds the models in the order they were given, so onClickListener can look up a model by its
     * adapter position.
     */
    private val modelItems: ArrayList<Model> = ArrayList<Model>()

    override fun initUi() {
        // The list starts on the progress child and stays there until setItems runs.
        vaContainer.displayedChild = VIEW_PROGRESS
        tvMore.setOnClickListener { actionsListener.onMoreClicked(sectionModel) }
    }

    fun setModelAdapter(adapter: ModelAdapter<Model, Item>) {
        rvItems.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        modelAdapter = adapter
        rvItems.adapter = FastAdapter.with(adapter).apply {
            // Indexes modelItems by position, which matches only while items reach the adapter
            // solely through setItems. Returning true marks the click as handled.
            onClickListener = { _, _, _, position: Int ->
                actionsListener.onItemClicked(sectionModel.objectType, modelItems[position])
                true
            }
        }
    }


    fun setTitle(title: String) {
        tvTitle.text = title
    }

    fun setCount(total: Int) {
        tvCount.text = total.toString()
    }

    fun setMoreButtonVisibility(visible: Boolean) {
        this.tvMore.setVisibility(visible)
    }


    /**
     * Appends: a second call adds after the first batch rather than replacing it. Without an
     * adapter only an error is logged, but modelItems still grows.
     */
    fun setItems(items: List<Model>) {
        vaContainer.displayedChild = VIEW_CONTENT
        modelItems.addAll(items)
        modelAdapter?.add(items) ?: Timber.e("ModelAdapter not assigned")
    }

    override fun layoutRes(): Int = R.layout.view_section_recycler

    companion object {
        /**
         * Child indexes in vaContainer.
         */
        const val VIEW_PROGRESS = 0
        const val VIEW_CONTENT = 1
    }
}
