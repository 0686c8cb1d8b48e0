/*
 * Holds a single builder instance, created when the holder is constructed.
 */
package app.push3

import androidx.browser.customtabs.c_2

class CustomTabsHolder {
    val builder: c_2.d_2 = c_2.d_2()
}
