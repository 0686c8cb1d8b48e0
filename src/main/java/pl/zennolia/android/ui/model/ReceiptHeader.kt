/*
 * Wraps one nullable text as a ListItem, nothing more.
 */
package pl.zennolia.android.ui.model

class ReceiptHeader(val text: String?): ListItem
