/*
 * Lists the entries of the home screen search, each tying a display position, an icon, a title
 * string and an analytics search term together.
 */
package pl.zennolia.android.ui.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import pl.zennolia.android.R
import pl.zennolia.android.service.analytics.Analytics

/**
 * Position runs from 0 to 4 with no repeats but differs from declaration order; sorting by
 * position gives PROMOTIONS, RECIPES, PRODUCTS, OUR_BRANDS, WINES.
 */
enum class SearchItem(
    val position: Int,
    @DrawableRes val iconResId: Int,
    @StringRes val nameResId: Int,
    val homeScreenSearchTerm: Analytics.HomeScreenSearchTerm
) {
    OUR_BRANDS(3, R.drawable.ic_our_brands, R.string.list_item_search_our_brands_title, Analytics.HomeScreenSearchTerm.BRANDS),
    PRODUCTS(2, R.drawable.ic_coupons, R.string.list_item_search_products_title, Analytics.HomeScreenSearchTerm.PRODUCTS),
    PROMOTIONS(0, R.drawable.ic_star, R.string.list_item_search_promotions_title, Analytics.HomeScreenSearchTerm.PROMOTION),
    RECIPES(1, R.drawable.ic_recipes, R.string.list_item_search_recipes_title, Analytics.HomeScreenSearchTerm.RECIPES),
    WINES(4, R.drawable.ic_scan_code, R.string.list_item_search_wines_title, Analytics.HomeScreenSearchTerm.SCAN)
}
