/*
 * Adds spacing between the items of a RecyclerView driven by a LinearLayoutManager, only along its
 * orientation axis. getItemOffsets picks the horizontal or vertical helper. Each helper gives
 * inner edges half the offset, so two neighbours together leave one full offset. The outer edge of
 * the first or last item gets the full offset when its flag is on.
 */
package pl.zennolia.android.ui.common

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import pl.zennolia.android.R

/**
 * offset defaults to the default_list_space_offset dimension in pixels, and both padding flags
 * default to true.
 */
class ItemOffsetDecoration(
    private val context: Context, private val offset: Int = context.resources.getDimensionPixelSize(R.dimen.default_list_space_offset),
    private val includeFirstPadding: Boolean = true, private val includeLastPadding: Boolean = true
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutManager = parent.layoutManager
        // With no adapter, a non-linear layout manager or a zero offset, the rect keeps the empty
        // offsets the superclass set.
        if (parent.adapter == null || layoutManager !is LinearLayoutManager || offset == 0) { return }
        when (layoutManager.orientation) {
            LinearLayoutManager.HORIZONTAL -> { applyHorizontalOffset(outRect, view, parent) }
            LinearLayoutManager.VERTICAL -> { applyVerticalOffset(outRect, view, parent) }
        }
    }

    private fun applyHorizontalOffset(outRect: Rect, view: View, parent: RecyclerView) {
        val isFirstItem = parent.getChildAdapterPosition(view) == 0
        val isLastItem = parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1
        // Example with offset 16 and three items: the first gets left 16 and right 8, the middle
        // gets 8 and 8, and the last gets left 8 and right 16, so every gap is 16.
        when {
            isFirstItem -> {
                if (includeFirstPadding) { outRect.left = offset }
                outRect.right = offset / 2
            }
            isLastItem -> {
                if (includeLastPadding) { outRect.right = offset }
                outRect.left = offset / 2
            }
            else -> {
                outRect.left = offset / 2
                outRect.right = offset / 2
            }
        }
    }

    /**
     * Mirrors applyHorizontalOffset on the top and bottom edges.
     */
    private fun applyVerticalOffset(outRect: Rect, view: View, parent: RecyclerView) {
        val isFirstItem = parent.getChildAdapterPosition(view) == 0
        val isLastItem = parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1
        when {
            isFirstItem -> {
                if (includeFirstPadding) { outRect.top = offset }
                outRect.bottom = offset / 2
            }
            isLastItem -> {
                if (includeLastPadding) { outRect.bottom = offset }
                outRect.top = offset / 2
            }
            else -> {
                outRect.top = offset / 2
                outRect.bottom = offset / 2
            }
        }
    }

}
