package inapp.ui

import di.ServiceLocator

/**
 * Holds the [PushLifecycleCallbacks] instance used by push services.
 */
internal class ActivityLifecycleInstaller(
    private val lifecycleCallbacks: PushLifecycleCallbacks = ServiceLocator.getInstance().pushLifecycleCallbacks,
)
