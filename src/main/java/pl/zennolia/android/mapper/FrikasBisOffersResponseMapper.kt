/*
 * Converts a paged offers response into its UI model, copying count, next and previous and mapping
 * each result.
 */
package pl.zennolia.android.mapper

import pl.zennolia.android.service.model.FrikasBisOffersResponse
import pl.zennolia.android.ui.model.FrikasBisOffersResponseModel

/**
 * A null results list becomes empty and null entries are skipped.
 */
fun FrikasBisOffersResponse.toFrikasBisOffersResponseModel() = FrikasBisOffersResponseModel(
    count = count,
    next = next,
    previous = previous,
    results = results?.mapNotNull { frikasBisOffersProduct ->
        frikasBisOffersProduct?.toFrikasBisOffersProductModel()
    } ?: emptyList()
)
