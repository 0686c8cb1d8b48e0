/*
 * Carries a receipt's PTU total as a non-null Double ListItem.
 */
package pl.zennolia.android.ui.model

data class ReceiptTotalPtuModel(
    val sumPtu: Double
) : ListItem
