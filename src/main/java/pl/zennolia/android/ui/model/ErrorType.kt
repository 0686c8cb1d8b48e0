/*
 * Separates two kinds of error: one about quantity and one about price.
 */
package pl.zennolia.android.ui.model

enum class ErrorType {
    QUANTITY,
    PRICE
}
