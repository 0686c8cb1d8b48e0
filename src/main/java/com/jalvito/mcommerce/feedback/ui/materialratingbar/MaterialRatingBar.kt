package com.jalvito.mcommerce.feedback.ui.materialratingbar

import android.content.Context
import android.util.AttributeSet
import android.widget.RatingBar

/**
 * The rating bar of the feedback dialog: a RatingBar whose listener gets only the bar and the
 * new rating.
 */
class MaterialRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.ratingBarStyle
) : RatingBar(context, attrs, defStyleAttr) {

    fun interface OnRatingChangeListener {
        fun onRatingChanged(ratingBar: MaterialRatingBar, rating: Float)
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) {
        onRatingBarChangeListener = listener?.let {
            OnRatingBarChangeListener { _, rating, _ -> it.onRatingChanged(this, rating) }
        }
    }
}
