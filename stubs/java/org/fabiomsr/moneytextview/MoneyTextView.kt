// Stand-in for MoneyTextView (org.fabiomsr:moneytextview:1.1.0, JCenter only, not served by Maven Central), written
// from its caller ui/view/ProductPriceView and the layout view_product_price: shows an amount as its whole part at the
// base text size, then the decimal separator and two decimal digits smaller, then the currency symbol. XML attributes:
// amount, symbol, baseTextSize, decimalDigitsTextSize, symbolTextSize, baseTextColor.
package org.fabiomsr.moneytextview

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale
import pl.zennolia.android.R

class MoneyTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var amount = 0f
    private var symbol: String
    private var decimalTextSize: Float
    private var symbolTextSize: Float

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MoneyTextView)
        val sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1f, resources.displayMetrics)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.MoneyTextView_baseTextSize, 40 * sp))
        decimalTextSize = a.getDimension(R.styleable.MoneyTextView_decimalDigitsTextSize, textSize / 2)
        symbolTextSize = a.getDimension(R.styleable.MoneyTextView_symbolTextSize, textSize / 2)
        symbol = a.getString(R.styleable.MoneyTextView_symbol).orEmpty()
        if (a.hasValue(R.styleable.MoneyTextView_baseTextColor)) {
            setTextColor(a.getColor(R.styleable.MoneyTextView_baseTextColor, currentTextColor))
        }
        amount = a.getFloat(R.styleable.MoneyTextView_amount, 0f)
        a.recycle()
        render()
    }

    /** Size in pixels of the whole part; the decimals and the symbol keep their size relative to it. */
    fun setBaseTextSize(size: Float) {
        val ratio = size / textSize
        decimalTextSize *= ratio
        symbolTextSize *= ratio
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        render()
    }

    fun setAmount(amount: Float) {
        this.amount = amount
        render()
    }

    private fun render() {
        // 12.5 reads "12,50 zł": the locale's separator, always two decimal digits.
        val formatted = String.format(Locale.getDefault(), "%.2f", amount)
        val whole = formatted.dropLast(3)
        text = SpannableStringBuilder(whole).apply {
            append(formatted.takeLast(3), AbsoluteSizeSpan(decimalTextSize.toInt()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (symbol.isNotEmpty()) {
                append(" $symbol", AbsoluteSizeSpan(symbolTextSize.toInt()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
