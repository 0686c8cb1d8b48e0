/*
 * Carries a single nullable points total, which stays null unless given.
 */
package pl.zennolia.android.service.model

data class FrikasBisPointsResponse(
        val points: Int? = null
)
