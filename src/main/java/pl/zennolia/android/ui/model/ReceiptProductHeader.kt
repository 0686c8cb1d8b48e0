/*
 * Marker list item carrying no state or members of its own.
 */
package pl.zennolia.android.ui.model

class ReceiptProductHeader: ListItem
