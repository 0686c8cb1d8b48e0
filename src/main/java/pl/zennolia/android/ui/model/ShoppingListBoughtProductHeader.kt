/*
 * An empty ListItem implementation with no state or behaviour of its own.
 */
package pl.zennolia.android.ui.model

class ShoppingListBoughtProductHeader : ListItem {
}
