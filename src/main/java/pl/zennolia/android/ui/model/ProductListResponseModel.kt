/*
 * Holds an optional count, next and previous strings, and a list of product results.
 */
package pl.zennolia.android.ui.model

data class ProductListResponseModel(
    val count: Int? = null,
    val next: String? = null,
    val previous: String? = null,
    val results: List<ProductModel>? = null
)
