/*
 * Pairs a mutable list of error messages with a mutable list of products; both are reassignable.
 */
package pl.zennolia.android.util

import pl.zennolia.android.ui.model.ProductModel

data class AvailabilityError(var errors: MutableList<String>, var errorProducts: MutableList<ProductModel>)
