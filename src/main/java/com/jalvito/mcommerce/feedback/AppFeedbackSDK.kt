/*
 * Connects the rating prompt to the feedback backend. setUp passes launch and day thresholds to
 * FeedbackManager, which calls back to show the dialog when a condition is met. Sending from the
 * dialog records the rating, stores opinion and rating in RepositoryImpl's shared fields, and
 * starts sendFeedbackRequest on the IO dispatcher. getToken reads an auth token from a response
 * and, when the response succeeded, posts the stored feedback. init must supply the client
 * credentials first, and clear releases preferences, cancels the pending send and drops the
 * context.
 */
package com.jalvito.mcommerce.feedback

import android.app.Activity
import android.content.Context
import android.provider.Settings
import androidx.fragment.app.FragmentManager
import com.jalvito.mcommerce.core.http.Response
import com.jalvito.mcommerce.feedback.model.FeedbackRequest
import com.jalvito.mcommerce.feedback.model.GetAuthResponse
import com.jalvito.mcommerce.feedback.repository.RepositoryImpl
import com.jalvito.mcommerce.feedback.ui.dialog.FeedbackDialogFragment
import java.util.Calendar
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppFeedbackSDK {

    /**
     * Only the job from sendFeedbackJob is kept, so clear does not cancel coroutines started by
     * getToken.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main)
    private val bgDispatcher: CoroutineDispatcher = Dispatchers.IO
    private var sendFeedbackJob: Job? = null

    /**
     * Set when the dialog is shown, read by getToken for the device ID, and reset to null by
     * clear.
     */
    var context: Context? = null

    fun setUp(
        activity: Activity,
        fragmentManager: FragmentManager,
        message: String,
        minDays: Int,
        remindDays: Int,
        minLaunches: Int,
        remindLaunches: Int,
        title: String
    ) {
        // The callback runs only if a condition is met during this call, so the dialog can appear
        // only at setUp time.
        FeedbackManager.init(
            activity, minLaunches, remindLaunches, minDays, remindDays
        ) {
            showDialog(activity, title, message, fragmentManager)
        }
    }

    fun clear() {
        FeedbackManager.release()
        sendFeedbackJob?.cancel()
        context = null
    }

    private fun showDialog(
        context: Context,
        title: String,
        message: String,
        fragmentManager: FragmentManager
    ) {
        this.context = context
        FeedbackDialogFragment().apply {
            this.title = title
            this.message = message
            this.thresholdRating = THRESHOLD_RATING
            // A null rating becomes 0 and a null opinion becomes an empty string. Both are stored
            // before the job starts because the send path reads them from RepositoryImpl. For
            // example, a rating of 5 is above 4 and opens the store, while a rating of 4 does not.
            this.onSendClick = { rating, opinion ->
                FeedbackManager.rated()
                RepositoryImpl.opinion = opinion.orEmpty()
                RepositoryImpl.rating = rating.orZero()
                this@AppFeedbackSDK.sendFeedbackJob = sendFeedbackJob()
                if (rating.orZero() > THRESHOLD_RATING) {
                    context?.launchGooglePlay()
                }
            }
            this.onLaterClick = {
                FeedbackManager.later()
            }
        }.show(fragmentManager)
    }

    private fun sendFeedbackJob() =
        uiScope.launch {
            // The job belongs to uiScope so that clear can cancel it, while the network work runs
            // on the IO dispatcher.
            withContext(bgDispatcher) {
                sendFeedbackRequest(this@AppFeedbackSDK)
            }
        }

    /**
     * The token is parsed whenever a body exists, even on a failed response, and is stored as an
     * empty string if parsing gives no token. Feedback is posted only when isSuccess is true.
     * runCatching swallows any exception from parsing or sending.
     */
    internal fun getToken(response: Response) {
        uiScope.launch {
            withContext(bgDispatcher) {
                runCatching {
                    response.body?.let {
                        val r = GetAuthResponse.fromJson(it)
                        RepositoryImpl.authorization = r?.token ?: ""
                    }
                    if (response.isSuccess) {
                        // The request holds the ANDROID_ID, the stored opinion and rating, and the
                        // current epoch time in milliseconds as a string.
                        RepositoryImpl().sendFeedback(
                            FeedbackRequest(
                                Settings.Secure.getString(
                                    context?.contentResolver, Settings.Secure.ANDROID_ID
                                ),
                                RepositoryImpl.opinion,
                                RepositoryImpl.rating,
                                Calendar.getInstance().timeInMillis.toString()
                            )
                        ) {
                            println("")
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * A rating must be strictly greater than this value to open the store listing. The same
         * value is also passed to the dialog.
         */
        private const val THRESHOLD_RATING = 4

        /**
         * Stores the credentials in RepositoryImpl's shared fields, which the feedback calls use.
         */
        fun init(clientId: String, clientSecret: String) {
            RepositoryImpl.clientId = clientId
            RepositoryImpl.clientSecret = clientSecret
        }
    }
}
