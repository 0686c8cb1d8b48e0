/*
 * Shows one product in a FastAdapter list: the item holds the product, a layout chosen by the
 * caller and an optional Listener, and its ViewHolder sets each view's state again on every bind,
 * since holders are reused across products. Most lookups use safe calls, so a layout may leave
 * those views out. The add button's icon and its tap both depend on whether a Listener was given
 * and whether the product is click-and-collect. unbindView clears the Glide request on the image.
 */
package pl.zennolia.android.ui.view.sections.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import pl.zennolia.android.R
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.model.AlcoholType
import pl.zennolia.android.ui.common.GlideHelper
import pl.zennolia.android.ui.model.Font
import pl.zennolia.android.ui.model.ProductModel
import pl.zennolia.android.ui.verifyaccount.VerifyAccountActivity
import pl.zennolia.android.ui.view.ProductLoyaltyCampaignBadgeView
import pl.zennolia.android.ui.view.ProductPriceView
import pl.zennolia.android.util.AddProductToShoppingListClickEvent
import pl.zennolia.android.util.RxBus
import pl.zennolia.android.util.applyCircularProgressPlaceholder
import pl.zennolia.android.util.applyFont
import pl.zennolia.android.util.getDrawableCompat
import pl.zennolia.android.util.gone
import pl.zennolia.android.util.isTrue
import pl.zennolia.android.util.setVisibility
import pl.zennolia.android.util.takeIfNotBlank
import pl.zennolia.android.util.visible

