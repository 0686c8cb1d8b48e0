/*
 * Shows a list of recipes for one section and lets the user narrow it by typing or by picking
 * extra filters on a separate screen. onViewCreated reads the arguments, sets up the toolbar,
 * builds the adapter in initUi and then asks the presenter to load either the favourites or the
 * filtered list. The presenter answers through setRecipes, which fills the adapter and switches
 * the view animators from progress to the list or its empty state. Typed search only filters
 * recipes already loaded, while a filter-screen result triggers a new load with the section's own
 * filters merged in.
 */
package pl.zennolia.android.ui.list.recipes.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ModelAdapter
import kotlinx.android.synthetic.main.fragment_recipes_list.*
import pl.zennolia.android.R
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.analytics.Analytics
import pl.zennolia.android.service.model.Recipe
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.ui.base.BaseFragment
import pl.zennolia.android.ui.common.HeaderListFragment
import pl.zennolia.android.ui.details.recipe.RecipeDetailsActivity
import pl.zennolia.android.ui.list.recipes.filters.RecipesFilters
import pl.zennolia.android.ui.list.recipes.filters.RecipesFiltersActivity
import pl.zennolia.android.ui.main.MainActivity
import pl.zennolia.android.ui.model.SectionModel
import pl.zennolia.android.ui.view.sections.adapter.SectionRecipeItem
import pl.zennolia.android.util.afterTextChanged
import pl.zennolia.android.util.decodeQueryString
import pl.zennolia.android.util.getString
import pl.zennolia.android.util.gone
import pl.zennolia.android.util.stripAccents
import pl.zennolia.android.util.tint
import pl.zennolia.android.util.tintIcons
import pl.zennolia.android.util.visible

