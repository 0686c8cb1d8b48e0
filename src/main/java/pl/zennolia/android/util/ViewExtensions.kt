package pl.zennolia.android.util

import android.os.SystemClock
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.innovattic.rangeseekbar.RangeSeekBar
import pl.zennolia.android.ui.model.Font

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * VISIBLE or GONE, so a hidden view takes no space.
 */
fun View.setVisibility(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

@JvmName("setVisibilityOf")
fun setVisibility(view: View, isVisible: Boolean) = view.setVisibility(isVisible)

/**
 * Inflates with this group's layout params but does not attach, as adapters need.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View =
    LayoutInflater.from(context).inflate(layoutRes, this, false)

fun View.getString(@StringRes resId: Int, vararg formatArgs: Any): String =
    context.getString(resId, *formatArgs)

/**
 * The field's current text, empty when it has none.
 */
fun EditText.getString(): String = text?.toString().orEmpty()

/**
 * Changes only the margins passed; works for views whose parent uses margin layout params.
 */
fun View.updateMargin(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.setMargins(left ?: it.leftMargin, top ?: it.topMargin, right ?: it.rightMargin, bottom ?: it.bottomMargin)
        layoutParams = it
    }
}

/**
 * Changes only the paddings passed.
 */
fun View.updatePadding(left: Int = paddingLeft, top: Int = paddingTop, right: Int = paddingRight, bottom: Int = paddingBottom) {
    setPadding(left, top, right, bottom)
}

/**
 * Sets the height from the laid-out width so the view keeps width:height, e.g. 1140:490 on a
 * 1080 px wide view gives 464 px.
 */
fun View.forceRatio(ratioWidth: Int, ratioHeight: Int) {
    doOnLayout { view ->
        val newHeight = view.width * ratioHeight / ratioWidth
        if (view.layoutParams.height != newHeight) view.updateLayoutParams { height = newHeight }
    }
}

/**
 * Clicks within Constants.REQUEST_LONG_DELAY_IN_MS of the last accepted click are ignored, so a
 * double tap runs the action once.
 */
fun View.setThrottleFirstOnClickListener(onClick: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime == 0L || now - lastClickTime >= Constants.REQUEST_LONG_DELAY_IN_MS) {
            lastClickTime = now
            onClick(it)
        }
    }
}

fun EditText.afterTextChanged(action: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            action(s?.toString().orEmpty())
        }
    })
}

fun EditText.moveCursorToEnd() {
    setSelection(length())
}

fun EditText.clearText() {
    setText("")
}

/**
 * Adds the filters after the ones the field already has (e.g. a maximum length).
 */
fun TextView.applyFilters(vararg filters: InputFilter) {
    this.filters = this.filters + filters
}

fun TextView.applyFont(font: Font) {
    typeface = ResourcesCompat.getFont(context, font.resId)
}

fun TabLayout.onTabChanged(action: (TabLayout.Tab) -> Unit) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) = action(tab)

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        override fun onTabReselected(tab: TabLayout.Tab) {}
    })
}

/**
 * Called with both thumb values after each drag step.
 */
fun RangeSeekBar.onValueChanged(action: (minValue: Int, maxValue: Int) -> Unit) {
    seekBarChangeListener = object : RangeSeekBar.SeekBarChangeListener {
        override fun onValueChanged(minThumbValue: Int, maxThumbValue: Int) = action(minThumbValue, maxThumbValue)
    }
}

fun ViewPager.onPageSelected(action: (position: Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) = action(position)
    })
}

val ViewPager.lastPageSelected: Boolean
    get() = currentItem == (adapter?.count ?: 0) - 1

/**
 * Does nothing on the last page.
 */
fun ViewPager.selectNextPage() {
    currentItem += 1
}
