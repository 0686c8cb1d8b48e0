/*
 * Sends the stored user's data to the push API as background WorkManager work. enqueueRequest puts
 * the unsubscribe flag into the work's input data and enqueues a one-time request. doWork reads
 * the flag and the FCM token, then PATCHes a User built from the stored user through
 * pushRepository.updateUserData. FcmTokenManager.remove runs only after a successful answer.
 */
package pl.quamerio.push.service

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import kotlinx.coroutines.runBlocking
import pl.quamerio.push.Logger
import pl.quamerio.push.di.QuamerioModule
import pl.quamerio.push.manager.token.FcmTokenManager
import pl.quamerio.push.service.model.User

class UserUpdateService(
        val context: Context,
        workerParams: WorkerParameters
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        // doWork must return synchronously, while updateUserData suspends.
        return runBlocking {

            val unsubscribeToken = inputData.getBoolean(EXTRA_UNSUBSCRIBE_TOKEN, false)

            val fcmToken = FcmTokenManager.get()
            // With no token there is nothing to update, so the work ends as finished rather than
            // failed.
            if (fcmToken.isNullOrBlank()) {
                return@runBlocking Result.success()
            }

            val response = QuamerioModule.pushRepository.updateUserData(fcmToken, User())

            // A Response counts as success only for status 200..299; with no answer the status
            // stays -1, which gives failure.
            return@runBlocking if (response.isSuccess) {
                // The token is removed only once the server has the update, so a failed call keeps
                // it.
                if (unsubscribeToken) {
                    FcmTokenManager.remove()
                }
                Logger.info("User updated successfully")
                Result.success()
            } else {
                Logger.error("User cannot be updated, please check your connection")
                Result.failure()
            }
        }
    }

    companion object {

        /**
         * The same key is written by enqueueRequest and read by doWork.
         */
        private const val EXTRA_UNSUBSCRIBE_TOKEN = "quamerio-extra-unsubscribe-token"

        fun enqueueRequest(context: Context, unsubscribeToken: Boolean) {

            val data: Data = workDataOf(
                    EXTRA_UNSUBSCRIBE_TOKEN to unsubscribeToken
            )

            val request =
                    OneTimeWorkRequest.Builder(UserUpdateService::class.java)
                            .setInputData(data)
                            .build()

            WorkManager.getInstance(context).enqueue(request)
        }
    }
}
