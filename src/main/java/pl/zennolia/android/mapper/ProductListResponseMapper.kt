/*
 * Maps a paged product list response to its UI model, converting each product.
 */
package pl.zennolia.android.mapper

import pl.zennolia.android.service.model.ProductListResponse
import pl.zennolia.android.ui.model.ProductListResponseModel

fun ProductListResponse.toProductListResponseModel() = ProductListResponseModel(
    count = count,
    next = next,
    previous = previous,
    results = results?.mapNotNull { product -> product?.toProductModel()}
)
