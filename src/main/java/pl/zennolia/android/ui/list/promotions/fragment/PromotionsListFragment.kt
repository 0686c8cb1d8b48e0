/*
 * Shows a searchable list of promotional banners, optionally titled by a section. onViewCreated
 * sets up the toolbar from the arguments, builds the adapter and search in initUi, and then asks
 * the presenter to load. The presenter calls showProgress, and later setPromotions, which fills
 * the adapter and switches two ViewAnimators. vaContainer switches between progress and content,
 * and vaListContainer switches between the list and the empty view. Typing in etSearch re-filters
 * the adapter and updates the empty view from the result count.
 */
package pl.zennolia.android.ui.list.promotions.fragment

import android.os.Bundle
import android.view.View
import android.widget.ViewAnimator
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ModelAdapter
import pl.zennolia.android.R
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.analytics.Analytics
import pl.zennolia.android.service.model.PromotionalBanner
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.ui.base.BaseFragment
import pl.zennolia.android.ui.common.HeaderListFragment
import pl.zennolia.android.ui.details.promotion.PromotionDetailsActivity
import pl.zennolia.android.ui.main.MainActivity
import pl.zennolia.android.ui.model.SectionModel
import pl.zennolia.android.ui.view.sections.adapter.SectionPromotionalBannerItem
import pl.zennolia.android.util.afterTextChanged
import pl.zennolia.android.util.getString
import pl.zennolia.android.util.stripAccents
import pl.zennolia.android.util.tint
import pl.zennolia.android.util.tintIcon

class PromotionsListFragment : BaseFragment<PromotionsListPresenter, PromotionsListView>(),
    PromotionsListView,
    HeaderListFragment {

    companion object {
        const val EXTRA_SECTION = "extra-section"
        private const val EXTRA_SHOW_SEARCH_TITLE = "extra-show-search-title"

        /**
         * Child indexes for vaListContainer.
         */
        private const val VIEW_LIST_CONTENT = 0
        private const val VIEW_LIST_EMPTY = 1

        /**
         * Child indexes for vaContainer; the values overlap those above but apply to a different
         * animator.
         */
        private const val VIEW_PROGRESS = 0
        private const val VIEW_CONTENT = 1

        fun newInstance(sectionModel: SectionModel? = null, showSearchTitle: Boolean = false): PromotionsListFragment {
            return PromotionsListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_SECTION, sectionModel)
                    putBoolean(EXTRA_SHOW_SEARCH_TITLE, showSearchTitle)
                }
            }
        }
    }

    override val layoutResId: Int = R.layout.fragment_promotions_list

    /**
     * Assigned in initUi; setPromotions uses it, so initUi must have run first.
     */
    private lateinit var modelAdapter: ModelAdapter<PromotionalBanner, SectionPromotionalBannerItem>

    private var section: SectionModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateHeader()

        section = arguments?.getParcelable(EXTRA_SECTION)

        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        // findViewById returns null when the layout has no toolbar; then the title, the menu and
        // back navigation are all skipped.
        if (toolbar != null) {
            val showSearchTitle = arguments?.getBoolean(EXTRA_SHOW_SEARCH_TITLE, false) == true

            // The search title takes priority: with showSearchTitle true and a section named
            // "Sale", the toolbar shows the search string, not "Sale". With neither, the title is
            // empty.
            toolbar.title = if (showSearchTitle) {
                toolbar.getString(R.string.activity_promotions_list_search_title)
            } else {
                section?.name ?: ""
            }
            toolbar.navigationIcon =
                toolbar.context?.getDrawable(R.drawable.ic_back)?.tint(toolbar.context, R.color.primary)

            // The loyalty-card menu depends on login state read once, when the view is created.
            if (UserData.loggedIn) {
                toolbar.inflateMenu(R.menu.menu_loyalty_card)
                toolbar.menu.tintIcon(toolbar.context, R.id.action_show_loyalty_card, R.color.primary)
                toolbar.setOnMenuItemClickListener { menuItem ->
                    if (menuItem.itemId == R.id.action_show_loyalty_card) {
                        analytics.logEvent(
                            Analytics.Event.CARD_PRESENTED,
                            Analytics.ParamKey.ACTION_CONTEXT,
                            Analytics.Event.PROMOTIONS_LIST.value
                        )
                        (activity as? BaseActivity<*, *>)?.showLoyaltyCardDialog()
                    }
                    // Returning true reports every menu click as handled, including ids other than
                    // the loyalty card.
                    true
                }
            }
            toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        }

        // Must precede getPromotions so that modelAdapter exists before setPromotions can be
        // called.
        initUi()

        presenter.getPromotions()
    }

    /**
     * Only acts when the host is MainActivity; inside PromotionsListActivity the cast yields null
     * and nothing happens.
     */
    override fun updateHeader() {
        (activity as? MainActivity)?.updateHeader(false, centralLogo = true)
    }

    private fun initUi() {
        requireView().findViewById<RecyclerView>(R.id.rvPromotions).apply {
            layoutManager = LinearLayoutManager(context)
        }

        modelAdapter = ModelAdapter { SectionPromotionalBannerItem(it) }
        // An item matches when its name or description contains the typed text, compared
        // case-insensitively after both sides pass through stripAccents. Null fields are dropped
        // first, so a banner with a null name is matched on its description alone.
        modelAdapter.itemFilter.filterPredicate = { item, constraint ->
            arrayOf(item.promotionalBanner.name, item.promotionalBanner.description)
                .filterNotNull()
                .any { text ->
                    text.stripAccents().contains(constraint.toString().stripAccents(), true)
                }
        }

        requireView().findViewById<RecyclerView>(R.id.rvPromotions).adapter =
            FastAdapter.with(modelAdapter).also {
                // A click opens the banner's details by name and id; if the fragment is detached
                // and context is null, nothing starts. The click is still reported as consumed.
                it.onClickListener = { _, _, item, _ ->
                    context?.let {
                        startActivity(
                            PromotionDetailsActivity.newIntent(
                                it,
                                item.promotionalBanner.name,
                                item.promotionalBanner.id
                            )
                        )
                    }
                    true
                }
            }

        // Each text change reruns the filter, and its callback switches to the empty view when
        // zero banners match, otherwise back to the list.
        requireView().findViewById<AppCompatEditText>(R.id.etSearch).afterTextChanged { text ->
            modelAdapter.itemFilter.filter(text) { resultCount ->
                requireView().findViewById<ViewAnimator>(R.id.vaListContainer)?.displayedChild = if (resultCount == 0) {
                    VIEW_LIST_EMPTY
                } else {
                    VIEW_LIST_CONTENT
                }
            }
        }
    }

    override fun setPromotions(promotions: List<PromotionalBanner>) {
        // add appends to whatever the adapter already holds.
        modelAdapter.add(promotions)
        // An empty result from the repository shows the empty view; vaContainer is then switched
        // to content, replacing the progress shown by showProgress.
        requireView().findViewById<ViewAnimator>(R.id.vaListContainer)?.displayedChild =
            if (modelAdapter.adapterItemCount == 0) VIEW_LIST_EMPTY else VIEW_LIST_CONTENT
        requireView().findViewById<ViewAnimator>(R.id.vaContainer).displayedChild = VIEW_CONTENT
    }

    override fun showProgress() {
        requireView().findViewById<ViewAnimator>(R.id.vaContainer).displayedChild = VIEW_PROGRESS
    }
}
