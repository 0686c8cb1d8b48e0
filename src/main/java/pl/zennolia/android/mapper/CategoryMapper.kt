/*
 * Copies a service Category's id, alert message, name and warning flag into a new CategoryModel.
 */
package pl.zennolia.android.mapper

import pl.zennolia.android.service.model.Category
import pl.zennolia.android.service.model.CategoryModel

fun Category.toCategoryModel(): CategoryModel = CategoryModel(
    id = id,
    alertMsg = alertMsg,
    name = name,
    showWarning = showWarning
)
