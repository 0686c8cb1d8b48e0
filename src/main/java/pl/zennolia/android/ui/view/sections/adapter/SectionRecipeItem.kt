/*
 * Shows one recipe as a FastAdapter list row, with the layout chosen by the caller through
 * layoutRes and a fixed view type. bindView fills the image, title, time, price and weekly label
 * from the Recipe, and unbindView clears the image again through the same helper. Views are looked
 * up by id on each bind rather than cached, so any layout passed in must contain every id used
 * here.
 */
package pl.zennolia.android.ui.view.sections.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.afollestad.materialdialogs.MaterialDialog
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem

import pl.zennolia.android.R
import pl.zennolia.android.service.model.Recipe
import pl.zennolia.android.ui.common.GlideHelper
import pl.zennolia.android.util.applyCircularProgressPlaceholder
import pl.zennolia.android.util.gone
import pl.zennolia.android.util.setVisibility
import pl.zennolia.android.util.showSafely

class SectionRecipeItem(
    val recipe: Recipe,
    @LayoutRes override val layoutRes: Int
) : AbstractItem<SectionRecipeItem.ViewHolder>() {

    /**
     * FastAdapter uses this id as the view type, and it is the same for every instance whatever
     * layoutRes is.
     */
    override val type: Int = R.id.section_type_recipe

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(itemView: View) : FastAdapter.ViewHolder<SectionRecipeItem>(itemView) {

        override fun bindView(item: SectionRecipeItem, payloads: List<Any>) {
            itemView.run {
                // GlideHelper.with may return null, and the safe calls then skip the whole load
                // and leave the ImageView untouched.
                GlideHelper
                    .with(context)
                    ?.load(item.recipe.image)
                    ?.placeholder(R.color.grey_6)
                    ?.applyCircularProgressPlaceholder(context, true)
                    ?.into(findViewById<ImageView>(R.id.ivImage))

                findViewById<TextView>(R.id.tvTitle).text = item.recipe.name
                findViewById<TextView>(R.id.tvTime).text = resources.getString(R.string.item_recipe_minutes, item.recipe.executionTime)
                findViewById<TextView>(R.id.tvPrice).text = resources.getString(R.string.item_recipe_price_per_person, item.recipe.pricePerPerson)
                // recipeOfTheWeek is nullable, so comparing with true passes false for null, just
                // as for an explicit false.
                findViewById<TextView>(R.id.tvNewLabel).setVisibility(item.recipe.recipeOfTheWeek == true)
                findViewById<ImageView>(R.id.ivPriceInfo).gone()
                // The dialog takes its context from the clicked view, not from the holder.
                findViewById<ImageView>(R.id.ivPriceInfo).setOnClickListener {
                    onPriceInfoClick(it.context)
                }
            }
        }

        /**
         * If with returns null here, nothing is cleared.
         */
        override fun unbindView(item: SectionRecipeItem) {
            itemView.run {
                GlideHelper
                    .with(context)
                    ?.clear(findViewById<ImageView>(R.id.ivImage))
            }
        }

        private fun onPriceInfoClick(context: Context) {
            MaterialDialog(context)
                .title(R.string.global_information)
                .message(R.string.dialog_recipe_price_info_message)
                .positiveButton(R.string.global_ok)
                .showSafely()
        }
    }
}
