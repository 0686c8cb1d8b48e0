/*
 * Builds DeliveryProducts number-and-quantity pairs from ProductModel items.
 */
package pl.zennolia.android.mapper

import pl.zennolia.android.service.model.DeliveryProducts
import pl.zennolia.android.ui.model.ProductModel

fun ProductModel.toDeliveryCostModel(): DeliveryProducts {
    return DeliveryProducts(number = number.orEmpty(), quantity = quantityAsString)
}


/**
 * A null list yields an empty list and null entries are dropped, so [a, null, b] gives two items.
 */
fun List<ProductModel?>?.toDeliveryCostModelList(): List<DeliveryProducts> {
    return this?.mapNotNull { productModel ->
        productModel?.toDeliveryCostModel()
    } ?: emptyList()
}
