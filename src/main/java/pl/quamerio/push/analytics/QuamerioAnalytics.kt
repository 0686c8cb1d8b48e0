/*
 * Validates custom analytics events, turns them into Event records and queues them for upload.
 * trackEvent checks the event name, each parameter key and the optional user-data JSON. If all of
 * these pass, prepareEvent sorts the parameter values by type into the Event's maps, the helper
 * stores the event and EventsService is asked to send it. Both the helper and the context come
 * from init, so before init a call only validates and then does nothing. The typed overloads wrap
 * one key and value into a single-entry map.
 */
package pl.quamerio.push.analytics

import android.content.Context

import java.util.Date

import pl.quamerio.push.Logger
import pl.quamerio.push.database.Event
import pl.quamerio.push.database.EventsDatabaseHelper
import pl.quamerio.push.extension.isJson
import pl.quamerio.push.service.EventsService

@Suppress("unused")
object QuamerioAnalytics {

    /**
     * Limits count characters, and a name or key of exactly 64 characters is still accepted.
     */
    private const val MAX_EVENT_NAME_LENGTH = 64
    private const val MAX_ADDITIONAL_KEY_NAME_LENGTH = 64
    /**
     * Turns milliseconds into whole seconds for both the event timestamp and date params.
     */
    private const val TIME_DIVIDER = 1000
    private const val CHAR_SPACE = " "

    /**
     * Both stay null until init runs; trackEvent's safe calls then skip storage and upload.
     */
    private var eventsDatabaseHelper: EventsDatabaseHelper? = null
    private var context: Context? = null

    @Suppress("MemberVisibilityCanBePrivate")
    internal fun init(context: Context, eventsDatabaseHelper: EventsDatabaseHelper) {
        this.context = context
        this.eventsDatabaseHelper = eventsDatabaseHelper
    }

    @JvmStatic
    fun trackEvent(
        name: String,
        params: Map<String, Any?> = emptyMap(),
        userDataJson: String? = null
    ) {
        // The checks run in this order and the first failure returns without storing; for example
        // "my event" fails on its space. The params check logs its own errors.
        if (isEventNameValid(name).not()) {
            Logger.error("Invalid event name -> $name (Event names can be up to $MAX_EVENT_NAME_LENGTH, can't contain spaces")
            return
        }
        if (areParamsValid(params).not()) {
            return
        }
        if (isUserDataValid(userDataJson).not()) {
            Logger.error("Invalid JSON content in userData")
            return
        }

        eventsDatabaseHelper?.insertEvent(prepareEvent(name, params, userDataJson))
        context?.let { EventsService.enqueueRequest(it) }
    }

    @JvmStatic
    fun trackEvent(
        name: String,
        key: String,
        value: String
    ) = trackEvent(name, mapOf(key to value))

    @JvmStatic
    fun trackEvent(
        name: String,
        key: String,
        value: Int
    ) = trackEvent(name, mapOf(key to value))

    @JvmStatic
    fun trackEvent(
        name: String,
        key: String,
        value: Boolean
    ) = trackEvent(name, mapOf(key to value))

    @JvmStatic
    fun trackEvent(
        name: String,
        key: String,
        value: Date
    ) = trackEvent(name, mapOf(key to value))

    internal fun prepareEvent(
        name: String,
        params: Map<String, Any?>,
        userDataJson: String? = null
    ): Event =
        Event(
            name = name,
            timestamp = (System.currentTimeMillis() / TIME_DIVIDER),
            userData = userDataJson
        ).apply {
            // Null values and types other than String, Int, Boolean and Date match no branch and
            // are dropped without an error; a Long or Double param, for example, is lost.
            params.forEach {
                val key = it.key
                val value = it.value

                when (value) {
                    is String -> stringParams[key] = value
                    is Int -> integerParams[key] = value
                    is Boolean -> booleanParams[key] = value
                    is Date -> dateParams[key] = (value.time / TIME_DIVIDER).toInt()
                }
            }
        }

    /**
     * A missing userData is allowed; any given string must pass isJson.
     */
    private fun isUserDataValid(userDataJson: String? = null): Boolean =
        userDataJson == null || userDataJson.isJson

    /**
     * Only the plain space character is rejected, so other whitespace passes, and an empty name
     * has length 0 and passes too.
     */
    private fun isEventNameValid(name: String): Boolean =
        name.contains(CHAR_SPACE).not() && name.length <= MAX_EVENT_NAME_LENGTH

    private fun areParamsValid(params: Map<String, Any?>): Boolean {
        var areParamsValid = true

        // The loop does not stop at the first bad key, so every key that is too long gets logged.
        params.forEach { (key, _) ->
            if (key.length > MAX_ADDITIONAL_KEY_NAME_LENGTH) {
                Logger.error("Invalid event param key -> $key (Key names can be up to $MAX_ADDITIONAL_KEY_NAME_LENGTH long")
                areParamsValid = false
            }
        }

        return areParamsValid
    }
}
