/*
 * Callbacks the presenter uses to push the full section list or one refreshed favourites section.
 */
package pl.zennolia.android.ui.section.recipes

import pl.zennolia.android.ui.base.BaseView
import pl.zennolia.android.ui.model.SectionModel

interface RecipesView : BaseView {

    fun setSections(sections: List<SectionModel>)

    fun setFavouriteRecipesSection(section: SectionModel)

}
