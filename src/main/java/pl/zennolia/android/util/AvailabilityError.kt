package pl.zennolia.android.util

import pl.zennolia.android.ui.model.ProductModel

/**
 * Both lists are var and may be replaced after construction.
 */
data class AvailabilityError(var errors: List<String>, var errorProducts: List<ProductModel>)
