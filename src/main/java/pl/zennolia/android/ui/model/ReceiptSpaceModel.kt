/*
 * Stateless list item with no fields or members of its own.
 */
package pl.zennolia.android.ui.model

class ReceiptSpaceModel : ListItem
