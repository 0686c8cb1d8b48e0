/*
 * Builds a product details dialog where the user picks a quantity and options such as
 * substitution, slicing, milling and a note before adding the product to the cart. setProduct
 * inflates the custom layout into the reused dialog and binds its views. It wires listeners that
 * change the ProductModel in place and forward each change to the constructor callbacks. It also
 * caches text views for later price and color updates and computes an availability result, which
 * show reads to choose between a message dialog and the product dialog.
 */
package pl.zennolia.android.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.google.android.material.button.MaterialButton
import pl.zennolia.android.R
import pl.zennolia.android.ui.common.GlideHelper
import pl.zennolia.android.ui.common.dialog.ProductCommentDialogFragment
import pl.zennolia.android.ui.model.ProductModel
import pl.zennolia.android.util.AvailabilityProductError
import pl.zennolia.android.util.ShoppingCartUtils
import pl.zennolia.android.util.applyCircularProgressPlaceholder
import pl.zennolia.android.util.getColorCompat
import pl.zennolia.android.util.gone
import pl.zennolia.android.util.isTrue
import pl.zennolia.android.util.setVisibility
import pl.zennolia.android.util.showSafely
import pl.zennolia.android.util.takeIfNotBlank
import pl.zennolia.android.util.visible

class ProductDialog(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val onAddProductToCartClicked: (ProductModel) -> Unit,
    private val onChangeQuantityClicked: (Double) -> Unit,
    private val onChangedSubstitute: (Boolean) -> Unit,
    private val onChangedSlices: (Boolean) -> Unit,
    private val onChangedMill: (Boolean) -> Unit
) {

    /**
     * Created once with the class; each setProduct fills it with a freshly inflated custom view.
     */
    private val dialog = MaterialDialog(context)
    /**
     * Replaced by a new dialog on every setQuantityDialog call, so it holds only the latest
     * message dialog.
     */
    private var quantityDialog = MaterialDialog(context)
    /**
     * Keeps the last note editor so a new tap on the note can dismiss it before opening another.
     */
    private var productCommentDialogFragment: ProductCommentDialogFragment? = null

    fun setProduct(product: ProductModel) {
        applyShoppingListProduct(dialog, product)
    }

    /** The same as setProduct, for callers that assign the product. */
    var product: ProductModel? = null
        @JvmName("assignProduct") set(value) {
            field = value
            value?.let(::setProduct)
        }

    /**
     * Cached by setProduct so onStateQuantity can enable or disable the button later; it stays
     * null until a product is set.
     */
    private var btnAddToShoppingCart: View? = null
    private var tvProductTotalPrice: TextView? = null
    private var tvProductTotalPriceWithoutPromo: TextView? = null
    private var tvProductName: TextView? = null
    private var tvProductDescription: TextView? = null

    /**
     * Computed once per setProduct and read by show; quantity changes made in the dialog do not
     * recompute it.
     */
    private var quantityError: AvailabilityProductError? = null

    private fun applyShoppingListProduct(materialDialog: MaterialDialog, product: ProductModel) {
        materialDialog.customView(
            R.layout.view_add_to_shopping_cart
        ).apply {
            findViewById<TextView>(R.id.tvProductName)?.text = product.name

            findViewById<TextView>(R.id.tvProductCount)?.let { view ->
                view.text = product.weight
                // The weight line is hidden when the weight is null or blank.
                view.setVisibility(!product.weight.isNullOrBlank())
            }

            findViewById<TextView>(R.id.tvUnitPrice)?.text = "/ ${product.unitAsString}"

            // The note is shown only for mixsort products, with the placeholder as a hint. The
            // listener is attached either way, but a gone view receives no taps.
            findViewById<TextView>(R.id.tvProductNote)?.let { view ->
                if (product.isMixsort?.isTrue() == true) {
                    view.visible()
                    product.mixsortComment?.let {
                        view.text = it
                    }
                    view.hint = product.getMixsortPlaceHolder(view.context)
                } else {
                    view.gone()
                }
                view.setOnClickListener { _ ->
                    productCommentDialogFragment?.dismiss()
                    val fragment = ProductCommentDialogFragment()
                        .newInstance(
                            product.name,
                            product.mixsortComment,
                            product.getMixsortPlaceHolder(view.context)
                        )
                    fragment.show(fragmentManager)
                    // Writing the note into the model as well as the view means a reopened editor
                    // starts from the latest note.
                    fragment.setOnNote { note: String ->
                        product.mixsortComment = note
                        view.text = note
                    }
                    productCommentDialogFragment = fragment
                }
            }

            findViewById<SwitchCompat>(R.id.scReplacement)?.let { view ->
                view.isChecked = product.isCanSubstitute
                view.setOnCheckedChangeListener { _, isChecked ->
                    product.isCanSubstitute = isChecked
                    onChangedSubstitute(isChecked)
                }
            }

            findViewById<SwitchCompat>(R.id.scSlices)?.let { view ->
                view.setVisibility(product.isCuttable.isTrue())
                // Starts from the stored choice, or from isCuttable when there is none. For
                // example, canCut null and isCuttable true turns the switch on.
                view.isChecked = (product.canCut ?: product.isCuttable).isTrue()
                // Writing back keeps the model in step with the switch even if the user never
                // toggles it.
                product.canCut = view.isChecked
                view.setOnCheckedChangeListener { _, isChecked ->
                    product.canCut = isChecked
                    onChangedSlices(isChecked)
                }
            }

            findViewById<SwitchCompat>(R.id.scMills)?.let { view ->
                view.setVisibility(product.isMillable.isTrue())
                // Milling always starts off, and the model is reset to match on every setProduct.
                view.isChecked = false
                product.canMill = view.isChecked
                view.setOnCheckedChangeListener { _, isChecked ->
                    product.canMill = isChecked
                    onChangedMill(isChecked)
                }
            }

            findViewById<MaterialButton>(R.id.btnAddToShoppingCart)?.setOnClickListener {
                onAddProductToCartClicked(product)
                // hide keeps the dialog instance, so show can display it again.
                dialog.hide()
            }

            // Both quantity callbacks store the quantity, notify the caller, refresh the totals
            // and turn the text red when the quantity exceeds stock. onStateQuantity receives the
            // validity state for the add button.
            findViewById<ShoppingCartItemFactorView>(R.id.viewShoppingCartItemFactor)
                ?.setProduct(product, { quantity ->
                    product.quantity = quantity
                    onChangeQuantityClicked(quantity)
                    updateProductTotalPrice(product)
                    setTextColor(
                        if (validateProductQuantity(product)) R.color.error else R.color.black
                    )
                }, { quantity ->
                    product.quantity = quantity
                    onChangeQuantityClicked(quantity)
                    updateProductTotalPrice(product)
                    setTextColor(
                        if (validateProductQuantity(product)) R.color.error else R.color.black
                    )
                }, this@ProductDialog::onStateQuantity, ViewMode.PRODUCT_DIALOG)

            findViewById<ImageView>(R.id.ivClose)
                ?.setOnClickListener {
                    dialog.hide()
                }
            // The text is split at the first dot, so "12.99" shows "12" and "99". With no dot,
            // the big part shows the whole string and the small part is empty, and a null price
            // leaves both empty.
            val price = product.mainPrice ?: ""
            findViewById<TextView>(R.id.tvBigDecimalPrice)?.text =
                price.substringBefore(delimiter = ".")
            findViewById<TextView>(R.id.tvSmallDecimalPrice)?.text =
                price.substringAfter(delimiter = ".", missingDelimiterValue = "")
            // The chain stops quietly if GlideHelper.with returns null.
            GlideHelper.with(context)
                ?.load(product.photo)
                ?.applyCircularProgressPlaceholder(context, true)
                ?.into(findViewById<ImageView>(R.id.ivProduct))

            // Looks the button up again and caches it for onStateQuantity. The cast requires the
            // view to be a TextView.
            findViewById<View>(R.id.btnAddToShoppingCart).apply {
                this as TextView
                setOnClickListener {
                    onAddProductToCartClicked(product)
                    dialog.hide()
                }
            }.also {
                btnAddToShoppingCart = it
            }

            tvProductTotalPrice = findViewById(R.id.tvProductTotalPrice)
            tvProductTotalPriceWithoutPromo = findViewById(R.id.tvProductTotalPriceWithoutPromo)
            tvProductName = findViewById(R.id.tvProductName)
            tvProductDescription = findViewById(R.id.tvProductDescription)

            quantityError = ShoppingCartUtils.validateProductAvailability(context, product)

            updateProductTotalPrice(product)

            setTextColor(
                if (validateProductQuantity(product)) R.color.error else R.color.black
            )

            // A transparent window background lets the layout's own background and shape show.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * Shows the first case that applies. An unavailable product shows its message, which may be
     * empty. Otherwise a non-blank warning message is shown instead of the product dialog. Only
     * when neither applies does the product dialog appear.
     */
    fun show() {
        if (quantityError?.productUnavailable.isTrue()) {
            setQuantityDialog(quantityError?.message.orEmpty()).showSafely()
        } else if (quantityError != null && quantityError?.message?.takeIfNotBlank()
                ?.let { setQuantityDialog(it).showSafely() } != null
        ) {
            // show quantity warning dialog
        } else {
            dialog.showSafely()
        }
    }

    fun dismiss() {
        dialog.dismiss()
    }

    private fun setQuantityDialog(message: String): MaterialDialog {
        // Each call builds a new message dialog with a single OK button.
        quantityDialog = MaterialDialog(context).message(text = message)
            .positiveButton(R.string.global_ok)
        return quantityDialog
    }

    private fun onStateQuantity(isQuantityStateValid: Boolean) {
        // Changes the button only when its state differs from the requested one. A null button
        // makes the condition true, but the safe call then does nothing.
        if (!(btnAddToShoppingCart != null
                    && btnAddToShoppingCart!!.isEnabled == isQuantityStateValid)
        ) {
            btnAddToShoppingCart?.isEnabled = isQuantityStateValid
        }
    }

    private fun updateProductTotalPrice(product: ProductModel) {
        tvProductTotalPrice?.text =
            context.getString(R.string.item_product_price_currency, product.ccPriceValue)

        // The struck-through total shows only for discounted products. Assigning paintFlags
        // replaces any other flags on that view.
        tvProductTotalPriceWithoutPromo?.also { textView ->
            textView.setVisibility(product.isPriceDiscounted)
            textView.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            textView.text = textView.context.getString(
                R.string.item_product_price_currency,
                product.totalPriceValue
            )
        }
    }

    /**
     * True means over stock. For example, quantity 5 with 3 in stock gives true and the error
     * color. A null quantity counts as 0, and null stock counts as unlimited, so it never gives
     * true.
     */
    private fun validateProductQuantity(product: ProductModel): Boolean {
        return (product.quantity?.toDouble() ?: 0.0) >
            (product.inStockQuantity?.toDouble() ?: Double.MAX_VALUE)
    }

    /**
     * Resolves the color resource once and applies it to the three cached views, which are null
     * until setProduct has run.
     */
    private fun setTextColor(@ColorRes color: Int) {
        val colorRes = context.getColorCompat(color)
        tvProductName?.setTextColor(colorRes)
        tvProductDescription?.setTextColor(colorRes)
        tvProductTotalPrice?.setTextColor(colorRes)
    }
}
