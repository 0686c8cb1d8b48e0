/*
 * Converts dp to pixels using the system display density, dropping any fraction.
 */
package app.widget

import android.content.res.Resources

fun dpToPx(dp: Int): Int {
    val r = Resources.getSystem()
    return (dp * r.displayMetrics.density).toInt()
}

fun <T : Any> hh.b_2<T>.observeOnMain() =
    g(li.a_2.a()).d(jh.a_2.a())
