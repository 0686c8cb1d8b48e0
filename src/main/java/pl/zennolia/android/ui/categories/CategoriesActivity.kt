/*
 * Screen that hosts CategoriesFragment under a transparent toolbar with up navigation, optionally
 * given a category through the starting intent.
 */
package pl.zennolia.android.ui.categories

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.widget.Toolbar
import pl.zennolia.android.R
import pl.zennolia.android.service.model.CategoryModel
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.ui.categories.fragment.CategoriesFragment
import pl.zennolia.android.util.replaceFragment

class CategoriesActivity : BaseActivity<CategoriesPresenter, CategoriesView>(), CategoriesView {

    override val layoutResId: Int = R.layout.activity_categories

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        applyToolbar(toolbar, R.string.activity_click_collect_title, isHomeAsUp = true, transparentBackground = true)

        // This yields null when the extra is missing or is not a CategoryModel, and the fragment
        // is then created without a category.
        val category = intent.getParcelableExtra<Parcelable>(EXTRA_CATEGORY_MODEL) as? CategoryModel
        replaceFragment(CategoriesFragment.newInstance(category), R.id.container)
    }

    companion object {
        private const val EXTRA_CATEGORY_MODEL = "extra-category-model"

        fun newIntent(context: Context, categoryModel: CategoryModel? = null) =
            Intent(context, CategoriesActivity::class.java)
                .putExtra(EXTRA_CATEGORY_MODEL, categoryModel as Parcelable?)
    }

}
