/*
 * Shows the details of one recipe. It reads the recipe id from the launching intent and asks the
 * presenter to load that recipe, keeping a progress view up until the presenter calls setRecipe,
 * which fills the header, the tabs, the ingredient list and the preparation text. Ingredient
 * clicks and the add-all button need UserData.loggedIn and then call the presenter's shopping-list
 * methods. A list picked through ShoppingListsActivity is kept in selectedShoppingListId, so later
 * adds skip the choose-list dialog. The menu reads the recipe and isFavourite fields and is
 * rebuilt with invalidateOptionsMenu after setRecipe and after each change to the favourite state.
 */
package pl.zennolia.android.ui.details.recipe

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.google.android.material.snackbar.Snackbar
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import kotlinx.android.synthetic.main.activity_recipe_details.*
import pl.zennolia.android.R
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.analytics.Analytics
import pl.zennolia.android.service.model.Recipe
import pl.zennolia.android.ui.adapter.recipe.RecipeIngredientsListItem
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.ui.common.GlideHelper
import pl.zennolia.android.ui.model.RecipeIngredient
import pl.zennolia.android.ui.model.ShoppingListsMode
import pl.zennolia.android.ui.shoppinglists.ShoppingListsActivity
import pl.zennolia.android.ui.verifyaccount.VerifyAccountActivity
import pl.zennolia.android.util.RxBus
import pl.zennolia.android.util.UpdateFavouriteRecipesEvent
import pl.zennolia.android.util.YouTubeUtils
import pl.zennolia.android.util.applyCircularProgressPlaceholder
import pl.zennolia.android.util.launchUrl
import pl.zennolia.android.util.onTabChanged
import pl.zennolia.android.util.setVisibility
import pl.zennolia.android.util.showSafely
import pl.zennolia.android.util.takeIfNonNegative
import pl.zennolia.android.util.tint
import pl.zennolia.android.util.tintIcons
import pl.zennolia.android.util.visible

/**
 * Acts as the view for RecipeDetailsPresenter and as the click listener for every ingredient row
 * it creates.
 */
