/*
 * Enumerates the action kinds, each paired with the string form used for it.
 */
package pl.quamerio.push.fcm.action

enum class ActionType(val value: String) {
    BROWSER("BROWSER"),
    WEBVIEW("WEBVIEW"),
    DEEPLINK("DEEPLINK"),
    NONE("NONE")
}
