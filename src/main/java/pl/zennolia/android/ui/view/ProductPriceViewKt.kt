/*
 * Formats a price through a string resource, giving an empty string when the context is null; the
 * receiver form only forwards.
 */
@file:JvmName("ProductPriceViewKt")

package pl.zennolia.android.ui.view

import android.content.Context

import pl.zennolia.android.R

fun getPriceFormattedString(price: Float?, context: Context?): String {
    return context?.getString(R.string.item_product_price, price).orEmpty()
}

@JvmName("getPriceFormattedStringOf")
fun Float?.getPriceFormattedString(context: Context?): String = getPriceFormattedString(this, context)
