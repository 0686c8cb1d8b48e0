/*
 * Lays out a product's price block from a ProductModel. setProduct colors the containers, applies
 * the display font, and fills the promotional, price-logic, main-price and regular-price texts,
 * hiding each one that is blank. Private helpers pick the main price and the texts by checking the
 * product's flags in a fixed priority order. A main price that is missing, unparsable or zero
 * switches the view to the unavailable block instead of a price. Both branches set the visibility
 * of the views they touch, so a view can be rebound to another product.
 */
package pl.zennolia.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import org.fabiomsr.moneytextview.MoneyTextView

import pl.zennolia.android.R
import pl.zennolia.android.ui.model.Font
import pl.zennolia.android.ui.model.ProductModel
import pl.zennolia.android.util.applyFont
import pl.zennolia.android.util.getAsDp
import pl.zennolia.android.util.getAsSp
import pl.zennolia.android.util.getColorCompat
import pl.zennolia.android.util.getString
import pl.zennolia.android.util.gone
import pl.zennolia.android.util.setVisibility
import pl.zennolia.android.util.updateMargin
import pl.zennolia.android.util.visible

class ProductPriceView : FrameLayout {

    companion object {
        /**
         * Prices at or above this value use the smaller base size, so 100 gets 52 and 99.99 gets
         * 58 before sp conversion.
         */
        private const val MIN_THREE_DIGITS_THRESHOLD = 100F

        private const val MAX_PRICE_MAIN_TEXT_SIZE = 58F

        private const val MIN_PRICE_MAIN_TEXT_SIZE = 52F
    }

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.view_product_price, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.view_product_price, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.view_product_price, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        inflate(context, R.layout.view_product_price, this)
    }

    /**
     * appearsInRecyclerView only turns auto-sizing of the price-logic text on or off.
     */
    fun setProduct(product: ProductModel, appearsInRecyclerView: Boolean = false) {
        listOfNotNull(
            findViewById<RelativeLayout>(R.id.priceContainer),
            findViewById<TextView>(R.id.tvPricePrimary),
        ).forEach {
            it.setBackgroundColor(context.getColorCompat(if (product.hasPriceLogic) R.color.dark_blue else R.color.primary))
        }

        listOfNotNull(
            findViewById<AutoSizeTextView>(R.id.tvPriceLogic),
            findViewById<TextView>(R.id.tvPricePrimary),
            findViewById<TextView>(R.id.tvPromotionalText),
        ).forEach {
            it.applyFont(Font.BEBAS_NEUE_BOLD)
        }

        val promotionalText = product.promotionalText.orEmpty()
        findViewById<TextView>(R.id.tvPromotionalText)?.let {
            it.textSize = 17.getAsSp()
            it.text = promotionalText
            it.setVisibility(promotionalText.isBlank().not())
        }

        val priceLogicText = getPriceLogicText(product)
        findViewById<AutoSizeTextView>(R.id.tvPriceLogic)?.let {
            it.autoSizeSupported = appearsInRecyclerView
            it.text = priceLogicText
            it.setVisibility(priceLogicText.isBlank().not())
        }

        // A visible price-logic line lowers the main price's top margin from 8dp to 2dp.
        findViewById<RelativeLayout>(R.id.vgPriceMain)?.updateMargin(top = if (priceLogicText.isBlank()) 8.getAsDp() else 2.getAsDp())

        val mainPrice = getMainPrice(product)
        // A null or unparsable price string becomes 0 and is treated exactly like a zero price.
        val mainPriceValue = mainPrice?.toFloatOrNull() ?: 0F

        // The zero-price case hides the price, promotional and regular-price texts and shows the
        // unavailable block; the price-logic text keeps the visibility set above.
        if (mainPriceValue == 0F) {
            findViewById<RelativeLayout>(R.id.priceContainer)?.gone()
            findViewById<TextView>(R.id.tvPromotionalText)?.gone()
            findViewById<TextView>(R.id.tvPricePrimary)?.gone()
            findViewById<RelativeLayout>(R.id.vgProductUnavailable)?.visible()
        } else {
            findViewById<RelativeLayout>(R.id.priceContainer)?.visible()
            // Restores the promotional text that an earlier zero-price bind may have hidden.
            findViewById<TextView>(R.id.tvPromotionalText)?.setVisibility(promotionalText.isBlank().not())
            findViewById<RelativeLayout>(R.id.vgProductUnavailable)?.gone()
            findViewById<MoneyTextView>(R.id.tvPriceMain)?.let {
                // The base size follows the amount, so 120 uses the smaller size and 45.5 the
                // larger.
                it.setBaseTextSize(getMainPriceBaseTextSize(mainPriceValue))
                it.setAmount(mainPriceValue)
            }

            val pricePrimaryText = getPricePrimaryText(product)
            findViewById<TextView>(R.id.tvPricePrimary)?.let {
                it.textSize = 16.getAsSp()
                it.text = pricePrimaryText
                it.setVisibility(pricePrimaryText.isBlank().not())
            }
        }
    }

    private fun getMainPriceBaseTextSize(priceValue: Float): Float {
        return (if (priceValue >= MIN_THREE_DIGITS_THRESHOLD) {
            MIN_PRICE_MAIN_TEXT_SIZE
        } else {
            MAX_PRICE_MAIN_TEXT_SIZE
        }).getAsSp()
    }

    /**
     * The first match wins. When hasPriceCnc is set, priceCnc is returned even if it is null,
     * which then shows the unavailable state. Otherwise a non-null priceLogicCc price is used, and
     * only after that mainPrice.
     */
    private fun getMainPrice(product: ProductModel): String? {
        return when {
            product.hasPriceCnc -> product.priceCnc
            product.priceLogicCc?.price != null -> product.priceLogicCc?.price
            else -> product.mainPrice
        }
    }

    /**
     * Branches are checked in order and the first match wins; the loyalty branch applies only when
     * neither hasPriceLogicCc nor hasPriceCnc is set. A null result from any branch becomes an
     * empty string, which hides the text view.
     */
    private fun getPriceLogicText(product: ProductModel): String {
        return when {
            product.hasPriceLoyalty && !product.hasPriceLogicCc && !product.hasPriceCnc -> {
                if (product.hasPriceLogic) {
                    // The loyalty label and the logic text go on two lines, taking priceLogic when
                    // it is non-blank and otherwise the priceLogicCc text.
                    getString(R.string.item_product_price_with_loyalty) + '\n' +
                        (if (product.priceLogic.isNullOrBlank().not()) product.priceLogic else product.priceLogicCc?.text)
                } else {
                    getString(R.string.item_product_price_with_loyalty_short)
                }
            }
            product.hasPriceCnc -> {
                getString(R.string.item_product_price_with_cnc)
            }
            product.hasPriceLogicCcText -> {
                product.priceLogicCc?.text
            }
            product.hasPriceWithApp && !product.hasPriceLogicCc -> {
                val priceWithAppText = getString(R.string.item_product_price_with_app)
                if (product.hasPriceLogic) "$priceWithAppText\n${product.priceLogic}" else priceWithAppText
            }
            // Plain logic text is reached only when none of the flagged branches above matched.
            product.priceLogic.isNullOrBlank().not() -> {
                product.priceLogic
            }
            product.priceLogicCc != null -> {
                product.priceLogicCc?.text
            }
            else -> {
                ""
            }
        }.orEmpty()
    }

    /**
     * The regular price is shown when logic or Cnc pricing applies; otherwise the promotional
     * price is shown when loyalty or app pricing applies. An unparsable value leaves an empty
     * string inside the resource text.
     */
    private fun getPricePrimaryText(product: ProductModel): String {
        return if (product.hasPrice && (product.hasPriceLogic || product.hasPriceCnc)) {
            getString(R.string.item_product_price_regular, product.price?.toFloatOrNull()?.let { getPriceFormattedString(it, context) }.orEmpty())
        } else if (product.hasPricePromotional && (product.hasPriceLoyalty || product.hasPriceWithApp)) {
            getString(R.string.item_product_price_regular, product.pricePromotional?.toFloatOrNull()?.let { getPriceFormattedString(it, context) }.orEmpty())
        } else {
            ""
        }
    }

    private fun getPriceLogicUnit(product: ProductModel): String? {
        return if (product.priceLogicUnit != null) product.priceLogicUnit.orEmpty() else product.priceLogicCcUnit
    }
}
