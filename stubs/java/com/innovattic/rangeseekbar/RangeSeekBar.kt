// Stand-in for RangeSeekBar (com.innovattic.rangeseekbar, not served by Maven Central), written from its callers:
// ui/list/recipes/filters/RecipesFiltersActivity (setMinThumbValue, setMaxThumbValue), util's RangeSeekBar.onValueChanged
// and the layout activity_recipes_filters. A track over the whole numbers rsb_min..rsb_max (XML attributes, see
// res/values/attrs_catalogue.xml) with two round thumbs; dragging the nearer thumb moves its value, never past the
// other thumb, and each change is reported to seekBarChangeListener. Values set from code are not reported.
package com.innovattic.rangeseekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import kotlin.math.abs
import kotlin.math.roundToInt
import pl.zennolia.android.R

class RangeSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface SeekBarChangeListener {
        fun onValueChanged(minThumbValue: Int, maxThumbValue: Int)
    }

    var seekBarChangeListener: SeekBarChangeListener? = null

    private val min: Int
    private val max: Int
    private var minThumbValue: Int
    private var maxThumbValue: Int
    private var draggingMinThumb: Boolean? = null

    private val density = resources.displayMetrics.density
    private val thumbRadius = 12 * density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.grey_6)
        strokeWidth = 4 * density
        strokeCap = Paint.Cap.ROUND
    }
    private val selectedPaint = Paint(trackPaint).apply { color = ContextCompat.getColor(context, R.color.primary) }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.primary) }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar)
        min = a.getInt(R.styleable.RangeSeekBar_rsb_min, 0)
        max = a.getInt(R.styleable.RangeSeekBar_rsb_max, 100).coerceAtLeast(min + 1)
        a.recycle()
        minThumbValue = min
        maxThumbValue = max
    }

    fun setMinThumbValue(value: Int) {
        minThumbValue = value.coerceIn(min, max)
        if (maxThumbValue < minThumbValue) maxThumbValue = minThumbValue
        invalidate()
    }

    fun setMaxThumbValue(value: Int) {
        maxThumbValue = value.coerceIn(min, max)
        if (minThumbValue > maxThumbValue) minThumbValue = maxThumbValue
        invalidate()
    }

    private val trackStart get() = paddingLeft + thumbRadius
    private val trackEnd get() = width - paddingRight - thumbRadius

    private fun xOf(value: Int) = trackStart + (trackEnd - trackStart) * (value - min) / (max - min)

    private fun valueAt(x: Float) =
        (min + (x - trackStart) / (trackEnd - trackStart).coerceAtLeast(1f) * (max - min)).roundToInt().coerceIn(min, max)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (2 * thumbRadius).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val y = paddingTop + (height - paddingTop - paddingBottom) / 2f
        canvas.drawLine(trackStart, y, trackEnd, y, trackPaint)
        canvas.drawLine(xOf(minThumbValue), y, xOf(maxThumbValue), y, selectedPaint)
        canvas.drawCircle(xOf(minThumbValue), y, thumbRadius, thumbPaint)
        canvas.drawCircle(xOf(maxThumbValue), y, thumbRadius, thumbPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The nearer thumb is taken; on a tie (both at one value) the side of the touch decides.
                val toMin = abs(event.x - xOf(minThumbValue))
                val toMax = abs(event.x - xOf(maxThumbValue))
                draggingMinThumb = if (toMin == toMax) event.x < xOf(minThumbValue) else toMin < toMax
                parent?.requestDisallowInterceptTouchEvent(true)
                moveThumb(event.x)
            }
            MotionEvent.ACTION_MOVE -> moveThumb(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                draggingMinThumb = null
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return true
    }

    private fun moveThumb(x: Float) {
        val value = valueAt(x)
        when (draggingMinThumb) {
            true -> value.coerceAtMost(maxThumbValue).takeIf { it != minThumbValue }?.let { minThumbValue = it }
            false -> value.coerceAtLeast(minThumbValue).takeIf { it != maxThumbValue }?.let { maxThumbValue = it }
            null -> return
        } ?: return
        invalidate()
        seekBarChangeListener?.onValueChanged(minThumbValue, maxThumbValue)
    }
}
