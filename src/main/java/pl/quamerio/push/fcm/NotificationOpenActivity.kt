/*
 * Adds only a public, JVM-visible map from Int keys to views onto the base activity.
 */
package pl.quamerio.push.fcm

import android.view.View

class NotificationOpenActivity : NotificationOpenActivityBase() {

    @JvmField
    var views2: MutableMap<Int, View> = mutableMapOf()

}
