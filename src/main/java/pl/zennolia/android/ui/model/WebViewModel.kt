/*
 * Describes an in-app web page by analytics screen name, string-resource title and fixed URL;
 * FOR_PARENTS is the only entry.
 */
package pl.zennolia.android.ui.model

import androidx.annotation.StringRes
import pl.zennolia.android.R
import pl.zennolia.android.service.analytics.Analytics

enum class WebViewModel(
    val screenName: String,
    @StringRes val titleResId: Int,
    val url: String,
) {
    FOR_PARENTS(
        screenName = Analytics.Event.FOR_PARENTS.value,
        titleResId = R.string.web_view_for_parents_title,
        url = "https://api.retailer.example/api/v1/for-parents/",
    )
}
