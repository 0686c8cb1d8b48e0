/*
 * Compound button view that inflates its own layout and fills its icon and label from ButtonView
 * XML attributes. Every constructor goes through init, which inflates before reading attributes
 * because the synthetic ivIcon and tvName views exist only after inflation.
 */
package pl.zennolia.android.ui.view

import android.content.Context
import android.content.res.TypedArray
import android.os.Build
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.annotation.RequiresApi

import kotlinx.android.synthetic.main.view_button.view.*

import pl.zennolia.android.R

class ButtonView : LinearLayout {

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        inflate(context, R.layout.view_button, this)

        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        // With the null attrs from the one-argument constructor no value is present, so the view
        // keeps the icon and text from its layout.
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ButtonView, 0, 0)
        try {
            // Index 0 holds the icon, index 1 the button text
            if (typedArray.hasValue(0)) {
                ivIcon.setImageResource(typedArray.getResourceId(0, 0))
            }
            if (typedArray.hasValue(1)) {
                tvName.text = typedArray.getText(1)
            }
        } finally {
            // Recycling in finally releases the array even if setting the image or the text
            // throws.
            typedArray.recycle()
        }
    }
}
