/*
 * Supplies four section lists (home, promotional, recipes and loyalty). Each comes from its own
 * parameterless SectionsService call and is returned as a Single of Section, with no merging or
 * filtering.
 */
package pl.zennolia.android.service.repository

import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import pl.zennolia.android.service.api.SectionsService
import pl.zennolia.android.service.model.Section

@Singleton
class NetworkSectionsRepository @Inject constructor(private val sectionsService: SectionsService) :
    SectionsRepository {

    /**
     * Nothing is cached, so every call to any of these getters calls the service again.
     */
    override fun getHomeSections(): Single<List<Section>> =
        sectionsService.homeSections()

    override fun getPromotionalSections(): Single<List<Section>> =
        sectionsService.promotionalSections()

    override fun getRecipesSections(): Single<List<Section>> =
        sectionsService.recipesSections()

    override fun getLoyaltySections(): Single<List<Section>> =
        sectionsService.loyaltySections()
}
