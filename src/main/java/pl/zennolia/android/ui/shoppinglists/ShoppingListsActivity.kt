/*
 * Hosts the shopping-lists fragment under a toolbar and hands a chosen list id back to the caller.
 * Callers build the launch intent with one of the newIntent overloads. onCreate reads the mode and
 * optional name from that intent to pick the fragment. onShoppingListSelected writes EXTRA_ID into
 * the result, and getResultId reads it back. The toolbar add action is passed on to the hosted
 * fragment.
 */
package pl.zennolia.android.ui.shoppinglists

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import pl.zennolia.android.R
import pl.zennolia.android.service.analytics.Analytics
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.ui.model.ShoppingListsMode
import pl.zennolia.android.ui.section.shoppinglists.ShoppingListsFragment
import pl.zennolia.android.util.replaceFragment
import pl.zennolia.android.util.takeIfNonNegative
import pl.zennolia.android.util.tintIcons

/**
 * Displays [ShoppingListsFragment].
 */
class ShoppingListsActivity : BaseActivity<ShoppingListsPresenter, ShoppingListsView>(), ShoppingListsView {

    companion object {

        /**
         * These keys are shared by the intent builders, onCreate and the result round trip, so
         * renaming one breaks both sides.
         */
        private const val EXTRA_MODE = "extra-mode"
        private const val EXTRA_SHOPPING_LIST_NAME = "extra-shopping-list-name"
        private const val EXTRA_ID = "extra-id"

        fun newIntent(context: Context, shoppingListsMode: ShoppingListsMode): Intent =
                newIntent(context).putExtra(EXTRA_MODE, shoppingListsMode)

        fun newIntent(context: Context, shoppingListName: String): Intent =
                newIntent(context)
                        .putExtra(EXTRA_MODE, ShoppingListsMode.CREATE)
                        .putExtra(EXTRA_SHOPPING_LIST_NAME, shoppingListName)

        private fun newIntent(context: Context): Intent = Intent(context, ShoppingListsActivity::class.java)

        fun getResultId(intent: Intent): Long? {
            // -1 is read when the intent carries no id, and the value goes through
            // takeIfNonNegative before it is returned as Long?.
            val result = intent.getLongExtra(EXTRA_ID, -1)
            return result.takeIfNonNegative()
        }
    }

    override val layoutResId = R.layout.activity_shopping_lists

    override val currentScreenName: String = Analytics.Event.SHOPPING_LIST.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        applyToolbar(toolbar, R.string.activity_shopping_lists_title, true, true)

        // Runs only on first creation. After recreation the fragment manager restores the existing
        // fragment, and replacing it again would discard its state.
        if (savedInstanceState == null) {
            // A missing extra, or one that is not a ShoppingListsMode, falls back to SELECT.
            val mode = intent?.getSerializableExtra(EXTRA_MODE) as? ShoppingListsMode ?: ShoppingListsMode.SELECT

            if (mode != ShoppingListsMode.CREATE) {
                replaceFragment(ShoppingListsFragment.getInstance(mode), R.id.container)
            } else {
                // CREATE mode uses the name overload of getInstance, and a missing name becomes an
                // empty string.
                replaceFragment(ShoppingListsFragment.getInstance(intent?.getStringExtra(EXTRA_SHOPPING_LIST_NAME) ?: ""), R.id.container)
            }


        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_shopping_lists, menu)
        menu.tintIcons(this, R.color.primary)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_add_shopping_list -> {
            // Finds the first hosted ShoppingListsFragment. If none is attached, only the default
            // handling below runs.
            supportFragmentManager.fragments.find { it is ShoppingListsFragment }?.let { fragment ->
                (fragment as ShoppingListsFragment).onAddShoppingListClick()
            }

            super.onOptionsItemSelected(item)
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    fun onShoppingListSelected(shoppingListId: Long) {
        // The id is stored under EXTRA_ID, which getResultId reads in the calling screen.
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_ID, shoppingListId))
        finish()
    }
}
