/*
 * Carries one invite target, an email or a phone number, both nullable.
 */
package pl.zennolia.android.service.model

data class InviteUserToShoppingListRequest(
        val email: String?,
        val phoneNumber: String?
)
