/*
 * Shows the recipe sections in a scrolling list, with a progress child in a ViewAnimator until the
 * data arrives. onViewCreated sets the header, wires clicks on sections, shows progress,
 * subscribes to favourite-update events on RxBus and asks the presenter for all sections. The
 * presenter answers through setSections, which fills the scroll view and switches to content.
 * Later favourite events make the presenter rebuild only the favourites section, which
 * setFavouriteRecipesSection puts at position 0. The bus subscription lives from onViewCreated
 * until onDestroyView.
 */
package pl.zennolia.android.ui.section.recipes

import android.os.Bundle
import android.view.View
import android.widget.ViewAnimator
import androidx.fragment.app.Fragment
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.fragment_recipes.*
import pl.zennolia.android.R
import pl.zennolia.android.service.model.ObjectType
import pl.zennolia.android.service.model.Recipe
import pl.zennolia.android.ui.base.BaseFragment
import pl.zennolia.android.ui.common.HeaderFragment
import pl.zennolia.android.ui.common.NavigationDelegate
import pl.zennolia.android.ui.details.recipe.RecipeDetailsActivity
import pl.zennolia.android.ui.list.recipes.fragment.RecipesListFragment
import pl.zennolia.android.ui.main.MainActivity
import pl.zennolia.android.ui.model.SectionModel
import pl.zennolia.android.ui.view.sections.SectionsScrollView
import pl.zennolia.android.util.RxBus
import pl.zennolia.android.util.UpdateFavouriteRecipesEvent

class RecipesFragment : BaseFragment<RecipesPresenter, RecipesView>(), RecipesView, HeaderFragment {

    override val layoutResId = R.layout.fragment_recipes

    private var updateFavouriteRecipesDisposable: Disposable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateHeader()

        // Only recipe sections and recipe items react; any other object type is ignored.
        sectionsScrollView.rootActionListener = object : SectionsScrollView.ActionsListener {

            override fun onMoreClicked(section: SectionModel) {
                if (section.objectType == ObjectType.RECIPES) {
                    // The presenter gives its built favourites section the id "-1", so the third
                    // argument is false for that section and true for sections from the
                    // repository.
                    openFragmentOnMoreClicked(RecipesListFragment.newInstance(section, false, section.id != "-1"))
                }
            }

            override fun onItemClicked(objectType: ObjectType?, model: Any?) {
                if (objectType == ObjectType.RECIPES && model is Recipe) {
                    // Does nothing if the fragment is no longer attached to a context.
                    context?.let { ctx -> startActivity(RecipeDetailsActivity.newIntent(ctx, model.id)) }
                }
            }

            override fun onActionInvoked(action: Int) {
                // NOP
            }

        }

        // Progress stays visible until setSections switches to VIEW_CONTENT.
        vaContainer.displayedChild = VIEW_PROGRESS

        // Each event reloads only the favourites section. Errors in the stream are printed and
        // never reach the user.
        updateFavouriteRecipesDisposable = RxBus.listen(UpdateFavouriteRecipesEvent::class.java).subscribeBy(
                onError = { throwable -> throwable.printStackTrace() },
                onNext = {
                    presenter.getFavouriteRecipesSection(getString(R.string.fragment_recipes_favourite_recipes_section))
                }
        )

        // Starts the first full load. The favourites section title is passed as a string resource
        // because the presenter has no context.
        presenter.getRecipesSections(getString(R.string.fragment_recipes_favourite_recipes_section))
    }

    /**
     * Only runs when the host is a MainActivity; under any other host nothing happens.
     */
    override fun updateHeader() {
        (activity as? MainActivity)?.let { mainActivity ->
            mainActivity.updateHeader(false, mainActivity.getString(R.string.fragment_recipes_title))
            mainActivity.updateTabLayoutVisibility()
        }
    }

    override fun onDestroyView() {
        // Disposed before super so that later bus events no longer ask the presenter for data
        // after the views are gone.
        updateFavouriteRecipesDisposable?.dispose()

        super.onDestroyView()
    }

    /**
     * The fragment is added only when the host activity implements NavigationDelegate.
     */
    private fun openFragmentOnMoreClicked(fragment: Fragment) {
        (activity as? NavigationDelegate)?.addFragment(fragment)
    }

    /**
     * Appends the sections to the scroll view's existing list in the order received, with
     * favourites first when present, then redraws once.
     */
    override fun setSections(sections: List<SectionModel>) {
        for (section in sections) {
            sectionsScrollView.sectionsList.add(section)
        }

        sectionsScrollView.refresh()

        vaContainer.displayedChild = VIEW_CONTENT
    }

    override fun setFavouriteRecipesSection(section: SectionModel) {
        // Replaces only the section at position 0; the rest of the list is not reloaded.
        sectionsScrollView.refreshSection(section, 0)
    }

    companion object {

        /**
         * Child indices inside vaContainer: 0 is the progress view, 1 is the sections content.
         */
        private const val VIEW_PROGRESS = 0
        private const val VIEW_CONTENT = 1

        fun getInstance(): RecipesFragment {
            return RecipesFragment()
        }

    }

}
