/*
 * Holds one nullable flag with no default, so it must always be passed, even if only as null.
 */
package pl.zennolia.android.service.model

data class InviteResponse(
        val exists: Boolean?
)
