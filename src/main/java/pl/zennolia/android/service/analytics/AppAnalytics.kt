/*
 * Implements Analytics by sending each event to every service whose flag is set on it. The
 * single-pair and no-parameter overloads both lead into the map overload. Facebook and Firebase
 * receive a Bundle, and Quamerio receives a String map. Each of these attaches the logged-in flag,
 * read from UserData at the moment of the call.
 */
package pl.zennolia.android.service.analytics

import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.analytics.Analytics.Event
import pl.zennolia.android.service.analytics.Analytics.ParamKey
import pl.quamerio.push.analytics.QuamerioAnalytics

class AppAnalytics(
    private val facebookAnalytics: AppEventsLogger,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val quamerioAnalytics: QuamerioAnalytics
) : Analytics {

    override fun logEvent(event: Event) {
        logEvent(event, mapOf())
    }

    override fun logEvent(event: Event, paramKey: ParamKey, paramValue: String) {
        logEvent(event, mapOf(paramKey to paramValue))
    }

    override fun logEvent(event: Event, params: Map<ParamKey, String>) {
        // The flags are checked independently. For example, SIGN_IN (false, true, true) goes to
        // Firebase and Quamerio, and PRODUCT_ADDED_TO_SHOPPING_CART (true, true, false) goes to
        // Facebook and Firebase.
        if (event.facebook) logFacebookEvent(event, params)
        if (event.firebase) logFirebaseEvent(event, params)
        if (event.quamerio) logQuamerioEvent(event, params)
    }

    private fun logFacebookEvent(event: Event, params: Map<ParamKey, String>) {
        facebookAnalytics.logEvent(
            event.value,
            params.toBundle()
        )
    }

    private fun logFirebaseEvent(event: Event, params: Map<ParamKey, String>) {
        firebaseAnalytics.logEvent(
            event.value,
            params.toBundle()
        )
    }

    private fun logQuamerioEvent(event: Event, params: Map<ParamKey, String>) {
        // ParamKey keys are replaced by their value strings. The map + operator lets its right
        // side win, so the logged-in entry replaces any caller entry under the same key.
        QuamerioAnalytics.trackEvent(
            event.value,
            params.map { (key, value) -> key.value to value }.toMap() + (Analytics.KEY_IS_LOGGED_ID to UserData.loggedIn.toString())
        )
    }

    /**
     * A new Bundle is built on each call, so Facebook and Firebase each get their own copy.
     */
    private fun Map<ParamKey, String>.toBundle(): Bundle {
        val bundle = Bundle()
        entries.forEach { (key, value) ->
            bundle.putString(key.value, value)
        }
        // This is written after the caller's entries, so a matching key would be overwritten.
        bundle.putString(Analytics.KEY_IS_LOGGED_ID, UserData.loggedIn.toString())
        return bundle
    }
}
