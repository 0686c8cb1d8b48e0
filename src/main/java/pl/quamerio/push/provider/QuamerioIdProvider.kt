package pl.quamerio.push.provider

import android.content.Context
import pl.quamerio.push.extension.getStringResourceByName

/**
 * The five ids the SDK needs, read from the app's string resources of these names; null when the
 * app does not define one.
 */
object QuamerioIdProvider {

    private var context: Context? = null

    fun setContext(context: Context) {
        this.context = context
    }

    fun getQuamerioAppId() = context?.getStringResourceByName("quamerio_app_id")

    fun getQuamerioToken() = context?.getStringResourceByName("quamerio_token")

    fun getQuamerioSecret() = context?.getStringResourceByName("quamerio_secret")

    /** The Firebase project id, as the google-services resources name it. */
    fun getFcmProjectId() = context?.getStringResourceByName("project_id")

    fun getQuamerioEventsToken() = context?.getStringResourceByName("quamerio_events_token")
}
