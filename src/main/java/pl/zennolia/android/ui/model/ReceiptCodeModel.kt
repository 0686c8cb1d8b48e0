/*
 * Receipt code data with four required strings, usable wherever a ListItem is expected.
 */
package pl.zennolia.android.ui.model

data class ReceiptCodeModel (
    val mainCode: String,
    val helperCode: String,
    val codeNumber: String,
    val sysNumber: String
) : ListItem
