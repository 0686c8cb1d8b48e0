/*
 * Turns packaging responses into PackingMethodModel items one by one, copying each field
 * unchanged.
 */
package pl.zennolia.android.mapper

import pl.zennolia.android.service.model.PackagingResponse
import pl.zennolia.android.service.model.PackingMethodModel

/**
 * toPackingMethodModel returns a non-null value, so mapNotNull keeps every element and the output
 * size equals the input size.
 */
fun List<PackagingResponse>.toPackingModelList(): List<PackingMethodModel> {
    return mapNotNull { packagingResponse ->
        packagingResponse.toPackingMethodModel()
    }
}


fun PackagingResponse.toPackingMethodModel(): PackingMethodModel {
    return PackingMethodModel(
        description = description,
        id = id,
        lockedQuantity = lockedQuantity,
        name = name,
        photo = photo,
        price = price,
        quantity = quantity
    )
}
