/*
 * Holds a button's colours, label text and order, each optional and null by default.
 */
package pl.zennolia.android.service.model

data class ButtonModel(
        val backgroundColor: String? = null,
        val order: Int? = null,
        val text: String? = null,
        val textColor: String? = null
)
