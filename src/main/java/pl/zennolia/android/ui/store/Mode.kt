/*
 * Selects whether store details set the main store or click-and-collect store.
 */
package pl.zennolia.android.ui.store

enum class Mode {
    MAIN,
    CART
}
