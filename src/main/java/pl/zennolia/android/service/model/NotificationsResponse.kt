/*
 * Holds a notification's display fields, all nullable and defaulting to null, and maps its raw
 * action string to an enum constant.
 */
package pl.zennolia.android.service.model

data class NotificationsResponse(
        val action: String? = null,
        val actionContext: String? = null,
        val buttons: List<ButtonModel>? = null,
        val image: String? = null,
        val shouldShow: Boolean? = null,
        val text: String? = null,
        val textColor: String? = null,
        val title: String? = null,
        val titleColor: String? = null
) {
    /**
     * A null or unmatched action gives UNKNOWN, never null.
     */
    fun getActionType() = NotificationsResponseActionType.fromString(action)
}
