/*
 * Bottom navigation bar that inflates its item layout, tints the chosen item with the primary
 * colour and greys the others, and asks an OnMenuItemListener whether each tap may change the
 * selection. Taps and selectItem both lead into setSelected. It compares child positions in
 * llBottomBar against selectedView, asks the listener, recolours the item, then calls itself once
 * to grey the previous item. selectedView is the only selection state, and a listener is optional:
 * until one is set, each change depends on forceSelect.
 */
package pl.zennolia.android.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.core.widget.ImageViewCompat

import kotlinx.android.synthetic.main.view_bottom_bar.view.*

import pl.zennolia.android.R

class BottomBarView : LinearLayout {

    /**
     * lateinit with no default; each use is guarded by isInitialized, so the bar works with no
     * listener attached.
     */
    private lateinit var onMenuItemListener: OnMenuItemListener

    /**
     * The item currently shown as selected; setSelected reads it to detect reselection and
     * replaces it before greying the old item.
     */
    private var selectedView: ViewGroup? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    private fun init() {
        // Inflation must come first because the synthetic item views used below exist only after
        // this call.
        inflate(context, R.layout.view_bottom_bar, this)

        // Set initial state
        setSelected(llHome, MENU_ITEM_HOME, true, true)
        // Assigned after tinting llHome because, with selectedView still null, the call above had
        // no previous item to grey; the following calls grey the remaining items purely through
        // forceSelect, since no listener can be set yet.
        selectedView = llHome
        setSelected(llShopping, MENU_ITEM_SHOPPING, false, true)
        setSelected(llLoyaltyCard, MENU_ITEM_LOYALTY_CARD, false, true)
        setSelected(llPromotions, MENU_ITEM_PROMOTIONS, false, true)
        setSelected(llRecipes, MENU_ITEM_RECIPES, false, true)
        setSelected(llUnselect, MENU_ITEM_UNSELECT, false, true)

        // Set listeners
        llHome.setOnClickListener { selectHomeItem() }
        llShopping.setOnClickListener { selectShoppingItem() }
        // The loyalty card item listens on its icon rather than on its container.
        ivLoyaltyCard.setOnClickListener { selectLoyaltyCardItem() }
        llPromotions.setOnClickListener { selectPromotionsItem() }
        llRecipes.setOnClickListener { selectRecipesItem() }
        llUnselect.setOnClickListener { unselect() }
    }

    fun selectHomeItem() {
        // Passing llHome != selectedView means a tap on the current item reaches setSelected with
        // isSelected false, where the equal indices lead to onReselected and an early return.
        setSelected(llHome, MENU_ITEM_HOME, llHome != selectedView)
    }

    fun selectShoppingItem() {
        setSelected(llShopping, MENU_ITEM_SHOPPING, llShopping != selectedView)
    }

    private fun selectLoyaltyCardItem() {
        setSelected(llLoyaltyCard, MENU_ITEM_LOYALTY_CARD, llLoyaltyCard != selectedView)
    }

    private fun selectPromotionsItem() {
        setSelected(llPromotions, MENU_ITEM_PROMOTIONS, llPromotions != selectedView)
    }

    private fun selectRecipesItem() {
        setSelected(llRecipes, MENU_ITEM_RECIPES, llRecipes != selectedView)
    }

    private fun unselect() {
        setSelected(llUnselect, MENU_ITEM_UNSELECT, llUnselect != selectedView)
    }

    fun setOnMenuItemListener(onMenuItemListener: OnMenuItemListener) {
        this.onMenuItemListener = onMenuItemListener
    }

    /**
     * Positions outside 0 to 5 match no branch and are ignored.
     */
    fun selectItem(position: Int) {
        when (position) {
            MENU_ITEM_HOME -> selectHomeItem()
            MENU_ITEM_SHOPPING -> selectShoppingItem()
            MENU_ITEM_LOYALTY_CARD -> selectLoyaltyCardItem()
            MENU_ITEM_PROMOTIONS -> selectPromotionsItem()
            MENU_ITEM_RECIPES -> selectRecipesItem()
            MENU_ITEM_UNSELECT -> unselect()
        }
    }

