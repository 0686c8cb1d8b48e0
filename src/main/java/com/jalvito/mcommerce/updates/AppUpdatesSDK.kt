/*
 * Runs an app-update check in two chained network steps: start() launches an auth request, its
 * callback stores the token and requests the version, and that callback hands the parsed version
 * to onNewVersion or opens AppUpdateActivity. Credentials, debug flag and version live in shared
 * fields on RepositoryImpl, set by the companion init and the constructor before any request. The
 * context stored by start() gates each callback step, and stop() cancels the current job and
 * clears it.
 */
package com.jalvito.mcommerce.updates

import android.content.Context
import com.jalvito.mcommerce.core.http.Response
import com.jalvito.mcommerce.updates.mapper.toVersionModel
import com.jalvito.mcommerce.updates.service.model.GetAuthResponse
import com.jalvito.mcommerce.updates.service.model.GetVersionResponse
import com.jalvito.mcommerce.updates.service.repository.RepositoryImpl
import com.jalvito.mcommerce.updates.ui.AppUpdateActivity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppUpdatesSDK(
    version: String,
    val onNewVersion: ((GetVersionResponse) -> Unit)?
) {
    /**
     * Jobs launch on Main but switch to bgDispatcher, so repository calls run off the main thread.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main)
    private val bgDispatcher: CoroutineDispatcher = Dispatchers.IO

    private var getVersionJob: Job? = null
    private var context: Context? = null

    init {
        // Set through the class, so this value is shared, and constructing another AppUpdatesSDK
        // replaces it.
        RepositoryImpl.version = version
    }

    fun start(context: Context) {
        this.context = context
        getVersionJob = createGetVersionJob()
            .also { it.start() }
    }

    fun stop() {
        getVersionJob?.cancel()
        // Clearing the context keeps an auth or version response that arrives after stop() from
        // starting the version request, reaching the callback or opening the update screen.
        context = null
    }

    // Authenticates first; the auth response then triggers the version request.
    private fun createGetVersionJob(): Job {
        return uiScope.launch {
            withContext(bgDispatcher) {
                // runCatching swallows any exception from the auth call, so a failure simply ends
                // the check with no callback.
                runCatching {
                    val repo = RepositoryImpl()
                    repo.auth(this@AppUpdatesSDK::getToken)
                }
            }
        }
    }

    internal fun getToken(response: Response) {
        // This coroutine replaces getVersionJob, so stop() cancels the version request.
        if (context == null) return
        getVersionJob = uiScope.launch {
            withContext(bgDispatcher) {
                runCatching {
                    // With no body the stored authorization stays as it was, yet the version
                    // request below still runs.
                    response.body?.also {
                        val authResponse = GetAuthResponse.fromJson(it)
                        RepositoryImpl.authorization = authResponse?.token ?: ""
                    }

                    val repo = RepositoryImpl()
                    repo.getVersion(this@AppUpdatesSDK::getVersion)
                }
            }
        }
    }

    // Hands the version to the callback; without a callback, opens the update screen.
    internal fun getVersion(response: Response) {
        if (context == null) return
        val responseString = response.body
        // A failed or bodyless response is dropped silently.
        if (responseString != null && response.isSuccess) {
            val versionResponse = GetVersionResponse.fromJson(responseString)
            if (onNewVersion != null) {
                // If parsing returns null, the callback is not invoked.
                versionResponse?.also(onNewVersion)
            } else {
                context?.run {
                    // The activity still opens when parsing failed, receiving a null model.
                    val intent = AppUpdateActivity.newIntent(this, packageName, versionResponse?.toVersionModel())
                    startActivity(intent)
                }
            }
        }
    }

    companion object {
        /**
         * Stores credentials and the debug flag on the shared repository fields, so call it before
         * start().
         */
        fun init(clientId: String, clientSecret: String, isDebug: Boolean = false) {
            RepositoryImpl.clientId = clientId
            RepositoryImpl.clientSecret = clientSecret
            RepositoryImpl.isDebug = isDebug
        }
    }
}