class RecipesListFragment : BaseFragment<RecipesListPresenter, RecipesListView>(),
    RecipesListView,
    HeaderListFragment {

    companion object {
        private const val EXTRA_SECTION = "extra-section"
        private const val EXTRA_SHOW_SEARCH_TITLE = "extra-show-search-title"
        private const val EXTRA_SHOW_FILTERS = "extra-show-filters"

        private const val REQUEST_FILTERS = 1000

        /**
         * Index of the child shown in vaContainer.
         */
        private const val VIEW_PROGRESS = 0

        private const val VIEW_CONTENT = 1

        /**
         * These index the children of vaListContainer, a different animator from vaContainer, so
         * sharing the value 0 with VIEW_PROGRESS is not a conflict.
         */
        private const val VIEW_LIST_CONTENT = 0
        private const val VIEW_LIST_EMPTY = 1

        /**
         * With all defaults no section is stored, so the title is empty, the filters action is
         * hidden and the screen loads recipes with an empty filter map.
         */
        fun newInstance(
            section: SectionModel? = null,
            showSearchTitle: Boolean = false,
            showFilters: Boolean = false
        ) =
            RecipesListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_SECTION, section)
                    putBoolean(EXTRA_SHOW_SEARCH_TITLE, showSearchTitle)
                    putBoolean(EXTRA_SHOW_FILTERS, showFilters)
                }
            }
    }

    override val layoutResId = R.layout.fragment_recipes_list

    private lateinit var modelAdapter: ModelAdapter<Recipe, SectionRecipeItem>

    private var section: SectionModel? = null
    /**
     * Filters decoded from the section, kept as the base that filter-screen results are merged
     * onto.
     */
    private var filtersMap = mapOf<String, String>()

    /**
     * Passed to the filter screen so it opens with the current choices, then replaced by what that
     * screen returns, which can be null if the result lacks the extra.
     */
    private var recipeFilters: RecipesFilters? = RecipesFilters()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateHeader()

        section = arguments?.getParcelable(EXTRA_SECTION)

        val toolbar = this.toolbar
        toolbar?.let {
            // The search title wins when its flag is set; otherwise the section name is used, or
            // an empty title when there is no section.
            toolbar.title = if (arguments?.getBoolean(EXTRA_SHOW_SEARCH_TITLE, false) == true)
                toolbar.getString(R.string.activity_recipes_list_search_title)
            else section?.name.orEmpty()

            toolbar.navigationIcon = toolbar.context?.getDrawable(R.drawable.ic_back)
                ?.tint(toolbar.context, R.color.primary)

            toolbar.inflateMenu(R.menu.menu_recipes_list)
            toolbar.menu?.let {
                it.findItem(R.id.action_filters)?.isVisible =
                    arguments?.getBoolean(EXTRA_SHOW_FILTERS, false) == true

                // Visibility follows the login state at the time the view is created and is not
                // refreshed afterwards.
                it.findItem(R.id.action_show_loyalty_card)?.isVisible = UserData.loggedIn

                toolbar.context?.let { context -> it.tintIcons(context, R.color.primary) }
            }
            toolbar.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.action_filters -> {
                        context?.let {
                            startActivityForResult(
                                RecipesFiltersActivity.newIntent(it, recipeFilters),
                                REQUEST_FILTERS
                            )
                        }
                    }
                    R.id.action_show_loyalty_card -> {
                        analytics.logEvent(
                            Analytics.Event.CARD_PRESENTED,
                            Analytics.ParamKey.ACTION_CONTEXT,
                            Analytics.Event.RECIPES_LIST.value
                        )
                        (activity as? BaseActivity<*, *>)?.showLoyaltyCardDialog()
                    }
                }
                // Every menu click is reported as handled, including ids matched by neither
                // branch.
                true
            }
            toolbar.setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }

        initUi()

        // A section with id "-1" loads the favourites and hides the search field.
        if (section?.id == "-1") {
            etSearch.gone()

            presenter.getFavouriteRecipes()
        } else {
            etSearch.visible()

            // If there is no section, no filters string or the decode yields null, the chain ends
            // in null and the elvis loads with an empty map, leaving filtersMap empty.
            section?.filters
                ?.let { decodeQueryString(it) }
                ?.let { filters ->
                    filtersMap = filters
                    presenter.getRecipes(filters)
                }
                ?: presenter.getRecipes(mapOf())
        }
    }

    override fun updateHeader() {
        (activity as? MainActivity)?.updateHeader(animate = false, showBackButton = true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_FILTERS && resultCode == Activity.RESULT_OK && data != null) {
            recipeFilters = data.getParcelableExtra("extra-filters")

            // The local map shadows the field, so the field keeps only the section filters and
            // each new result merges with those, not with earlier picks. Screen values override
            // section values on the same key: section {a=1} plus screen {a=2, b=3} gives {a=2,
            // b=3}.
            val filtersMap = hashMapOf<String, String>()
            filtersMap.putAll(this.filtersMap)
            recipeFilters?.filtersMap?.let { filtersMap.putAll(it) }

            presenter.getRecipes(filtersMap)
        }
    }

    private fun initUi() {
        // The progress child stays visible until the first setRecipes call.
        vaContainer.displayedChild = VIEW_PROGRESS

        rvRecipes.layoutManager = LinearLayoutManager(context)
        modelAdapter = ModelAdapter {
            SectionRecipeItem(it, R.layout.view_item_recipe)
        }

        // An item matches when its name or description contains the typed text, ignoring case and
        // accents, so "cafe" matches "Café"; null fields are skipped.
        modelAdapter.itemFilter.filterPredicate = { item, constraint ->
            arrayOf(item.recipe.name, item.recipe.description)
                .filterNotNull()
                .any { string ->
                    string.stripAccents().contains(constraint.toString().stripAccents(), true)
                }
        }

        rvRecipes.adapter = FastAdapter.with(modelAdapter)
            .apply {
                // Opens the details screen by recipe id and reports the click as handled.
                onClickListener = { _, _, item, _ ->
                    context?.let {
                        startActivity(RecipeDetailsActivity.newIntent(it, item.recipe.id))
                    }
                    true
                }
            }

        etSearch.afterTextChanged {
            // The callback gets the number of matching items; zero shows the empty state even
            // though recipes are loaded.
            modelAdapter.itemFilter.filter(it) { i ->
                vaListContainer?.displayedChild = if (i == 0) VIEW_LIST_EMPTY else VIEW_LIST_CONTENT
            }
        }
    }

    /**
     * Replaces the whole adapter content, so each presenter result discards the previous list.
     */
    override fun setRecipes(recipes: List<Recipe>) {
        modelAdapter.clear()
        modelAdapter.add(recipes)

        vaContainer.displayedChild = VIEW_CONTENT
        // An empty result shows the empty state instead of a blank list.
        vaListContainer.displayedChild =
            if (recipes.isNotEmpty()) VIEW_LIST_CONTENT else VIEW_LIST_EMPTY
    }
}
