/*
 * Reads the exp claim from a JWT's payload segment and turns it into epoch milliseconds, and
 * isRefreshable compares that value with the current clock time.
 */
package pl.zennolia.android.util

import android.util.Base64
import java.math.BigInteger
import java.util.Calendar
import org.json.JSONObject

object JwtUtils {
    fun getExpirationMillis(jwtToken: String): Long {
        return when {
            jwtToken.isBlank() -> 0
            else -> {
                return try {
                    val split = jwtToken.split(Regex("\\.")).dropLastWhile { it.isEmpty() }
                    // Segment 1 is the payload. A token with no dot leaves only one segment, so
                    // indexing it throws and the catch returns 0.
                    val body: String = String(Base64.decode(split.toTypedArray()[1], Base64.URL_SAFE), charset("UTF-8"))
                    val jsonObject = JSONObject(body)
                    // exp is in seconds, so 1700000000 becomes 1700000000000 ms.
                    jsonObject.getInt("exp") * 1000L
                } catch (e: ArrayIndexOutOfBoundsException) {
                    e.printStackTrace()
                    0
                }
            }
        }
    }

    fun isRefreshable(jwtToken: String): Boolean {
        // A blank or single-segment token yields 0, which is never later than now, so the result
        // is false.
        val expirationTime = getExpirationMillis(jwtToken).toBigInteger()
        val nowTime = Calendar.getInstance().time.time.toBigInteger()

        return expirationTime > nowTime
    }
}
