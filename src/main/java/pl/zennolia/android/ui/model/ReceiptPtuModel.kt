/*
 * Holds type, nullable brutto and netto, and a non-null ratio.
 */
package pl.zennolia.android.ui.model

data class ReceiptPtuModel(
    val type: String?,
    val brutto: Double?,
    val netto: Double?,
    val ratio: Double
): ListItem
