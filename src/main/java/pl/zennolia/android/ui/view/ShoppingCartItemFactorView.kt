/*
 * Renders a cart item's quantity stepper. It inflates its layout and tints the two step buttons.
 * In setProduct it wires increase and decrease taps that change the given ProductModel in place
 * and then report the new quantity through callbacks the caller supplies. Limit checks on the
 * product decide whether a tap changes the quantity or only opens an informational dialog. Callers
 * toggle the enabled state and the error colouring separately.
 */
package pl.zennolia.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.content.withStyledAttributes

import com.afollestad.materialdialogs.MaterialDialog

import java.util.Locale

import kotlinx.android.synthetic.main.view_shopping_cart_item_factor.view.*

import pl.zennolia.android.R
import pl.zennolia.android.ui.model.ProductModel
import pl.zennolia.android.util.ShoppingCartUtils
import pl.zennolia.android.util.getColorCompat
import pl.zennolia.android.util.showSafely

class ShoppingCartItemFactorView : LinearLayout {
    private var messageDialog: MaterialDialog? = null

    // region Initialization

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs)
    }

    /**
     * Every constructor calls this. Without attributes only the layout is inflated and no tint is
     * applied to the cards.
     */
    private fun init(attrs: AttributeSet? = null) {
        inflate(context, R.layout.view_shopping_cart_item_factor, this)
        attrs?.let { configureAttrs(it) }
    }

    private fun configureAttrs(attrs: AttributeSet) {
        context.withStyledAttributes(attrs, R.styleable.attrs_view, 0, 0) {
            // Index 0 of the styleable array is read as a colour resource id, with colorAccent as
            // the fallback when the attribute is absent. The id is then resolved to a colour value
            // for both cards.
            val accentColor = getResourceId(0, R.color.colorAccent)
            val accentColorValue = context.getColorCompat(accentColor)
            mcvDecrease?.setCardBackgroundColor(accentColorValue)
            mcvIncrease?.setCardBackgroundColor(accentColorValue)
        }
    }

    // endregion

    fun setProduct(
        product: ProductModel,
        onIncreaseQuantityClicked: (Double) -> Unit,
        onDecreaseQuantityClicked: (Double) -> Unit,
        onStateQuantity: (Boolean) -> Unit = {},
        mode: ViewMode? = null,
    ) {
        // Inside run, this is the product, so the listeners below capture and change the same
        // ProductModel instance on every tap.
        product.run {
            updateProductQuantityText(this)
            vgIncreaseQuantity?.setOnClickListener {
                when {
                    // When a limited product refuses another increment, the tap only shows the
                    // maximum-limit dialog, and the quantity and callbacks are left untouched.
                    hasLimit && !isCanIncrement -> showDialog(this)
                    else -> {
                        increaseQuantity()
                        // The quantity is raised first so the stock check sees the new value. In
                        // PRODUCT_DIALOG mode an excess is undone with decreaseQuantity and
                        // reported in a dialog, and no callback fires. In other modes the raised
                        // quantity is kept and passed on.
                        if (hasExceededStockQuantity && mode == ViewMode.PRODUCT_DIALOG) {
                            val errorMessage = ShoppingCartUtils.validateProductAvailability(
                                context,
                                this,
                            ).message ?: ""
                            decreaseQuantity()
                            showExceededStockQuantityDialog(errorMessage)
                        } else {
                            // A null quantity is reported as one interval.
                            onIncreaseQuantityClicked(quantity ?: interval)
                            setQuantity(this)
                            // Tells the caller whether the quantity is anything other than exactly
                            // 0.0.
                            onStateQuantity(quantity != 0.0)
                        }
                    }
                }
            }
            vgDecreaseQuantity?.setOnClickListener {
                when {
                    hasLimitMin && !isCanDecrement -> showDialog(this, true)
                    else -> {
                        // Decrease runs only when the quantity is strictly above one interval,
                        // with null treated as 0.0. For example, quantity 1.0 with interval 1.0
                        // makes the tap do nothing.
                        if ((quantity ?: 0.0) > interval) {
                            decreaseQuantity()
                            onDecreaseQuantityClicked(quantity ?: interval)
                            setQuantity(this)
                            onStateQuantity(quantity != 0.0)
                        }
                    }
                }
            }

            // setQuantity writes the final text here, replacing the raw number that
            // updateProductQuantityText wrote at the start.
            setUnit(this)
            setQuantity(this)
        }
    }

    private fun setQuantity(newProduct: ProductModel) {
        tvShoppingCartItemQuantity?.text = newProduct.quantityAsString
    }

    private fun setUnit(newProduct: ProductModel) {
        tvWeight?.text = newProduct.unitAsString
    }

    private fun updateProductQuantityText(newProduct: ProductModel) {
        tvShoppingCartItemQuantity?.text = newProduct.quantity?.toString().orEmpty()
    }

    // region Enabled / Disabled

    fun isEnabledAction(): Boolean {
        // Reports true when the card view is missing.
        return mcvDecrease?.isEnabled ?: true
    }

    /**
     * Enables or disables both tap targets together. Passing true paints R.color.accent, not the
     * colour read from the styled attribute.
     */
    fun setEnabledAction(value: Boolean) {
        vgDecreaseQuantity?.isEnabled = value
        vgIncreaseQuantity?.isEnabled = value

        val color = ContextCompat.getColor(context, if (value) R.color.accent else R.color.grey)
        mcvDecrease?.setCardBackgroundColor(color)
        mcvIncrease?.setCardBackgroundColor(color)
    }

    // endregion

    fun switchError(state: Boolean) {
        val colorRes = if (state) R.color.error else R.color.black
        val color = ContextCompat.getColor(context, colorRes)
        tvShoppingCartItemQuantity?.setTextColor(color)
    }

    /**
     * The title is formatted with either the minimum or the maximum limit text and the product
     * unit lowercased in the default locale. The flag picks both the string resource and the
     * limit.
     */
    private fun showDialog(newProduct: ProductModel, isQuantityMinimumThresholdExceeded: Boolean = false) {
        MaterialDialog(context)
            .title(
                text = context.getString(
                    if (isQuantityMinimumThresholdExceeded) {
                        R.string.dialog_min_limit_product_title
                    } else {
                        R.string.dialog_limit_product_title
                    },
                    newProduct.run {
                        if (isQuantityMinimumThresholdExceeded) limitMinAsString else limitAsString
                    },
                    newProduct.unitAsString.lowercase(Locale.getDefault()),
                ),
            )
            .positiveButton(R.string.global_ok)
            .showSafely()
    }

    /**
     * The shown dialog is kept in messageDialog.
     */
    private fun showExceededStockQuantityDialog(message: String) {
        messageDialog = MaterialDialog(context)
            .message(text = message)
            .positiveButton(R.string.global_ok)
            .showSafely()
    }
}
