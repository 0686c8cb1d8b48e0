/*
 * Holds two optional Boolean flags, cnc and delivery, each defaulting to null.
 */
package pl.zennolia.android.service.model

data class ClickAndCollectSettingsResponse (
    val cnc: Boolean? = null,
    val delivery: Boolean? = null
)