    // Notifies the listener, recolors the item and deselects the previously selected one
    private fun setSelected(
        itemView: ViewGroup?,
        menuItemPosition: Int,
        isSelected: Boolean = true,
        forceSelect: Boolean = false,
        forceRefresh: Boolean = false,
        fromRecursiveCall: Boolean = false
    ) {
        // indexOfChild gives positions inside llBottomBar and -1 for a null view or one that is
        // not a direct child.
        val selectedIndex = llBottomBar.indexOfChild(itemView)
        val currentIndex = llBottomBar.indexOfChild(selectedView)
        // A repeat tap on the selected item only reports onReselected; the fromRecursiveCall flag
        // keeps internal calls from reporting it.
        if (selectedIndex == currentIndex && !forceRefresh) {
            if (!fromRecursiveCall && ::onMenuItemListener.isInitialized) onMenuItemListener.onReselected()
            return
        }

        // Without a listener, or when deselecting, the outcome is forceSelect; otherwise the
        // listener's Boolean decides, so a click callback returning false leaves colours and
        // selectedView unchanged.
        var result = forceSelect
        if (::onMenuItemListener.isInitialized && isSelected) {
            result = when (menuItemPosition) {
                MENU_ITEM_HOME -> onMenuItemListener.onHomeClick()
                MENU_ITEM_SHOPPING -> onMenuItemListener.onShoppingClick()
                MENU_ITEM_LOYALTY_CARD -> onMenuItemListener.onLoyaltyCardClick()
                MENU_ITEM_PROMOTIONS -> onMenuItemListener.onPromotionsClick()
                MENU_ITEM_RECIPES -> onMenuItemListener.onRecipesClick()
                MENU_ITEM_UNSELECT -> onMenuItemListener.onUnselectClick()
                else -> false
            }
        }

        if (result) {
            // Expects the icon at child 0 and the label at child 1; the safe casts skip tinting
            // when those children are of other types.
            val imageView = itemView?.get(0) as? ImageView
            val textView = itemView?.get(1) as? TextView

            val imageColor = if (isSelected) R.color.primary else R.color.grey
            val textColor = if (isSelected) R.color.primary else R.color.grey_2

            if (imageView != null) {
                ImageViewCompat.setImageTintList(
                    imageView,
                    ColorStateList.valueOf(ContextCompat.getColor(context, imageColor))
                )
            }

            textView?.setTextColor(ContextCompat.getColor(context, textColor))

            // Example: Home is selected, Shopping is tapped and onShoppingClick returns true.
            // Shopping turns primary and selectedView becomes llShopping. The recursive call, with
            // isSelected false and forceSelect true, turns llHome grey without calling the
            // listener or recursing again.
            val currentlySelectedView = selectedView
            if (currentlySelectedView != null && isSelected) {
                selectedView = itemView
                setSelected(
                    currentlySelectedView,
                    menuItemPosition,
                    isSelected = false,
                    forceSelect = true,
                    forceRefresh = false,
                    fromRecursiveCall = itemView == itemView
                )
            }
        }
    }

    /**
     * Each click callback returns whether the bar should move the selection to that item;
     * onReselected returns nothing.
     */
    interface OnMenuItemListener {
        fun onHomeClick(): Boolean
        fun onShoppingClick(): Boolean
        fun onLoyaltyCardClick(): Boolean
        fun onPromotionsClick(): Boolean
        fun onRecipesClick(): Boolean
        fun onUnselectClick(): Boolean
        fun onReselected()
    }

    companion object {
        /**
         * These positions are what selectItem accepts and what setSelected uses to pick a
         * callback; they are separate from the child indices used for comparison.
         */
        const val MENU_ITEM_HOME = 0
        const val MENU_ITEM_SHOPPING = 1
        const val MENU_ITEM_LOYALTY_CARD = 2
        const val MENU_ITEM_PROMOTIONS = 3
        const val MENU_ITEM_RECIPES = 4
        const val MENU_ITEM_UNSELECT = 5
    }
}
