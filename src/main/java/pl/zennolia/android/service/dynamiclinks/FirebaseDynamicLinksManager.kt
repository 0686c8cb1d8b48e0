/*
 * Looks up a Firebase Dynamic Link from the launching intent as soon as an instance is built and
 * stores the link string in UserData. When the lookup succeeds, a logged-in user with no coastal
 * value whose stored link qualifies is sent to the coastal question screen with the activity stack
 * cleared. Both listeners are bound to the activity, so they are dropped once it stops.
 */
package pl.zennolia.android.service.dynamiclinks

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.ui.question.QuestionActivity
import pl.zennolia.android.util.clearActivityStack
import pl.zennolia.android.util.isTrue

class FirebaseDynamicLinksManager(val activity: Activity, val intent: Intent) {

    companion object {
        /**
         * Matches any path containing the substring, so "/offers/coastal-2" counts as well as
         * "/coastal", and a null uri or path does not pass.
         */
        fun isCoastal(uri: Uri?): Boolean {
            return uri?.path?.contains("coastal").isTrue()
        }
    }

    init {
        UserData.clearDynamicLink()
        getFirebaseDynamicLinksInstance().getDynamicLink(intent)
            .addOnSuccessListener(activity) { pendingDynamicLinkData: PendingDynamicLinkData? ->
                pendingDynamicLinkData?.link?.let {
                    UserData.dynamicLinkString = it.toString()
                }
                if (UserData.loggedIn && UserData.coastal == null && isCoastal(UserData.dynamicLink)){
                    // Stored link state is cleared before navigating away from this activity.
                    UserData.clearDynamicLink()
                    this.activity.startActivity(
                            QuestionActivity.newIntent(this.activity, QuestionActivity.Question.COASTAL).clearActivityStack()
                    )
                }
            }
            .addOnFailureListener(activity) { exception: Exception ->
                exception.printStackTrace()
            }
    }

    private fun getFirebaseDynamicLinksInstance(): FirebaseDynamicLinks = FirebaseDynamicLinks.getInstance()
}
