// Stand-in for AccordionSwipeLayout's SwipeLayout (com.github.alexandrius:accordion-swipe-layout, JitPack only, not
// served by Maven Central), written from its callers in ui/adapter/shoppinglist and ui/adapter/shoppinglistproduct and
// the list-row layouts that hold it. The row inside it slides sideways to uncover action buttons built from the XML
// attributes leftStrings/rightStrings (labels), leftItemColors/rightItemColors (backgrounds) and itemWidth; a tap on a
// button reports (isLeft, index). collapseAll slides the row back.
package com.alexandrius.accordionswipelayout.library

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.math.abs
import pl.zennolia.android.R

class SwipeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val leftItems = LinearLayout(context)
    private val rightItems = LinearLayout(context)
    private var onSwipeItemClick: ((isLeft: Boolean, index: Int) -> Unit)? = null
    private var swipeEnabled = true
    private var animator: ValueAnimator? = null
    private var downX = 0f
    private var startTranslation = 0f
    private var dragging = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /** True while the row rests moved aside, with its buttons showing. */
    val isExpanded: Boolean get() = animator?.isRunning != true && (content?.translationX ?: 0f) != 0f

    /** True while the row slides towards an open position. */
    var isExpanding = false
        private set

    private val content: View? get() = if (childCount > 2) getChildAt(childCount - 1) else null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SwipeLayout)
        val itemWidth = a.getDimensionPixelSize(R.styleable.SwipeLayout_itemWidth, (72 * resources.displayMetrics.density).toInt())
        addItems(leftItems, true, a.getTextArray(R.styleable.SwipeLayout_leftStrings), a.getResourceId(R.styleable.SwipeLayout_leftItemColors, 0), itemWidth)
        addItems(rightItems, false, a.getTextArray(R.styleable.SwipeLayout_rightStrings), a.getResourceId(R.styleable.SwipeLayout_rightItemColors, 0), itemWidth)
        a.recycle()
        addView(leftItems, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START))
        addView(rightItems, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END))
        leftItems.visibility = INVISIBLE
        rightItems.visibility = INVISIBLE
    }

    private fun addItems(container: LinearLayout, isLeft: Boolean, labels: Array<CharSequence>?, colorsResId: Int, itemWidth: Int) {
        val colors = if (colorsResId != 0) resources.obtainTypedArray(colorsResId) else null
        labels?.forEachIndexed { index, label ->
            container.addView(TextView(context).apply {
                text = label
                gravity = Gravity.CENTER
                setTextColor(Color.WHITE)
                setBackgroundColor(colors?.getColor(index, Color.DKGRAY) ?: Color.DKGRAY)
                setOnClickListener { onSwipeItemClick?.invoke(isLeft, index) }
            }, LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.MATCH_PARENT))
        }
        colors?.recycle()
    }

    fun setOnSwipeItemClickListener(listener: (isLeft: Boolean, index: Int) -> Unit) {
        onSwipeItemClick = listener
    }

    fun setSwipeEnabled(enabled: Boolean) {
        swipeEnabled = enabled
        if (!enabled) collapseAll(false)
    }

    fun collapseAll(animated: Boolean) = slideTo(0f, animated)

    private fun slideTo(target: Float, animated: Boolean) {
        val row = content ?: return
        animator?.cancel()
        isExpanding = target != 0f
        // Only the side being uncovered shows, so the other side's buttons never peek out.
        leftItems.visibility = if (target > 0f || row.translationX > 0f) VISIBLE else INVISIBLE
        rightItems.visibility = if (target < 0f || row.translationX < 0f) VISIBLE else INVISIBLE
        if (!animated) {
            row.translationX = target
            isExpanding = false
            return
        }
        animator = ValueAnimator.ofFloat(row.translationX, target).apply {
            duration = 200
            addUpdateListener { row.translationX = it.animatedValue as Float }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    isExpanding = false
                }
            })
            start()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!swipeEnabled || content == null) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                startTranslation = content!!.translationX
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > touchSlop) dragging = true
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val row = content ?: return super.onTouchEvent(ev)
        if (!swipeEnabled) return super.onTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_MOVE -> {
                row.translationX = (startTranslation + ev.x - downX)
                    .coerceIn(-rightItems.width.toFloat(), leftItems.width.toFloat())
                leftItems.visibility = if (row.translationX > 0f) VISIBLE else INVISIBLE
                rightItems.visibility = if (row.translationX < 0f) VISIBLE else INVISIBLE
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Past half of the buttons' width the row opens fully, otherwise it falls back.
                val x = row.translationX
                slideTo(
                    when {
                        x > leftItems.width / 2f && leftItems.width > 0 -> leftItems.width.toFloat()
                        x < -rightItems.width / 2f && rightItems.width > 0 -> -rightItems.width.toFloat()
                        else -> 0f
                    }, true
                )
                dragging = false
            }
        }
        return true
    }
}
