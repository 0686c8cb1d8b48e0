/*
 * Shows one sticker in a FastAdapter list. Binding sets the number badge, the collected image and
 * the info marker from its StickerModel, and tapping it opens an info dialog. Unbinding cancels
 * the image load so a recycled row does not keep an old picture.
 */
package pl.zennolia.android.ui.details.campaign

import android.content.Context
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import kotlinx.android.synthetic.main.view_item_sticker.view.*
import pl.zennolia.android.R
import pl.zennolia.android.ui.common.GlideHelper
import pl.zennolia.android.util.isTrue
import pl.zennolia.android.util.setVisibility
import pl.zennolia.android.util.showSafely

class StickerItem(val sticker: StickerModel) : AbstractItem<StickerItem.ViewHolder>() {

    override val layoutRes: Int = R.layout.view_item_sticker
    override val type: Int = R.id.sticker

    override fun getViewHolder(v: View): ViewHolder =
        StickerItem.ViewHolder(
            v
        )

    class ViewHolder(itemView: View) : FastAdapter.ViewHolder<StickerItem>(itemView) {

        override fun bindView(item: StickerItem, payloads: List<Any>) {
            itemView.apply {
                val sticker = item.sticker
                val info = sticker.info
                // Null info gives a null Boolean here, which isTrue must settle; blank info counts
                // as no info.
                val showInfo = info?.isNotBlank().isTrue()

                // Red only when the sticker is redeemable and has info; e.g. redeemable with blank
                // info still gets the dashed circle.
                tvNumber.setBackgroundResource(if (sticker.redeemable && showInfo) R.drawable.circle_red else R.drawable.circle_dashed)
                tvNumber.text = sticker.number.toString()

                // The listener is replaced on every bind; without info the tap does nothing.
                container.setOnClickListener {
                    if (showInfo) showInfoDialog(context, sticker.info ?: "")
                }

                // The image view is visible only for collected stickers.
                ivSticker.setVisibility(sticker.collected)
                ivStickerInfo.setVisibility(sticker.redeemable && showInfo)

                // If GlideHelper gives no request manager, no image load is started.
                GlideHelper.with(context)
                    ?.load(sticker.image)
                    ?.transform(CircleCrop())
                    ?.transition(DrawableTransitionOptions.withCrossFade())
                    ?.into(ivSticker)
            }
        }

        override fun unbindView(item: StickerItem) {
            itemView.apply {
                GlideHelper.with(context)?.clear(ivSticker)
            }
        }

        private fun showInfoDialog(context: Context, info: String) {
            MaterialDialog(context)
                .title(R.string.global_information)
                .message(text = info)
                .positiveButton(R.string.global_ok)
                .showSafely()
        }
    }

}
