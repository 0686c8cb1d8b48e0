package pl.quamerio.push.fcm

import android.view.View
import app.push3.NotificationActivity

class NotificationOpenActivityApiLevel22OrLower : NotificationActivity() {

    /**
     * Exposed to Java as a plain field with no getter or setter.
     */
    @JvmField
    var views3: MutableMap<Int, View> = mutableMapOf()

}
