/*
 * Holds a receipt's id and its sum as one ListItem entry.
 */
package pl.zennolia.android.ui.model

data class ReceiptSummaryModel(
    val id: String,
    val sum: Double
) : ListItem
