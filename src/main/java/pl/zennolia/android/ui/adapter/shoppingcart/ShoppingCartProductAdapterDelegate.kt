/*
 * Binds ProductModel entries of a shopping cart list to rows inside a delegate-based RecyclerView
 * adapter, and sends user actions out through the callbacks given to the constructor. bind fills
 * the photo, name, split price, quantity control, option switches and note, and then refreshes the
 * total price, error colouring and frozen state in that order. A quantity change from the row
 * control writes to the model, repeats the price and error refresh with isByUser set, and then
 * reports the product. The switch listeners also change the shared ProductModel directly before
 * calling their callbacks.
 */
package pl.zennolia.android.ui.adapter.shoppingcart

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import kotlinx.android.synthetic.main.list_item_shopping_cart_product.view.*

import pl.zennolia.android.R
import pl.zennolia.android.ui.common.GlideHelper
import pl.zennolia.android.ui.model.ErrorType
import pl.zennolia.android.ui.model.ListItem
import pl.zennolia.android.ui.model.ProductModel
import pl.zennolia.android.ui.view.ViewMode
import pl.zennolia.android.util.applyCircularProgressPlaceholder
import pl.zennolia.android.util.getColorCompat
import pl.zennolia.android.util.gone
import pl.zennolia.android.util.inflate
import pl.zennolia.android.util.isTrue
import pl.zennolia.android.util.setVisibility
import pl.zennolia.android.util.visible

