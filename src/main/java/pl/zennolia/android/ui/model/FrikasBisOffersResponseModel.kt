/*
 * Holds one page of offers: a count, next/previous page links and the products.
 */
package pl.zennolia.android.ui.model

data class FrikasBisOffersResponseModel(
    val count: Int?,
    val next: String?,
    val previous: String?,
    val results: List<FrikasBisOffersProductModel>
)
