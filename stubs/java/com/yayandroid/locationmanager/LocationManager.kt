// Stand-in for LocationManager 2.x (com.yayandroid:LocationManager, JCenter only; Maven Central has only 1.0.4 with
// another API), written from its one caller, pl.zennolia.android.ui.common.LocationDelegate. get() checks the
// configured permissions (asking the activity for them when missing), answers with a recent enough last known
// location, or else asks the enabled platform providers (GPS, network) for a fix and gives up after their wait period.
package com.yayandroid.locationmanager

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.yayandroid.locationmanager.configuration.LocationConfiguration
import com.yayandroid.locationmanager.listener.LocationListener
import android.location.LocationManager as PlatformLocationManager

class LocationManager private constructor(
    private val context: Context,
    private val activity: Activity?,
    private val configuration: LocationConfiguration,
    private val listener: LocationListener?
) {
    companion object {
        private const val REQUEST_CODE_PERMISSIONS = 23
        private const val FAIL_TIMEOUT = 1
        private const val FAIL_PERMISSION_DENIED = 2
        private const val FAIL_NO_PROVIDER = 3
    }

    private val platform = context.getSystemService(Context.LOCATION_SERVICE) as PlatformLocationManager
    private val handler = Handler(Looper.getMainLooper())
    private var waiting = false

    private val updates = object : android.location.LocationListener {
        override fun onLocationChanged(location: Location) {
            if (!configuration.keepTracking) stop()
            listener?.onLocationChanged(location)
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            listener?.onStatusChanged(provider, status, extras)
        }

        override fun onProviderEnabled(provider: String) {
            listener?.onProviderEnabled(provider)
        }

        override fun onProviderDisabled(provider: String) {
            listener?.onProviderDisabled(provider)
        }
    }

    private val timeout = Runnable {
        stop()
        listener?.onLocationFailed(FAIL_TIMEOUT)
    }

    private val permissions: Array<String>
        get() = configuration.permissionConfiguration?.requiredPermissions ?: emptyArray()

    fun get() {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        when {
            missing.isEmpty() -> fetch()
            activity != null -> ActivityCompat.requestPermissions(activity, missing.toTypedArray(), REQUEST_CODE_PERMISSIONS)
            else -> listener?.onLocationFailed(FAIL_PERMISSION_DENIED)
        }
    }

    @SuppressLint("MissingPermission")
    private fun fetch() {
        val defaults = configuration.defaultProviderConfiguration
        val providers = listOf(PlatformLocationManager.GPS_PROVIDER, PlatformLocationManager.NETWORK_PROVIDER)
            .filter { runCatching { platform.isProviderEnabled(it) }.getOrDefault(false) }
        if (providers.isEmpty()) {
            listener?.onLocationFailed(FAIL_NO_PROVIDER)
            return
        }
        if (configuration.googlePlayServicesConfiguration?.ignoreLastKnowLocation != true && !configuration.keepTracking) {
            // A last fix counts when it is recent and accurate enough.
            val lastKnown = providers.mapNotNull { platform.getLastKnownLocation(it) }
                .filter { System.currentTimeMillis() - it.time <= (defaults?.acceptableTimePeriod ?: 0L) }
                .filter { !it.hasAccuracy() || it.accuracy <= (defaults?.acceptableAccuracy ?: Float.MAX_VALUE) }
                .maxByOrNull { it.time }
            if (lastKnown != null) {
                listener?.onLocationChanged(lastKnown)
                return
            }
        }
        providers.forEach {
            platform.requestLocationUpdates(
                it, defaults?.requiredTimeInterval ?: 0L, defaults?.requiredDistanceInterval?.toFloat() ?: 0f,
                updates, Looper.getMainLooper()
            )
        }
        if (!configuration.keepTracking) {
            waiting = true
            val gps = PlatformLocationManager.GPS_PROVIDER in providers
            handler.postDelayed(timeout, (if (gps) defaults?.gpsWaitPeriod else defaults?.networkWaitPeriod) ?: 20_000L)
        }
    }

    private fun stop() {
        if (waiting) handler.removeCallbacks(timeout)
        waiting = false
        platform.removeUpdates(updates)
    }

    /** No settings dialog is opened, so there is no activity result to take. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE_PERMISSIONS) return
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            listener?.onPermissionGranted(false)
            fetch()
        } else {
            listener?.onLocationFailed(FAIL_PERMISSION_DENIED)
        }
    }

    class Builder(private val context: Context) {
        private var activity: Activity? = null
        private var configuration: LocationConfiguration? = null
        private var listener: LocationListener? = null

        fun activity(activity: Activity) = apply { this.activity = activity }
        fun configuration(configuration: LocationConfiguration) = apply { this.configuration = configuration }
        fun notify(listener: LocationListener) = apply { this.listener = listener }
        fun build() = LocationManager(context, activity, requireNotNull(configuration), listener)
    }
}
