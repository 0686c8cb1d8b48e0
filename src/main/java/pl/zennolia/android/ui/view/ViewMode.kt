/*
 * Lists the contexts a quantity view runs in; PRODUCT_DIALOG enables the stock rollback.
 */
package pl.zennolia.android.ui.view

enum class ViewMode {
    SHOPPING_CART,
    PRODUCT_DIALOG,
}
