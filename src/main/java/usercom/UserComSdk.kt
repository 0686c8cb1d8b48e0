package usercom

import android.app.Application
import android.content.Context
import android.content.Intent
import com.user.sdk.d_2
import com.user.sdk.customer.a_2
import com.user.sdk.customer.b_2
import com.user.sdk.customer.c_2

/**
 * Facade for UserCom SDK operations
 * Handles all UserCom-specific functionality
 */
class UserComSdk {
    companion object {
        /**
         * Initializes the UserCom SDK
         */
        fun initialize(application: Context) {
            d7.a_2.b("Initializing UserCom SDK")
            
            // The context must be an Application, or this cast throws ClassCastException.
            d_2.a_2(
                application as Application,
                application.getString(d7.c_2.a),
                application.getString(d7.c_2.e),
                application.getString(d7.c_2.b)
            )
                .k(true)
                .c()
        }

        /**
         * Sets debug mode and logs the change
         */
        fun setDebugMode(enabled: Boolean) {
            // The flag is set before the message is logged.
            d7.d_2.a(enabled)
            d7.a_2.b("Setting debug mode to $enabled")
        }

        /**
         * Registers customer with UserCom platform
         */
        fun registerCustomer(
            data: Map<String, String>?,
            onSuccess: (c_2) -> Unit,
            onFailure: (Throwable) -> Unit
        ) {
            val customer = a_2().apply {
                // With null data or an absent key, that customer field is left unset rather than
                // cleared.
                data?.get("ID")?.let { this.g(it) }
                data?.get("FIRST_NAME")?.let { this.f(it) }
                data?.get("LAST_NAME")?.let { this.h(it) }
                data?.get("EMAIL")?.let { this.e(it) }
            }

            // Exactly one of these callbacks logs the result, then forwards it to the matching
            // lambda.
            d_2.n().r(customer, object : b_2 {
                override fun a(customerResponse: c_2) {
                    d7.a_2.b("Successfully registered customer")
                    onSuccess(customerResponse)
                }

                override fun onFailure(t: Throwable) {
                    d7.a_2.b("Failed to register customer")
                    // Invoke the lambda parameter, not this overriding method
                    onFailure.invoke(t)
                }
            })
        }

        /**
         * Logs out customer from UserCom platform
         */
        fun logout() {
            d7.a_2.b("Logging out user")
            d_2.n().p()
        }

        /**
         * Sends push notification data to the UserCom SDK
         */
        fun trackNotificationReceived(data: Map<String, String>?) {
            // Null data or missing keys become empty strings, so the notification is always built
            // and sent.
            val notification = f7.a_2(
                data?.get("PUSH_ID") ?: "",
                data?.get("TITLE") ?: "",
                data?.get("MESSAGE") ?: "",
                data?.get("OCCURRED_AT") ?: ""
            )

            d_2.n().s(notification)
        }

        /**
         * Marks the intent as a UserCom notification and passes it to the SDK
         */
        fun handleNotificationIntent(intent: Intent, notificationId: String?) {
            // The marker extra is added before the intent goes to the SDK. A null notificationId
            // is still put as the "id" extra.
            intent.putExtra("user_com_notification", "user_com_notification")
            intent.putExtra("id", notificationId)
            d_2.n().o(intent)
        }
    }
}