class SectionProductItem(val product: ProductModel,
                         @LayoutRes override val layoutRes: Int,
                         private val listener: Listener? = null) : AbstractItem<SectionProductItem.ViewHolder>() {

    /**
     * Receives the add-button tap when given; which method is called depends on the product's
     * click-and-collect flag.
     */
    interface Listener {
        fun onAddToShoppingCartClick(product: ProductModel)
        fun onAddToShoppingListClick(product: ProductModel)
    }

    override val type: Int
        get() = R.id.section_type_product

    /**
     * The holder keeps the listener of the item it was created for, not that of items later bound
     * to it.
     */
    override fun getViewHolder(view: View) = ViewHolder(view, listener)

    class ViewHolder(itemView: View,
                     private val listener: Listener? = null
    ) : FastAdapter.ViewHolder<SectionProductItem>(itemView) {

        override fun bindView(item: SectionProductItem, payloads: List<Any>): Unit = with(itemView) {
            val product = item.product
            val info = product.getParamsString()

            // The badge content is set only when a campaign exists, but its visibility is set on
            // every bind, so a badge left from a reused holder is hidden.
            findViewById<ProductLoyaltyCampaignBadgeView>(R.id.loyaltyCampaignBadgeView)?.let {
                product.loyaltyCampaign?.let(it::setLoyaltyCampaign)
                it.setVisibility(product.loyaltyCampaign != null)
            }

            val isFrozenProduct = product.isFrozen

            findViewById<ProductPriceView>(R.id.productPriceView)?.setProduct(product, true)

            // name
            findViewById<TextView>(R.id.tvName)?.apply {
                // Without a params string the name may take the info line's place, so it gets two
                // lines and a matching minimum height.
                maxLines = if (info.isBlank()) 2 else 1
                text = product.name
                // Must follow the maxLines assignment, because getCalculateMinHeight reads
                // maxLines to decide the height.
                minHeight = getCalculateMinHeight(this)
            }

            findViewById<TextView>(R.id.tvInfo)?.apply {
                // Blank or empty params clear and hide the row through hideEmptyInfo; otherwise
                // the text is set and the row shown.
                info.takeIfNotBlank()?.let {
                    text = it
                    visible()
                } ?: hideEmptyInfo(this)
            }

            findViewById<TextView>(R.id.tvLimit)?.run {
                // A null limitText becomes an empty string here; whether the row shows is decided
                // in the limit block below.
                text = product.limitText ?: ""
            }

            findViewById<FrameLayout>(R.id.vgSms)?.setVisibility(product.isSmsProduct.isTrue())
            findViewById<TextView>(R.id.tvSms)?.applyFont(Font.BEBAS_NEUE_BOLD)
            findViewById<ImageView>(R.id.ivFrozen)?.setVisibility(isFrozenProduct.isTrue())
            findViewById<ImageView>(R.id.ivPolishProduct)?.setVisibility(product.isPolishProduct.isTrue())
            findViewById<ImageView>(R.id.ivPlayCircle)?.setVisibility(product.video?.isNotBlank().isTrue())

            // alcohol
            findViewById<LinearLayout>(R.id.vgAlcoholNote)?.apply {
                // visible and gone here act on the vgAlcoholNote container from apply: only BEER
                // shows it, with the beer header and footer texts, and every other type hides it.
                // The header and footer TextViews are looked up without safe calls, so a layout
                // that has vgAlcoholNote must contain both.
                product.alcohol.run {
                    if (this == AlcoholType.BEER) {
                        findViewById<TextView>(R.id.tvAlcoholNoteHeader).setText(R.string.global_alcohol_beer_note_header)
                        findViewById<TextView>(R.id.tvAlcoholNoteFooter).setText(R.string.global_alcohol_beer_note_footer)
                        visible()
                    } else {
                        gone()
                    }
                }
            }

            // limit

            findViewById<TextView>(R.id.tvLimit)?.apply {
                // A null or blank limit hides tvLimit; otherwise it is shown with the limit text.
                product.limitText
                    ?.takeIfNotBlank()
                    ?.let {
                        findViewById<TextView>(R.id.tvLimit)?.apply { text = it }
                        visible()
                    } ?: gone()
            }

            // image loader
            GlideHelper.with(itemView.context)
                ?.load(product.photo)
                ?.applyCircularProgressPlaceholder(itemView.context, true)
                ?.into(itemView.findViewById<ImageView>(R.id.ivImage))


            // With a listener, the add button shows a cart icon for click-and-collect products and
            // a shopping-list icon otherwise; without one it is hidden. These lookups use no safe
            // call, so the layout must contain ivAddToShoppingList.
            listener?.let { listener ->
                when (product.isClickAndCollect.isTrue()) {
                    true -> {
                        findViewById<ImageView>(R.id.ivAddToShoppingList).setImageDrawable(
                            context.getDrawableCompat(
                                R.drawable.ic_add_cart,
                                R.color.colorAccent
                            )
                        )
                    }
                    else -> {
                        findViewById<ImageView>(R.id.ivAddToShoppingList).setImageDrawable(
                            context.getDrawableCompat(
                                R.drawable.ic_add_shopping_list,
                                R.color.black
                            )
                        )
                    }
                }
            } ?: run {
                findViewById<ImageView>(R.id.ivAddToShoppingList).gone()
            }

            findViewById<ImageView>(R.id.ivAddToShoppingList)?.apply {
                setOnClickListener {
                    // Taps go to the listener when there is one; otherwise a logged-in user
                    // publishes an AddProductToShoppingListClickEvent on RxBus, skipped when the
                    // name is blank, and a logged-out user is sent to VerifyAccountActivity.
                    listener?.let { listener ->
                        when (product.isClickAndCollect.isTrue()) {
                            true -> {
                                listener.onAddToShoppingCartClick(product)
                            }
                            else -> {
                                listener.onAddToShoppingListClick(product)
                            }
                        }
                    }?: run {
                        when(UserData.loggedIn) {
                            true -> {
                                product.name.takeIfNotBlank()?.let { name ->
                                    RxBus.publish(AddProductToShoppingListClickEvent(product.id, name))
                                }
                            }
                            else -> VerifyAccountActivity.newIntent(itemView.context).let(itemView.context::startActivity)
                        }
                    }
                }
            }
        }

        // Clears the text as well as hiding the view, so a reused holder keeps no info from an
        // earlier product.
        private fun hideEmptyInfo(view: TextView) {
            view.text = ""
            view.gone()
        }

        override fun unbindView(item: SectionProductItem): Unit = with(itemView) {
            // Cancels any pending load and drops the image, so a recycled holder does not show the
            // previous product's photo.
            GlideHelper.with(itemView.context)?.clear(findViewById<ImageView>(R.id.ivImage))
        }

        // Nonzero only for two-line names: textSize is in pixels, so a 36px size gives 2 times 36
        // = 72; one-line names get 0.
        private fun getCalculateMinHeight(textView: TextView): Int = if (textView.maxLines == 2) (textView.textSize * 2).toInt() else 0
    }
}
