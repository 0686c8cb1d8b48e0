/*
 * Sends the queued push events on a JobIntentService background thread. It reads every stored
 * event and, when an FCM token is known, launches one coroutine per event. Each coroutine sends
 * its event with the token, the app id and the user's email and phone. It deletes that event from
 * the database only after its own send succeeds. runBlocking keeps the work thread busy until all
 * launched jobs finish. enqueueRequest is how callers schedule this work.
 */
package pl.quamerio.push.service

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import pl.quamerio.push.Logger
import pl.quamerio.push.database.Event
import pl.quamerio.push.database.EventsDatabaseHelper
import pl.quamerio.push.di.quamerio
import pl.quamerio.push.extension.orNullIfBlank
import pl.quamerio.push.manager.token.FcmTokenManager
import pl.quamerio.push.manager.user.QuamerioUser
import pl.quamerio.push.provider.QuamerioIdProvider

/**
 * Responsible for push events processing.
 * Service trying to send all previously call push events, and removes them from db.
 */
class EventsService : JobIntentService() {

    /**
     * Holds the coroutines launched for the events so that the end of onHandleWork can wait for
     * each of them.
     */
    private val jobs = ArrayList<Job>()

    override fun onHandleWork(intent: Intent) {
        runBlocking {
            val db = EventsDatabaseHelper(applicationContext)
            val apiRepository = quamerio().apiRepository
            val token = FcmTokenManager.get().orNullIfBlank()

            val allEvents = db.getEvents()
            // With an empty queue nothing is launched, and the service stops at once.
            if (allEvents.isEmpty()) {
                stopSelf()
                return@runBlocking
            }
            // A null token skips every send, so all events stay in the database.
            token?.let {
                for (event: Event in allEvents) {
                    jobs.add(
                        launch {
                            val appId = QuamerioIdProvider.getQuamerioAppId()
                            val userData = QuamerioUser.get()

                            // An event is deleted only after its send succeeds. Failed events stay
                            // queued for the next enqueue. The first field joins the token and the
                            // app id with "|||".
                            val result = apiRepository.sendEvent(
                                "${token}|||${appId}",
                                userData.email.orNullIfBlank(),
                                userData.phone.orNullIfBlank(),
                                event
                            )
                            if (result.isSuccess) {
                                Logger.info("Event has been deleted from DB: " + event.id)
                                db.deleteEventsById(listOf(event.id))
                            }
                        }
                    )
                }
            }
            // join all processes
            jobs.forEach {
                // Waiting here keeps the database helper and the work thread alive until every
                // send and delete has ended.
                it.join()
            }
        }
    }

    companion object {
        /**
         * Each call enqueues a fresh intent under job id 3000, which JobIntentService needs to
         * stay the same for this service class.
         */
        fun enqueueRequest(context: Context) {
            enqueueWork(
                context,
                EventsService::class.java,
                3000,
                Intent(context, EventsService::class.java)
            )
        }
    }
}
