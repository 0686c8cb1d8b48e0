/*
 * Holds one Custom Tabs intent builder per instance, which code in this module can read and
 * replace.
 */
package pl.quamerio.push.fcm

import androidx.browser.customtabs.CustomTabsIntent

class CustomTabProvider {

    /**
     * Starts as a builder with no options set; because it is a var, code in this module may swap
     * in a configured builder.
     */
    internal var customTabBuilder = CustomTabsIntent.Builder()

}
