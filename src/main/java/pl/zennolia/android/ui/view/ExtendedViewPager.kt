/*
 * ViewPager whose paging can be switched off while it still reports horizontal swipes to
 * registered listeners. onTouchEvent records the X of each down and up event. On up,
 * detectSwipeGesture compares that distance with a threshold and notifies every listener. The
 * paging flag only decides whether touches reach ViewPager's own handling.
 */
package pl.zennolia.android.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

import kotlin.math.abs

import pl.zennolia.android.util.getAsDp

class ExtendedViewPager : ViewPager {

    enum class SwipeDirection {
        LEFT_TO_RIGHT,
        RIGHT_TO_LEFT
    }

    private var lastActionDownMotionEventX = 0f

    private var lastActionUpMotionEventX = 0f

    private val listeners: MutableList<Listener> = mutableListOf()

    private var pagingEnabled = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // When paging is off the pager never intercepts, so children keep receiving the gesture.
        return pagingEnabled && super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        ev?.run {
            when (action) {
                MotionEvent.ACTION_DOWN -> lastActionDownMotionEventX = x
                MotionEvent.ACTION_UP -> lastActionUpMotionEventX = x
            }
            // Swipe detection runs before the paging check, so listeners hear swipes even while
            // paging is disabled.
            detectSwipeGesture(ev)
        }
        return if (pagingEnabled) {
            super.onTouchEvent(ev)
        } else {
            // Returning true consumes the event, so the down-to-up sequence keeps arriving here
            // for swipe detection without the pager moving.
            true
        }
    }

    fun getPagingEnabled(): Boolean = pagingEnabled

    fun setPagingEnabled(value: Boolean) {
        pagingEnabled = value
    }

    private fun detectSwipeGesture(motionEvent: MotionEvent) {
        if (motionEvent.action == MotionEvent.ACTION_UP
            && abs(lastActionUpMotionEventX - lastActionDownMotionEventX) > minimumDistanceForSwipeDetection
        ) {
            // Example: down at x 300 and up at x 200 give a distance of 100 px; if that exceeds
            // the threshold, the finger moved left and RIGHT_TO_LEFT is reported.
            val swipeDirection = if (lastActionDownMotionEventX > lastActionUpMotionEventX) {
                SwipeDirection.RIGHT_TO_LEFT
            } else {
                SwipeDirection.LEFT_TO_RIGHT
            }
            listeners.forEach { it.onPerformSwipeGesture(swipeDirection) }
        }
    }

    companion object {
        /**
         * Computed once for the class from 25 through getAsDp and shared by every instance.
         */
        val minimumDistanceForSwipeDetection = 25.getAsDp()
    }

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    interface Listener {
        fun onPerformSwipeGesture(swipeDirection: SwipeDirection)
    }
}
