/*
 * Request body carrying a phone number, which may be null.
 */
package pl.zennolia.android.service.model

data class PhoneNumberRequest(
    val phoneNumber: String?
)
