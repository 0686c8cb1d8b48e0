/*
 * Shows a searchable list of brands. onViewCreated sets up the toolbar from the fragment
 * arguments, builds the list and its filter in initUi, then asks the presenter for brands. The
 * presenter calls showProgress when loading starts and setBrands when it succeeds, which fills the
 * adapter and moves the outer ViewAnimator from progress to content. Text typed in the search
 * field filters by brand name or description, ignoring case and accents, and the inner
 * ViewAnimator shows an empty state when nothing matches. Tapping a brand opens its details
 * screen.
 */
package pl.zennolia.android.ui.list.brands.fragment

import android.os.Bundle
import android.view.View
import android.widget.ViewAnimator
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ModelAdapter
import pl.zennolia.android.R
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.analytics.Analytics
import pl.zennolia.android.service.model.Brand
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.ui.base.BaseFragment
import pl.zennolia.android.ui.common.HeaderListFragment
import pl.zennolia.android.ui.details.brands.BrandDetailsActivity
import pl.zennolia.android.ui.main.MainActivity
import pl.zennolia.android.ui.model.SectionModel
import pl.zennolia.android.ui.view.sections.adapter.ListBrandItem
import pl.zennolia.android.util.afterTextChanged
import pl.zennolia.android.util.getString
import pl.zennolia.android.util.stripAccents
import pl.zennolia.android.util.tint
import pl.zennolia.android.util.tintIcon

class BrandsListFragment : BaseFragment<BrandsListPresenter, BrandsListView>(), BrandsListView, HeaderListFragment {

    override val layoutResId = R.layout.fragment_brands_list

    /**
     * Created in initUi. setBrands and the search listener both use it, so it must exist before
     * the presenter delivers brands.
     */
    private lateinit var modelAdapter: ModelAdapter<Brand, ListBrandItem>

    /**
     * Read from the arguments in onViewCreated; it is null when no section was passed to
     * newInstance.
     */
    private var section: SectionModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateHeader()
        section = arguments?.getParcelable(EXTRA_SECTION)
        view.findViewById<Toolbar>(R.id.toolbar)?.run {
            // A missing argument bundle or flag falls back to the regular title.
            title = if (arguments?.getBoolean(EXTRA_SHOW_SEARCH_TITLE, false) ?: false)
                getString(R.string.activity_brands_list_search_title)
            else
                getString(R.string.activity_brands_list_title)
            navigationIcon = context?.getDrawable(R.drawable.ic_back)?.tint(context, R.color.primary)
            setNavigationOnClickListener { activity?.onBackPressed() }
            // The loyalty card menu is added only if the user is logged in when the view is
            // created.
            if (UserData.loggedIn) {
                inflateMenu(R.menu.menu_loyalty_card)
                menu.tintIcon(context, R.id.action_show_loyalty_card, R.color.primary)
                setOnMenuItemClickListener {
                    if (it.itemId == R.id.action_show_loyalty_card) {
                        analytics.logEvent(Analytics.Event.CARD_PRESENTED, Analytics.ParamKey.ACTION_CONTEXT, Analytics.Event.BRANDS_LIST.value)
                        (activity as? BaseActivity<*, *>)?.showLoyaltyCardDialog()
                    }
                    // Returning true marks every menu click as handled, including clicks on items
                    // other than the loyalty card.
                    true
                }
            }
        }
        // initUi must run before getBrands so that modelAdapter is set before setBrands can use
        // it.
        initUi()
        presenter.getBrands()
        analytics.logEvent(Analytics.Event.BRANDS_LIST)
    }

    override fun updateHeader() {
        (activity as? MainActivity)?.updateHeader(false, showHomeIcon = true)
    }

    private fun initUi() {
        requireView().findViewById<RecyclerView>(R.id.rvBrands).apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        modelAdapter = ModelAdapter<Brand, ListBrandItem>({ ListBrandItem(it) }).apply {
            // The query and both brand fields have accents stripped and are compared ignoring
            // case, so the query "cafe" matches a brand named "Café". A brand matches if either
            // field contains the query.
            itemFilter.filterPredicate = { item: ListBrandItem, constraint: CharSequence? ->
                item.brand.name.stripAccents().contains(constraint.toString().stripAccents(), true) ||
                        item.brand.description.stripAccents().contains(constraint.toString().stripAccents(), true)
            }
        }

        requireView().findViewById<RecyclerView>(R.id.rvBrands).apply {
            adapter = FastAdapter.with(modelAdapter).apply {
                // Returning true consumes the click. If the fragment has no context, nothing
                // opens.
                onClickListener = { _, _, item, _ ->
                    this@BrandsListFragment.context?.let { startActivity(BrandDetailsActivity.newIntent(it, item.brand)) }
                    true
                }
            }
        }

        requireView().findViewById<AppCompatEditText>(R.id.etSearch).afterTextChanged {
            // The callback gets the number of matching items. Zero switches the inner animator to
            // its empty child, and any other count shows the list.
            modelAdapter.itemFilter.filter(it, { filteredSize ->
                requireView().findViewById<ViewAnimator>(R.id.vaListContainer)?.run {
                    displayedChild = if (filteredSize == 0) VIEW_LIST_EMPTY else VIEW_LIST_CONTENT
                }
            })
        }
    }

    override fun showProgress() {
        requireView().findViewById<ViewAnimator>(R.id.vaContainer).displayedChild = VIEW_PROGRESS
    }

    override fun setBrands(brands: List<Brand>) {
        // add appends to whatever the adapter already holds before the outer animator switches to
        // content.
        modelAdapter.add(brands)
        requireView().findViewById<ViewAnimator>(R.id.vaContainer).displayedChild = VIEW_CONTENT
    }

    companion object {

        fun newInstance(sectionModel: SectionModel? = null, showSearchTitle: Boolean = false): BrandsListFragment {
            return BrandsListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_SECTION, sectionModel)
                    putBoolean(EXTRA_SHOW_SEARCH_TITLE, showSearchTitle)
                }
            }
        }

        /**
         * These are child indexes. The first pair is for vaContainer and the second for
         * vaListContainer, so each must match the order of children in the layout.
         */
        private const val VIEW_PROGRESS = 0
        private const val VIEW_CONTENT = 1
        private const val VIEW_LIST_CONTENT = 0
        private const val VIEW_LIST_EMPTY = 1
        /**
         * The key strings are the same as the activity's extras, but here they key the fragment
         * arguments bundle built in newInstance.
         */
        private const val EXTRA_SECTION = "extra-section"
        private const val EXTRA_SHOW_SEARCH_TITLE = "extra-show-search-title"
    }

}