class RecipeDetailsActivity : BaseActivity<RecipeDetailsPresenter, RecipeDetailsView>(),
    RecipeDetailsView, RecipeIngredientsListItem.Listener {

    override val layoutResId = R.layout.activity_recipe_details
    override val currentScreenName = Analytics.Event.RECIPE_DETAILS.value

    /**
     * Holds one row per ingredient of the current recipe; getNotAddedToProductListIngredients
     * reads its items to find what can still be added.
     */
    private val recipeIngredientsListItemAdapter = ItemAdapter<RecipeIngredientsListItem>()

    /**
     * Kept so that when a list is picked for a single add, onActivityResult knows which ingredient
     * to add.
     */
    private var lastClickedRecipeIngredient: RecipeIngredient? = null
    /**
     * Stays null until a list is picked; after that, single and add-all requests go straight to
     * this list without the dialog.
     */
    private var selectedShoppingListId: Long? = null
    private var recipeId = ""
    /**
     * Stays null until setRecipe runs; the favourite and share actions check it and do nothing
     * before then.
     */
    private var recipe: Recipe? = null
    private var isFavourite = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbar?.apply {
            title = ""
            navigationIcon = getDrawable(R.drawable.ic_close)?.tint(context, R.color.white)
        }
        setSupportActionBar(toolbar)

        // Index 1 of vaContainer is the progress view; setRecipe switches to index 0 once data
        // arrives.
        vaContainer.displayedChild = VIEW_PROGRESS

        rvIngredients.apply {
            adapter = FastAdapter.with(recipeIngredientsListItemAdapter)
            layoutManager = LinearLayoutManager(context)
        }

        ivPriceInfo.setOnClickListener { onPriceInfoClick() }

        // A missing extra becomes an empty id, which is still passed to the presenter and to
        // analytics.
        recipeId = intent?.getStringExtra(EXTRA_RECIPE_ID).orEmpty()
        presenter.getRecipe(recipeId)
        analytics.logEvent(Analytics.Event.RECIPE_DETAILS, Analytics.ParamKey.ITEM_ID, recipeId)
    }

    private fun onPriceInfoClick() {
        analytics.logEvent(Analytics.Event.RECIPE_PRICE_PER_PERSON_INFO, Analytics.ParamKey.ITEM_ID, recipeId)
        MaterialDialog(this)
            .title(R.string.global_information)
            .message(R.string.dialog_recipe_price_info_message)
            .positiveButton(R.string.global_ok)
            .showSafely()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_recipe, menu)
        menu.findItem(R.id.action_favourite)?.apply {
            // The first menu build runs before the recipe loads, so the item starts hidden;
            // setRecipe calls invalidateOptionsMenu to show it.
            isVisible = recipe != null
            setIcon(if (isFavourite) R.drawable.ic_favourite else R.drawable.ic_favourite_border)
            title = getString(if (isFavourite) R.string.menu_item_remove_recipe_from_favourites else R.string.menu_item_add_recipe_to_favourites)
        }

        menu.findItem(R.id.action_share)?.apply {
            // Sharing is offered only when YouTubeUtils finds a video id in the recipe's video
            // URL.
            isVisible = YouTubeUtils.containsVideoId(recipe?.videoUrl.orEmpty())
        }
        menu.tintIcons(this, R.color.white)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.action_favourite -> {
            onFavouriteClick()
            true
        }
        R.id.action_share -> {
            onShareClick()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Picks remove or add from the current isFavourite flag; a null recipe makes both branches do
     * nothing.
     */
    private fun onFavouriteClick() = if (isFavourite) {
        recipe?.let(presenter::removeRecipeFromFavourites)
    } else {
        recipe?.let(presenter::addRecipeToFavourites)
    }

    private fun onShareClick() {
        val videoUrl = recipe?.videoUrl ?: return
        // Repeats the menu's visibility check, because the menu may still be showing from an
        // earlier state.
        if (!YouTubeUtils.containsVideoId(videoUrl)) return
        analytics.logEvent(Analytics.Event.SHARED_RECIPE, Analytics.ParamKey.ITEM_ID, recipe?.id.orEmpty())
        val sendIntent = Intent().setAction(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, videoUrl)
        startActivity(Intent.createChooser(sendIntent, getString(R.string.activity_recipe_details_share)))
    }

    /**
     * addAll only chooses the request code, so the picked list is routed to either the single-add
     * or the add-all branch of onActivityResult.
     */
    private fun showChooseShoppingListDialog(addAll: Boolean) {
        val dialog = MaterialDialog(this)
            .customView(R.layout.dialog_choose_shopping_list)
            .title(R.string.dialog_choose_shopping_list_title)
            .negativeButton(R.string.global_cancel)

        dialog.findViewById<TextView>(R.id.tvChooseShoppingListCreate)?.setOnClickListener {
            // Opens the list screen to create a new list, passing the recipe name.
            startActivityForResult(ShoppingListsActivity.newIntent(this, recipe?.name.orEmpty()), if (addAll) REQUEST_SELECT_SHOPPING_LIST_ADD_ALL else REQUEST_SELECT_SHOPPING_LIST)
            dialog.dismiss()
        }

        dialog.findViewById<TextView>(R.id.tvChooseShoppingListAdd)?.setOnClickListener {
            startActivityForResult(ShoppingListsActivity.newIntent(this, ShoppingListsMode.SELECT), if (addAll) REQUEST_SELECT_SHOPPING_LIST_ADD_ALL else REQUEST_SELECT_SHOPPING_LIST)
            dialog.dismiss()
        }
        dialog.showSafely()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or empty result leaves selectedShoppingListId unchanged, so the dialog
        // appears again on the next add.
        if (resultCode != Activity.RESULT_OK) return
        if (data == null) return
        when (requestCode) {
            REQUEST_SELECT_SHOPPING_LIST -> {
                val listId = ShoppingListsActivity.getResultId(data) ?: return
                selectedShoppingListId = listId
                lastClickedRecipeIngredient?.let { presenter.addIngredientToShoppingList(listId, it) }
            }
            REQUEST_SELECT_SHOPPING_LIST_ADD_ALL -> {
                val listId = ShoppingListsActivity.getResultId(data) ?: return
                selectedShoppingListId = listId
                val items = getNotAddedToProductListIngredients()
                // The list id is stored even when every ingredient is already added; in that case
                // no presenter call is made.
                if (items.isNotEmpty()) presenter.addAllIngredientsToShoppingList(listId, items)
            }
        }
    }

    override fun setRecipe(recipe: Recipe, isFavourite: Boolean) {
        this.recipe = recipe
        this.isFavourite = isFavourite
        // If GlideHelper.with returns null, the image load is skipped.
        GlideHelper.with(this)?.load(recipe.image)?.applyCircularProgressPlaceholder(this, true)?.into(ivImage)
        tvTitle.text = recipe.name
        tvTime.text = getString(R.string.item_recipe_minutes, recipe.executionTime)
        tvPrice.text = getString(R.string.item_recipe_price_per_person, recipe.pricePerPerson)
        tvPeople.text = getString(R.string.activity_recipe_details_people, recipe.numberOfPeople)
        // Any difficulty other than the three listed values, or a null one, leaves the difficulty
        // icon and text as the layout defines them.
        recipe.executionDifficulty?.apply {
            when (this) {
                "easy" -> {
                    ivDifficulty.setImageResource(R.drawable.ic_level_easy)
                    tvDifficulty.text = getString(R.string.activity_recipe_details_level_easy)
                }
                "medium" -> {
                    ivDifficulty.setImageResource(R.drawable.ic_level_medium)
                    tvDifficulty.text = getString(R.string.activity_recipe_details_level_medium)
                }
                "hard" -> {
                    ivDifficulty.setImageResource(R.drawable.ic_level_hard)
                    tvDifficulty.text = getString(R.string.activity_recipe_details_level_hard)
                }
            }
        }

        tabLayout.apply {
            addTab(newTab().setText(R.string.activity_recipe_details_ingredients))
            addTab(newTab().setText(R.string.activity_recipe_details_preparation))
            onTabChanged { tab ->
                vaRecipeDetails.displayedChild = tab.position
                bottomContainer?.setVisibility(tab.position == VIEW_INGREDIENTS)
            }
        }
        bottomContainer?.visible()

        // Clearing first makes a repeated setRecipe replace the rows instead of appending. Each
        // ingredient's id is its index, so the third ingredient gets id 2; a null ingredients list
        // gives no rows.
        recipeIngredientsListItemAdapter.clear()
        recipeIngredientsListItemAdapter.add(recipe.ingredients?.mapIndexed { position, text ->
            RecipeIngredientsListItem(RecipeIngredient(position, text), this)
        } ?: emptyList())

        tvPreparation.text = recipe.description
        imageContainer.setOnClickListener {
            analytics.logEvent(Analytics.Event.RECIPE_PLAYED_ON_YOUTUBE, Analytics.ParamKey.ITEM_ID, recipe.id)
            // If the YouTube intent cannot be started, the URL is opened instead.
            try {
                startActivity(YouTubeUtils.getVideoIntent(this, recipe.videoUrl))
            } catch (exception: Exception) {
                exception.printStackTrace()
                launchUrl(recipe.videoUrl)
            }
        }

        btAddIngredients.setOnClickListener {
            if (UserData.loggedIn) {
                val listId = selectedShoppingListId
                val items = getNotAddedToProductListIngredients()
                // The dialog opens when no list is known yet, and also when a list is known but
                // nothing is left to add.
                if (listId != null && items.isNotEmpty()) {
                    presenter.addAllIngredientsToShoppingList(listId, items)
                } else {
                    showChooseShoppingListDialog(addAll = true)
                }
            } else {
                startActivity(VerifyAccountActivity.newIntent(this@RecipeDetailsActivity))
            }
        }

        vaContainer.displayedChild = VIEW_CONTENT
        invalidateOptionsMenu()
    }

    override fun onIngredientAddedToShoppingList(recipeIngredient: RecipeIngredient) {
        // Finds the row by ingredient id; indexOfFirst returns -1 when there is no match,
        // takeIfNonNegative turns that into null, and the replacement is skipped.
        val position = recipeIngredientsListItemAdapter.adapterItems.indexOfFirst { item -> item.recipeIngredient.id == recipeIngredient.id }.takeIfNonNegative()
        position?.apply { recipeIngredientsListItemAdapter.set(this, RecipeIngredientsListItem(recipeIngredient, this@RecipeDetailsActivity)) }
        // The button turns off only when no ingredient with a false flag remains.
        btAddIngredients.isEnabled = getNotAddedToProductListIngredients().isNotEmpty()
        Snackbar.make(container, R.string.global_added_to_shopping_list, Snackbar.LENGTH_SHORT).show()
    }

    override fun onAllIngredientsAddedToShoppingList() {
        analytics.logEvent(Analytics.Event.RECIPE_ADDED_TO_SHOPPING_LIST, Analytics.ParamKey.ITEM_ID, recipe?.id.orEmpty())
        // Marks every row as added in place rather than reloading, then redraws the whole list.
        recipeIngredientsListItemAdapter.adapterItems.forEach { item -> item.recipeIngredient.isAddedToProductList = true }
        recipeIngredientsListItemAdapter.fastAdapter?.notifyAdapterDataSetChanged()
        btAddIngredients.isEnabled = false
        Snackbar.make(container, R.string.global_added_to_shopping_list, Snackbar.LENGTH_SHORT).show()
    }

    override fun onRecipeAddedToFavourites(recipeId: String) {
        analytics.logEvent(Analytics.Event.FAVOURITE_RECIPE, Analytics.ParamKey.ITEM_ID, recipeId)
        onRecipeFavouriteStateUpdate(recipeId, isFavourite = true)
    }

    override fun onRecipeRemovedFromFavourites(recipeId: String) {
        analytics.logEvent(Analytics.Event.DISLIKED_RECIPE, Analytics.ParamKey.ITEM_ID, recipeId)
        onRecipeFavouriteStateUpdate(recipeId, isFavourite = false)
    }

    /**
     * Shared by both favourite callbacks: it rebuilds the menu icon and title and publishes the
     * change on RxBus.
     */
    private fun onRecipeFavouriteStateUpdate(recipeId: String, isFavourite: Boolean) {
        this.isFavourite = isFavourite
        invalidateOptionsMenu()
        RxBus.publish(UpdateFavouriteRecipesEvent(recipeId, isFavourite))
    }

    override fun onRecipeIngredientClick(recipeIngredient: RecipeIngredient) {
        if (UserData.loggedIn) {
            lastClickedRecipeIngredient = recipeIngredient
            // With a list already chosen, the ingredient is added at once; otherwise the dialog
            // opens, and the stored ingredient is added when a list comes back.
            selectedShoppingListId?.let { presenter.addIngredientToShoppingList(it, recipeIngredient) } ?: showChooseShoppingListDialog(addAll = false)
        } else startActivity(VerifyAccountActivity.newIntent(this))
    }

    /**
     * Returns the ingredients whose isAddedToProductList equals false, in list order; both add-all
     * paths and the button state use it.
     */
    private fun getNotAddedToProductListIngredients() = recipeIngredientsListItemAdapter.adapterItems.map(RecipeIngredientsListItem::recipeIngredient).filter { it.isAddedToProductList == false }

    companion object {

        private const val EXTRA_RECIPE_ID = "extra-recipe-id"
        /**
         * The two request codes let onActivityResult tell a single-ingredient pick from an add-all
         * pick.
         */
        private const val REQUEST_SELECT_SHOPPING_LIST = 654
        private const val REQUEST_SELECT_SHOPPING_LIST_ADD_ALL = 655

        /**
         * Child indices of vaContainer: content at 0, progress at 1.
         */
        private const val VIEW_CONTENT = 0
        private const val VIEW_PROGRESS = 1

        /**
         * Position of the ingredients tab; the bottom container is shown only while this tab is
         * selected.
         */
        private const val VIEW_INGREDIENTS = 0

        /**
         * Builds the intent this screen needs; the recipe id travels as the only extra.
         */
        fun newIntent(context: Context, recipeId: String) = Intent(context, RecipeDetailsActivity::class.java)
            .putExtra(EXTRA_RECIPE_ID, recipeId)
    }
}
