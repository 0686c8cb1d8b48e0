/*
 * Defines the contract for the push SDK's shared objects: eleven read-only collaborators covering
 * HTTP, repositories, lifecycle tracking, in-app pushes and notification handling, plus two
 * mutable hooks that callers may reassign at runtime.
 */
package pl.quamerio.push.di

import android.content.Intent
import pl.quamerio.push.fcm.CustomTabProvider
import pl.quamerio.push.fcm.NotificationProcessor
import pl.quamerio.push.fcm.PushMessage
import pl.quamerio.push.fcm.QuamerioActionHandler
import pl.quamerio.push.fcm.action.ActionProcessor
import pl.quamerio.push.http.HttpClient
import pl.quamerio.push.http.RestClient
import pl.quamerio.push.lifecycle.ActivityLifecycleHandler
import pl.quamerio.push.lifecycle.AppLifecycleDelegate
import pl.quamerio.push.lifecycle.LifecycleController
import pl.quamerio.push.service.repository.ApiRepository
import pl.quamerio.push.service.repository.PushRepository
import pl.quamerio.push.ui.InAppPushManager

/**
 * Shared collaborators of the push SDK, reached through one interface. QuamerioModule is the
 * implementation shown.
 */
interface QuamerioComponent {
    val activityLifeCycleHandler: ActivityLifecycleHandler
    val apiRepository: ApiRepository
    val httpClient: HttpClient
    val customTabProvider: CustomTabProvider
    val inAppPushManagerManager: InAppPushManager
    val lifecycleController: LifecycleController
    val lifecycleDelegate: AppLifecycleDelegate
    val notificationProcessor: NotificationProcessor
    val actionProcessor: ActionProcessor
    val pushRepository: PushRepository
    val restClient: RestClient

    /**
     * Mutable hook that takes a push message and a base Intent and returns the Intent to use in
     * its place.
     */
    var notificationActivityIntentBuilder: (PushMessage, Intent) -> Intent
    /**
     * Mutable so the action handler can be swapped after setup.
     */
    var quamerioActionHandler: QuamerioActionHandler
}
