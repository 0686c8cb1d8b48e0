/*
 * Holds one page of products with a count and next and previous strings; unlike most models here,
 * these fields have no defaults, so each must be passed.
 */
package pl.zennolia.android.service.model

data class FrikasBisOffersResponse(
        val count: Int?,
        val next: String?,
        val previous: String?,
        val results: List<FrikasBisOffersProduct>?
)
