/*
 * Hosts the shopping cart screen. On creation it installs the toolbar as the action bar, gives it
 * a localized title and a tinted back icon, and then puts a ShoppingCartFragment into the
 * container view. Later, updateToolbarTitle changes only the title text. openClickAndCollect
 * closes the screen and returns a fixed result code to the caller.
 */
package pl.zennolia.android.ui.shoppingcart

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import pl.zennolia.android.R
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.ui.shoppingcart.fragment.ShoppingCartFragment
import pl.zennolia.android.util.replaceFragment
import pl.zennolia.android.util.tint

class ShoppingCartActivity : BaseActivity<ShoppingCartPresenter, ShoppingCartView>(), ShoppingCartView {
    override val layoutResId = R.layout.activity_shopping_cart

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setToolbar(toolbarTitle: String = "") {
        findViewById<Toolbar>(R.id.toolbar)?.apply {
            title = toolbarTitle
            // The back drawable is tinted with the primary colour; if the drawable cannot be
            // loaded, the icon becomes null.
            navigationIcon = getDrawable(R.drawable.ic_back)?.tint(context, R.color.primary)
        }
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // Rebuilds the options menu so it matches the action bar that was just installed.
        invalidateOptionsMenu()
    }

    fun updateToolbarTitle(toolbarTitle: String = "") {
        findViewById<Toolbar>(R.id.toolbar)?.apply {
            title = toolbarTitle
        }
    }

    fun openClickAndCollect() {
        // A caller waiting for a result receives 2020 as the result code.
        setResult(RESULT_CODE_CLICK_AND_COLLECT)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        val toolbarTitle = getString(R.string.fragment_shopping_cart_title)
        setToolbar(toolbarTitle)

        replaceFragment(fragment = ShoppingCartFragment.newInstance(), containerViewId = R.id.container)
    }

    companion object {
        private const val RESULT_CODE_CLICK_AND_COLLECT = 2020

        fun newIntent(context: Context) = Intent(context, ShoppingCartActivity::class.java)
    }
}
