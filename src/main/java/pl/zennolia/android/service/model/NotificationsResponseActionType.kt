/*
 * Lists the notification action kinds and turns raw strings into them.
 */
package pl.zennolia.android.service.model

enum class NotificationsResponseActionType (private val value: String) {
  DELIVERY("delivery"),
  EMPLOYEE("employee"),
  MTA("mta"),
  OPEN_URL("open_url"),
  UNKNOWN(""); // Other unknown type

  companion object {
    /**
     * Compares against constant names ignoring case, so "open_url" gives OPEN_URL, and null or no
     * match gives UNKNOWN.
     */
    fun fromString(value: String?) =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
  }
}
