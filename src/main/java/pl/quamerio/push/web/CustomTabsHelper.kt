package pl.quamerio.push.web

import android.content.Context
import androidx.browser.customtabs.CustomTabsClient

object CustomTabsHelper {

    /**
     * Package of an installed browser that supports Custom Tabs (the default browser first), or
     * null when there is none.
     */
    fun getPackageNameToUse(context: Context): String? = CustomTabsClient.getPackageName(context, null)
}
