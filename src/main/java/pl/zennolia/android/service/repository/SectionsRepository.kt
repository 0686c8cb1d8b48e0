/*
 * Declares four section queries (home, promotional, loyalty and recipes), each delivering one list
 * of Section through an RxJava Single.
 */
package pl.zennolia.android.service.repository

import io.reactivex.Single
import pl.zennolia.android.service.model.Section

interface SectionsRepository {
    fun getHomeSections(): Single<List<Section>>

    fun getPromotionalSections(): Single<List<Section>>

    fun getLoyaltySections(): Single<List<Section>>

    fun getRecipesSections(): Single<List<Section>>
}
