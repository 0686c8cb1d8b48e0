package pl.quamerio.push.service

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import auth.Credentials
import common.AppInfo
import core.Logger
import events.EventEntity
import app.events.EventsDatabaseHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.push.PushEvent
import services.ServiceLocator
import quamerio.user.UserManager
import app.util.ValidationUtils

/**
 * Responsible for push events processing.
 * Service trying to send all previously call push events, and removes them from db.
 */
class EventsService : JobIntentService() {

    private val jobs = ArrayList<Job>()

    override fun onHandleWork(intent: Intent) {
        runBlocking {
            val db = EventsDatabaseHelper(applicationContext)
            val eventSender = ServiceLocator.getInstance().eventSender
            val token = Credentials.storedToken()

            val allEvents = db.queryEvents()
            // With nothing queued, the service stops before it reads the token or the user.
            if (allEvents.isEmpty()) {
                stopSelf()
                return@runBlocking
            }
            // Without a stored token nothing is sent, and every event stays in the database for a
            // later run.
            token?.let {
                for (event: EventEntity in allEvents) {
                    jobs.add(
                        launch {
                            val appId: String = AppInfo.appId()
                            val userData = UserManager.loadUser()

                            // The first field joins the token and the app id with "|||".
                            val pcEvent = PushEvent(
                                "${token}|||${appId}",
                                ValidationUtils.nullIfBlank(userData.email),
                                ValidationUtils.nullIfBlank(userData.phone),
                                event.name,
                                event.createdAt,
                                event.userData
                            ).apply {
                                number = event.stringParams
                                eventName = event.booleanParams
                                email = event.booleanParams2
                                pushId = event.dateParams
                            }

                            // An event is deleted only after its send succeeds. Failed events stay
                            // queued for the next enqueue.
                            val result = eventSender.sendEvent(pcEvent)
                            if (result.isSuccess) {
                                Logger.info("Event has been deleted from DB: " + event.id)
                                db.deleteEvents(listOf(event.id))
                            }
                        }
                    )
                }
            }
            // join all processes
            jobs.forEach {
                // Waits for every send, so onHandleWork returns only after all of them have
                // finished.
                it.join()
            }
        }
    }

    companion object {
        /**
         * 3000 is the JobIntentService job id. Every enqueue of this class must use that same id.
         */
        fun enqueue(context: Context) {
            enqueueWork(
                context,
                EventsService::class.java,
                3000,
                Intent(context, EventsService::class.java)
            )
        }
    }
}
