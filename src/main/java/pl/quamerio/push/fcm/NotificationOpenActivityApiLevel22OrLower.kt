/*
 * Adds only a public, JVM-visible map from Int keys to views onto the base activity.
 */
package pl.quamerio.push.fcm

import android.view.View

class NotificationOpenActivityApiLevel22OrLower : NotificationOpenActivityBase() {

    @JvmField
    var views3: MutableMap<Int, View> = mutableMapOf()

}
