/*
 * Maps each visibility level to a name and an Android integer value.
 */
package pl.quamerio.push.service.model

enum class Visibility(private val value: String, val androidValue : Int) {
    PUBLIC("public", 1),
    PRIVATE("private", 0),
    SECRET("secret", -1)

}
