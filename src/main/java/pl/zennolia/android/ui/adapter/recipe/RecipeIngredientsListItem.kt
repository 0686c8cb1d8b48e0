/*
 * FastAdapter item for one recipe ingredient row: it supplies the layout and type id and builds a
 * ViewHolder that keeps the click listener. bindView shows the ingredient's name and, depending on
 * isAddedToProductList, either a grey add icon with a clickable add area or a black marked icon
 * with no click action.
 */
package pl.zennolia.android.ui.adapter.recipe

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import pl.zennolia.android.R
import pl.zennolia.android.ui.model.RecipeIngredient
import pl.zennolia.android.util.getDrawableCompat

class RecipeIngredientsListItem(
    val recipeIngredient: RecipeIngredient,
    private val listener: Listener) : AbstractItem<RecipeIngredientsListItem.ViewHolder>() {

    override val layoutRes: Int = R.layout.list_item_recipe_ingredient
    /**
     * FastAdapter uses this id to tell this row type apart from other item types in the same
     * adapter.
     */
    override val type: Int = R.id.recipe_ingredient

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v, listener)
    }

    class ViewHolder(itemView: View,
                     private val listener: Listener) : FastAdapter.ViewHolder<RecipeIngredientsListItem>(itemView) {

        override fun bindView(item: RecipeIngredientsListItem, payloads: List<Any>) {
            val recipeIngredient = item.recipeIngredient
            // An ingredient not yet added gets a tap handler that reports it to the listener.
            if (!recipeIngredient.isAddedToProductList) {
                itemView.findViewById<LinearLayout>(R.id.vgAdd).setOnClickListener {
                    listener.onRecipeIngredientClick(recipeIngredient)
                }
                itemView.findViewById<ImageView>(R.id.ivIcon).setImageDrawable(
                    getDrawableCompat(
                        itemView.context,
                        R.drawable.ic_add_product,
                        R.color.grey
                    )
                )
            } else {
                // Holders are recycled, so the handler must be cleared; otherwise a holder last
                // bound to an ingredient not yet added would still report that old ingredient.
                itemView.findViewById<LinearLayout>(R.id.vgAdd).setOnClickListener(null)
                itemView.findViewById<ImageView>(R.id.ivIcon).setImageDrawable(
                    getDrawableCompat(
                        itemView.context,
                        R.drawable.ic_radio_on,
                        R.color.black
                    )
                )
            }

            itemView.findViewById<TextView>(R.id.tvName).text = recipeIngredient.name
        }

        /**
         * Nothing needs resetting here, because bindView sets the click handler, icon and name on
         * every bind.
         */
        override fun unbindView(item: RecipeIngredientsListItem) {
        }
    }

    interface Listener {

        fun onRecipeIngredientClick(recipeIngredient: RecipeIngredient)
    }
}
