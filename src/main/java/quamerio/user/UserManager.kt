/*
 * Keeps one user record in preferences under a single key, together with the app Context.
 * UserBuilder starts from the stored user and collects changes through chained setters. save
 * passes the result to storeIfValid, which writes the JSON only when every rule holds. getUserData
 * reads the record back and gives an empty user when nothing usable is stored. save skips the
 * service call until setContext has been called.
 */
package quamerio.user

import android.annotation.SuppressLint
import android.content.Context
import app.util.ValidationUtils
import logging.Logger
import pl.quamerio.push.service.UserUpdateService
import storage.Prefs

@SuppressLint("StaticFieldLeak")
object UserManager {

    private var context: Context? = null

    /**
     * Checks every rule instead of returning at the first failure, so each violation is logged. A
     * blank email passes, while a 65-character email fails even if its format is valid. Phone and
     * external id are not checked.
     */
    private fun isValid(data: UserData): Boolean {
        var result = true
        if (data.email.isNotBlank() && (
                    !ValidationUtils.isValidEmail(data.email) ||
                            data.email.length > 64)
        ) {
            Logger.log("E-mail can be up to 64 long and format have to be valid (${data.email})")
            result = false
        }
        if (data.companyName.length > 64) {
            Logger.log("Company name can be up to 64 long (${data.companyName})")
            result = false
        }
        if (data.firstName.length > 64) {
            Logger.log("First name can be up to 64 long (${data.firstName})")
            result = false
        }
        if (data.lastName.length > 64) {
            Logger.log("Last name can be up to 64 long (${data.lastName})")
            result = false
        }
        return result
    }

    /**
     * Invalid data leaves the previously stored record untouched and returns false.
     */
    private fun storeIfValid(data: UserData): Boolean = if (isValid(data)) {
        val jsonString = data.toJsonString()
        Prefs.remove("prefs-key-user")
        Prefs.putString("prefs-key-user", jsonString)
        true
    } else false

    @JvmStatic
    fun getContext(): Context? = context

    @JvmStatic
    fun getUserData(): UserData =
        UserData.parse(Prefs.getString("prefs-key-user") ?: "") ?: UserData()

    fun setContext(context: Context) {
        this.context = context
    }

    @JvmStatic
    fun updateUnsubscribeToken(unsubscribeToken: Boolean?) {
        // reset replaces the stored fields with an empty user, so after this call the saved record
        // holds only the token and empty defaults.
        UserBuilder()
            .reset()
            .setUnsubscribeToken(unsubscribeToken)
            .save()
    }

    class UserBuilder {

        // Starts from the stored user, without its unsubscribe token
        private var userData = UserManager.getUserData().apply { unsubscribeToken = null }

        fun reset(): UserBuilder = this.apply {
            userData = UserData()
        }

        fun setCompanyName(companyName: String): UserBuilder = this.apply {
            userData.companyName = companyName
        }

        fun setEmail(email: String): UserBuilder = this.apply {
            userData.email = email
        }

        fun setExternalId(externalId: String): UserBuilder = this.apply {
            userData.externalId = externalId
        }

        fun setFirstName(firstName: String): UserBuilder = this.apply {
            userData.firstName = firstName
        }

        fun setLastName(lastName: String): UserBuilder = this.apply {
            userData.lastName = lastName
        }

        fun setPhone(phone: String): UserBuilder = this.apply {
            userData.phone = phone
        }

        fun setUnsubscribeToken(value: Boolean?): UserBuilder = this.apply {
            userData.unsubscribeToken = value
        }

        // Stores the data and, when a context is set, triggers the user update
        fun save(): Boolean = UserManager.storeIfValid(userData).apply {
            // The return inside apply leaves save with the storing result when no context is set.
            // Otherwise the service call runs whether or not storing succeeded, and the same
            // result is returned.
            UserUpdateService.j.a(UserManager.getContext() ?: return this)
        }

    }
}
