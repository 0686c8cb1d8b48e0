/*
 * Stores the app user's profile as JSON in preferences and queues an update request after each
 * save. Changes go through Edit, which loads the stored user and applies chained setters. On save
 * it validates and persists the user, then enqueues a request with UserUpdateService. init
 * supplies the context that enqueuing needs; without it, data is still stored but no request is
 * queued.
 */
package pl.quamerio.push.manager.user

import android.content.Context
import java.util.Date
import kotlin.jvm.JvmStatic
import pl.quamerio.push.Logger
import pl.quamerio.push.extension.isEmail
import pl.quamerio.push.manager.PreferencesManager
import pl.quamerio.push.service.UserUpdateService

object QuamerioUser {

    private var context: Context? = null

    private const val MAX_FIELD_SIZE = 64

    fun init(context: Context) {
        this.context = context
    }

    private fun put(user: QuamerioUserData): Boolean {
        return if (isValid(user)) {
            val userString = user.toJsonString()
            PreferencesManager.remove("prefs-key-user")
            PreferencesManager.put("prefs-key-user", userString)
            true
        } else {
            false
        }
    }

    @JvmStatic
    fun get(): QuamerioUserData {
        val userString = PreferencesManager.get("prefs-key-user") ?: ""
        // When fromJson returns null, a new default user is returned instead of null.
        return QuamerioUserData.fromJson(userString) ?: QuamerioUserData()
    }

    @JvmStatic
    fun remove(deletePushToken: Boolean? = null) {
        // Replaces the stored profile with an empty user, sets the unsubscribe flag and saves, so
        // the queued request carries that flag.
        Edit()
            .clear()
            .unsubscribeToken(deletePushToken)
            .save()
    }

    class Edit {

        private var user: QuamerioUserData

        init {
            // Starts from the stored user but drops any earlier unsubscribe flag, so the flag
            // applies only to the save that sets it.
            user = get().apply { unsubscribeToken = null }
        }

        internal fun clear(): Edit {
            user = QuamerioUserData()
            return this
        }

        fun email(email: String): Edit {
            user.email = email
            return this
        }

        fun phone(phone: String): Edit {
            user.phone = phone
            return this
        }

        fun firstName(firstName: String): Edit {
            user.firstName = firstName
            return this
        }

        fun lastName(lastName: String): Edit {
            user.lastName = lastName
            return this
        }

        fun companyName(companyName: String): Edit {
            user.companyName = companyName
            return this
        }

        fun externalId(externalId: String): Edit {
            user.externalId = externalId
            return this
        }

        fun customValue(key: String, value: String): Edit {
            user.customStringValues[key] = value
            return this
        }

        fun customValue(key: String, value: Int): Edit {
            user.customIntValues[key] = value
            return this
        }

        fun customValue(key: String, value: Boolean): Edit {
            user.customBooleanValues[key] = value
            return this
        }

        fun customValue(key: String, value: Date): Edit {
            // Stored as whole epoch seconds: 5_500 ms becomes 5.
            user.customDateValues[key] = value.time.div(1000).toInt()
            return this
        }

        fun unsubscribeToken(unsubscribeToken: Boolean? = null): Edit {
            user.unsubscribeToken = unsubscribeToken
            return this
        }

        fun removeCustomValues(): Edit {
            user.customStringValues.clear()
            user.customIntValues.clear()
            user.customBooleanValues.clear()
            user.customDateValues.clear()
            return this
        }

        fun save(): Boolean {
            // put returns false and writes nothing when validation fails, yet the update request
            // below is still enqueued whenever a context is set.
            val saved = put(user)

            context?.also {
                // Passes true only when the flag is exactly true; null and false both pass false.
                UserUpdateService.enqueueRequest(it, user.unsubscribeToken == true)
            }

            return saved
        }
    }

    private fun isValid(user: QuamerioUserData): Boolean {
        // Every check runs, so each invalid field is logged, not just the first. A blank email
        // passes, and phone, externalId and custom values are not checked. A field of exactly 64
        // characters is accepted.
        var isValid = true

        if (user.email.isNotBlank() && (!user.email.isEmail || user.email.length > MAX_FIELD_SIZE)) {
            Logger.error("E-mail can be up to $MAX_FIELD_SIZE long and format have to be valid (${user.email})")
            isValid = false
        }

        if (user.companyName.length > MAX_FIELD_SIZE) {
            Logger.error("Company name can be up to $MAX_FIELD_SIZE long (${user.companyName})")
            isValid = false
        }

        if (user.firstName.length > MAX_FIELD_SIZE) {
            Logger.error("First name can be up to $MAX_FIELD_SIZE long (${user.firstName})")
            isValid = false
        }

        if (user.lastName.length > MAX_FIELD_SIZE) {
            Logger.error("Last name can be up to $MAX_FIELD_SIZE long (${user.lastName})")
            isValid = false
        }

        return isValid
    }
}
