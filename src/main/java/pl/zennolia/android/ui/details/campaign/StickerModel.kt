/*
 * Data for one sticker slot, as read by StickerItem.
 */
package pl.zennolia.android.ui.details.campaign

data class StickerModel(val number: Int, val collected: Boolean, val image: String?, val redeemable: Boolean, val info: String?)
