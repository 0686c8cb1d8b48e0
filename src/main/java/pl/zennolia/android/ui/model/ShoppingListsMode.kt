/*
 * Lists three shopping list modes; no data or behaviour is attached to them.
 */
package pl.zennolia.android.ui.model

enum class ShoppingListsMode {
    CREATE,
    MANAGE,
    SELECT
}
