/*
 * Turns a 13-character code into a Bitmap through f_2 and b_2 with a_2.EAN_13. Any other length,
 * or any exception thrown, gives null.
 */
package app.widget

import android.graphics.Bitmap
import ke.f_2
import nf.b_2
import wd.a_2

object BarcodeGenerator {

    fun createBarcode(code: String): Bitmap? {
        try {
            return if (code.length == 13) {
                val resultBitMatrix = f_2().c(code, a_2.EAN_13, 800, 200)
                b_2().a(resultBitMatrix)
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
