/*
 * A text view that refits each new text starting from the largest auto-size, not from the size the
 * previous text had shrunk to. setText turns auto-sizing off, sets the maximum size and applies
 * the text. It then re-enables uniform auto-sizing on a later message-queue pass, using the bounds
 * captured in the constructors. Setting autoSizeSupported to false skips all of this.
 */
package pl.zennolia.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

class AutoSizeTextView : AppCompatTextView {

    var autoSizeSupported: Boolean = true
    private var minTextSize = 0
    private var maxTextSize = 0
    private var stepGranularity = 0

    constructor(context: Context) : super(context) {
        minTextSize = TextViewCompat.getAutoSizeMinTextSize(this)
        maxTextSize = TextViewCompat.getAutoSizeMaxTextSize(this)
        // A step below 1, such as the value reported when auto-sizing is off, becomes 1. For
        // example, -1 becomes 1, because uniform configuration rejects a step that is not
        // positive.
        stepGranularity = TextViewCompat.getAutoSizeStepGranularity(this).coerceAtLeast(1)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        minTextSize = TextViewCompat.getAutoSizeMinTextSize(this)
        maxTextSize = TextViewCompat.getAutoSizeMaxTextSize(this)
        stepGranularity = TextViewCompat.getAutoSizeStepGranularity(this).coerceAtLeast(1)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        minTextSize = TextViewCompat.getAutoSizeMinTextSize(this)
        maxTextSize = TextViewCompat.getAutoSizeMaxTextSize(this)
        stepGranularity = TextViewCompat.getAutoSizeStepGranularity(this).coerceAtLeast(1)
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (autoSizeSupported) {
            disableAutoSize()
            setTextSize(TEXT_SIZE_UNIT, maxTextSize.toFloat())
        }
        super.setText(text, type)
        if (autoSizeSupported) {
            // Posting defers re-enabling until after this call returns, so the text first takes
            // the maximum size.
            post(::enableAutoSize)
        }
    }

    private fun disableAutoSize() {
        // Any exception from the library is swallowed, and the view keeps its current size
        // setting.
        runCatching {
            TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
        }
    }

    private fun enableAutoSize() {
        runCatching {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                this, minTextSize, maxTextSize, stepGranularity, TEXT_SIZE_UNIT
            )
        }
    }

    companion object {
        /**
         * Pixels match the units the getAutoSize getters return, so the captured bounds are passed
         * back unchanged.
         */
        private const val TEXT_SIZE_UNIT = TypedValue.COMPLEX_UNIT_PX
    }

}