class ShoppingCartProductAdapterDelegate(
    private val onProductClicked: (ProductModel) -> Unit,
    private val onDeleteClicked: (ProductModel) -> Unit,
    private val onChangeProductQuantityClicked: (ProductModel) -> Unit,
    private val onChangedSubstitute: (ProductModel) -> Unit,
    private val onChangedSlices: (ProductModel) -> Unit,
    private val onCommentClick: (ProductModel) -> Unit,
    private val onChangedMill: (ProductModel) -> Unit
) : AdapterDelegate<List<ListItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup) = ShoppingCartProductViewHolder(
        parent.inflate(R.layout.list_item_shopping_cart_product)
    )

    /**
     * Only ProductModel entries are claimed, so other ListItem kinds in the same list are left to
     * other delegates.
     */
    override fun isForViewType(items: List<ListItem>, position: Int) =
        items[position] is ProductModel

    /**
     * Both casts are safe casts, so a mismatched item or holder skips binding quietly and does not
     * throw.
     */
    override fun onBindViewHolder(items: List<ListItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (items[position] as? ProductModel)?.run {
            (holder as? ShoppingCartProductViewHolder)?.bind(this)
        }
    }

    inner class ShoppingCartProductViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        fun bind(product: ProductModel): View = itemView.apply {
            this@ShoppingCartProductAdapterDelegate.run {
                GlideHelper.with(context)
                    ?.load(product.photo)
                    ?.applyCircularProgressPlaceholder(context, true)
                    ?.into(ivProduct)
                tvProductName?.text = product.name
                // For a ccPrice of "12.49", the large text gets "12" and the small text gets "49".
                val ccPrice = product.ccPrice.orEmpty()
                tvBigDecimalPrice?.text = ccPrice.substringBefore(".")
                tvSmallDecimalPrice?.text = ccPrice.substringAfter(".")
                tvUnitPrice?.text = "/ ${product.unitAsString}"
                // The increase and decrease callbacks both call updateQuantity with the new value,
                // so either way the price, error state and parent callback are refreshed.
                viewShoppingCartItemFactor?.setProduct(product,
                    { updateQuantity(product, it, itemView) },
                    { updateQuantity(product, it, itemView) },
                    mode = ViewMode.SHOPPING_CART
                )

                vgProduct?.setOnClickListener {
                    onProductClicked(product)
                }

                ivDelete?.setOnClickListener {
                    onDeleteClicked(product)
                }

                scReplacement?.apply {
                    // The old listener is removed before isChecked is set, so the listener left
                    // from a recycled row does not fire and report a change that the user did not
                    // make.
                    setOnCheckedChangeListener(null)
                    isChecked = product.isCanSubstitute
                    setOnCheckedChangeListener { _, isChecked ->
                        product.isCanSubstitute = isChecked
                        onChangedSubstitute(product)
                    }
                }

                scSlices?.apply {
                    setVisibility(product.isCuttable.isTrue())
                    setOnCheckedChangeListener(null)
                    // A null canCut falls back to isCuttable, and the result is written back so
                    // the model matches the switch the user sees.
                    isChecked = product.canCut ?: product.isCuttable.isTrue()
                    product.canCut = isChecked
                    setOnCheckedChangeListener {_, isChecked ->
                        product.canCut = isChecked
                        onChangedSlices(product)
                    }
                }

                scMills?.apply {
                    setVisibility(product.isMillable.isTrue())
                    setOnCheckedChangeListener(null)
                    isChecked = product.canMill.isTrue()
                    setOnCheckedChangeListener {_, isChecked ->
                        product.canMill = isChecked
                        onChangedMill(product)
                    }
                }

                tvProductNote?.apply {
                    if (product.isMixsort.isTrue()) {
                        visible()
                        hint = product.getMixsortPlaceHolder(context)
                        text = product.mixsortComment
                        setOnClickListener {
                            onCommentClick(product)
                        }
                    } else {
                        // The stored comment is cleared for non-mixsort products, so a leftover
                        // comment is not kept on the model.
                        gone()
                        hint = null
                        product.mixsortComment = null
                    }
                }

                // These run after the controls are set up; updateFreezeState comes last, so it can
                // disable the controls that were just bound.
                updateTotalPrice(this@apply, product)
                updateErrorState(this@apply, product)
                updateFreezeState(this@apply, product)
            }
        }

        private fun updateTotalPrice(view: View, product: ProductModel) = with (view) {
            tvProductPrice?.text = context.getString(R.string.item_product_price_currency, product.ccPriceValue)
            tvProductPriceWithoutPromo?.apply {
                setVisibility(product.isPriceDiscounted)
                // The strike-through flag is added with a bitwise OR, so binding the same view
                // again keeps the other paint flags.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                text =
                    context.getString(R.string.item_product_price_currency, product.totalPriceValue)
            }
        }

        private fun updateFreezeState(view: View, product: ProductModel) = with(view) {
            viewShoppingCartItemFactor?.setEnabledAction(!product.isFreezed)
            scReplacement?.isEnabled = !product.isFreezed
            scSlices?.isEnabled = !product.isFreezed
            scMills?.isEnabled = !product.isFreezed
            tvProductNote?.isEnabled = !product.isFreezed
            ivDelete?.setVisibility(!product.isFreezed)
        }

        private fun updateErrorState(view: View, product: ProductModel, isByUser: Boolean = false) = with(view) {
            // With no errorType the threshold is Double.MAX_VALUE, so no quantity can go over it.
            val thresholdQuantity = product.errorType?.thresholdQuantity ?: Double.MAX_VALUE
            val quantity = product.quantity ?: 0.0
            when (product.errorType?.errorType) {
                // Example: with a threshold of 5.0 and a quantity of 6.0, the factor view shows an
                // error and the price and name turn to the error colour; at 5.0 they stay black.
                ErrorType.QUANTITY -> {
                    val isError = quantity > thresholdQuantity
                    viewShoppingCartItemFactor?.switchError(isError)
                    this@ShoppingCartProductViewHolder.setTextColor(
                            if (isError) R.color.error else R.color.black)
                }
                // A price error is shown in the error colour only on bind; once the user changes
                // the quantity, the colour goes back to black.
                ErrorType.PRICE -> {
                    if (!isByUser) {
                        viewShoppingCartItemFactor?.switchError(false)
                        this@ShoppingCartProductViewHolder.setTextColor(R.color.error)
                    } else {
                        viewShoppingCartItemFactor?.switchError(false)
                        this@ShoppingCartProductViewHolder.setTextColor(R.color.black)
                    }
                }
                else -> {
                    viewShoppingCartItemFactor?.switchError(false)
                    this@ShoppingCartProductViewHolder.setTextColor(R.color.black)
                }
            }
        }

        /**
         * The model is updated before the refresh so the total price and error check read the new
         * quantity, and the parent is told last.
         */
        fun updateQuantity(product: ProductModel, quantity: Double, view: View) = view.apply {
            this@ShoppingCartProductAdapterDelegate.run {
                product.quantity = quantity
                updateTotalPrice(view, product)
                updateErrorState(view, product, isByUser = true)

                onChangeProductQuantityClicked(product)
            }
        }

        /**
         * Only the price and the name change colour; the rest of the row is left as it is.
         */
        private fun setTextColor(@ColorRes colorRes: Int) = with(itemView) {
            val colorStateList = context.getColorCompat(colorRes)
            tvProductPrice?.setTextColor(colorStateList)
            tvProductName?.setTextColor(colorStateList)
        }
    }
}
