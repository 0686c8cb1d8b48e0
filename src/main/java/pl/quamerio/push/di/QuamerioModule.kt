/*
 * Builds one shared instance of every SDK collaborator and wires them through constructors. One
 * HttpClient feeds one RestClient, which both repositories share. The custom tab provider feeds
 * the action processor, which in turn feeds the notification processor. Properties initialise top
 * to bottom on first access to the object, so each dependency must be declared above the property
 * that uses it.
 */
package pl.quamerio.push.di

import android.content.Intent
import pl.quamerio.push.fcm.CustomTabProvider
import pl.quamerio.push.fcm.NotificationProcessor
import pl.quamerio.push.fcm.PushMessage
import pl.quamerio.push.fcm.QuamerioActionHandler
import pl.quamerio.push.fcm.action.ActionProcessor
import pl.quamerio.push.fcm.action.DefaultActionHandler
import pl.quamerio.push.http.HttpClient
import pl.quamerio.push.http.RestClient
import pl.quamerio.push.lifecycle.ActivityLifecycleHandler
import pl.quamerio.push.lifecycle.AppLifecycleDelegateHandler
import pl.quamerio.push.lifecycle.LifecycleController
import pl.quamerio.push.service.repository.ApiRepository
import pl.quamerio.push.service.repository.ApiRepositoryImpl
import pl.quamerio.push.service.repository.PushRepository
import pl.quamerio.push.service.repository.PushRepositoryImpl
import pl.quamerio.push.ui.InAppPushManager

internal object QuamerioModule : QuamerioComponent {
    override val httpClient: HttpClient = HttpClient()
    override val restClient: RestClient = RestClient(httpClient)
    override val customTabProvider: CustomTabProvider = CustomTabProvider()
    override val pushRepository: PushRepository = PushRepositoryImpl(restClient)
    override val apiRepository: ApiRepository = ApiRepositoryImpl(restClient)
    override val actionProcessor = ActionProcessor(customTabProvider)
    override val inAppPushManagerManager: InAppPushManager = InAppPushManager()
    /**
     * Exposed as the concrete AppLifecycleDelegateHandler type, which is narrower than the type
     * the interface declares.
     */
    override val lifecycleDelegate: AppLifecycleDelegateHandler =
        AppLifecycleDelegateHandler(inAppPushManagerManager)
    override val activityLifeCycleHandler: ActivityLifecycleHandler =
        ActivityLifecycleHandler(lifecycleDelegate)
    override val lifecycleController = LifecycleController()
    override var quamerioActionHandler: QuamerioActionHandler = DefaultActionHandler()
    /**
     * The default builder returns the base Intent unchanged; reassign it to alter the Intent.
     */
    override var notificationActivityIntentBuilder: (PushMessage, Intent) -> Intent =
        { _, baseIntent -> baseIntent }
    /**
     * Declared after actionProcessor, which is already initialised here; placed above it, the
     * constructor would receive null.
     */
    override val notificationProcessor = NotificationProcessor(actionProcessor)
}
