/*
 * Checks JwtUtils against tokens built here from a Base64 JSON body holding exp in seconds. A
 * token expiring an hour ahead is refreshable and one expired ten seconds ago is not, while
 * malformed input gives false or an expiry of 0.
 */
package pl.zennolia.android.util

import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JwtUtilsTest {
    /**
     * Builds three dot-separated parts, with exp in Unix seconds to match the now computed below.
     */
    private fun token(exp: Long) =
        "h." + Base64.encodeToString("{\"exp\":$exp}".toByteArray(), Base64.NO_WRAP) + ".s"

    @Test
    fun refreshableOnlyWhileExpiryIsAhead() {
        val now = System.currentTimeMillis() / 1000
        assertTrue(JwtUtils.isRefreshable(token(now + 3600)))
        assertFalse(JwtUtils.isRefreshable(token(now - 10)))
        assertFalse(JwtUtils.isRefreshable(""))
        assertEquals(0L, JwtUtils.getExpirationMillis("no-dots"))
        // A body in the URL-safe alphabet, as the server sends it: "~~~" encodes with a "-"
        val urlSafeBody = Base64.encodeToString("{\"exp\":${now + 3600},\"jti\":\"~~~\"}".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
        assertTrue(JwtUtils.isRefreshable("h.$urlSafeBody.s"))
    }
}
