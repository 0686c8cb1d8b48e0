/*
 * Gets one device location for an activity through a location-manager library and hands it to
 * caller callbacks. requestLocation stores the callbacks and asks for location permissions with
 * RxPermissions. When they are granted, it calls locationManager.get(). The library answers
 * through the LocationListener overrides, which route to the stored callbacks. The host activity
 * must forward its onActivityResult and onRequestPermissionsResult calls here.
 */
package pl.zennolia.android.ui.common

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.tbruyelle.rxpermissions2.RxPermissions
import com.yayandroid.locationmanager.LocationManager
import com.yayandroid.locationmanager.configuration.DefaultProviderConfiguration
import com.yayandroid.locationmanager.configuration.GooglePlayServicesConfiguration
import com.yayandroid.locationmanager.configuration.LocationConfiguration
import com.yayandroid.locationmanager.configuration.PermissionConfiguration
import com.yayandroid.locationmanager.listener.LocationListener

class LocationDelegate(activity: FragmentActivity) : LocationListener {

    companion object {
        /**
         * Time values are in milliseconds and the accuracy is in meters.
         */
        private const val REQUIRED_TIME_INTERVAL = 5 * 60 * 1000L // 5 min
        private const val REQUIRED_DISTANCE_INTERVAL = 0L // 0 meter
        private const val ACCEPTABLE_ACCURACY = 5F // 5 meters
        private const val ACCEPTABLE_TIME_PERIOD = 5 * 60 * 1000L // 5 min
        private const val WAIT_PERIOD = 3 * 1000L // 3 seconds
    }

    /**
     * These are the callbacks from the latest requestLocation call, and each later call replaces
     * all three; decline and error stay null when the caller passes none.
     */
    private var decline: (() -> Unit?)? = null
    private var error: (() -> Unit?)? = null
    private var request: ((Location) -> Unit?)? = null

    /**
     * Built once at construction with this delegate registered as its listener, so results arrive
     * in the overrides below.
     */
    private val locationManager = LocationManager.Builder(activity.applicationContext)
        .activity(activity)
        .configuration(getConfiguration())
        .notify(this)
        .build()

    @SuppressLint("CheckResult")
    fun requestLocation(activity: FragmentActivity, onLocationReceived: (Location) -> Unit?, onPermissionDenied: (() -> Unit?)? = null, onError: (() -> Unit?)? = null) {
        this.request = onLocationReceived
        this.decline = onPermissionDenied
        this.error = onError
        // RxPermissions emits one boolean, true only if all three permissions are granted; a
        // denial skips the library and calls decline.
        RxPermissions(activity).request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE).subscribe {
            if (it) { locationManager.get() } else { decline?.invoke() }
        }
    }

    /**
     * Without this forwarding, the library's settings and permission dialogs cannot finish.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        locationManager.onActivityResult(requestCode, resultCode, data)
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        locationManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onPermissionGranted(alreadyHadPermission: Boolean) { }

    /**
     * A null location, or a missing success callback, is reported through error instead.
     */
    override fun onLocationChanged(location: Location?) {
        if (location == null || request == null) { error?.invoke() } else { request?.invoke(location) }
    }

    /**
     * Failure type 2 goes to decline, and every other type goes to error.
     */
    override fun onLocationFailed(type: Int) {
        when (type) { 2 -> decline?.invoke() else -> error?.invoke() }
    }

    override fun onProcessTypeChanged(processType: Int) { }

    override fun onProviderDisabled(provider: String) { }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) { }

    override fun onProviderEnabled(provider: String) { }

    /**
     * Single-fix configuration: Play Services is tried without prompting to install it and may
     * offer the settings dialog. On failure it falls back to the default providers, which are
     * tuned by the companion constants.
     */
    private fun getConfiguration(): LocationConfiguration = LocationConfiguration.Builder()
        .keepTracking(false)
        .askForPermission(PermissionConfiguration.Builder().requiredPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE)).build())
        .useGooglePlayServices(GooglePlayServicesConfiguration.Builder()
            .fallbackToDefault(true)
            .askForGooglePlayServices(false)
            .askForSettingsApi(true)
            .failOnConnectionSuspended(true)
            .failOnSettingsApiSuspended(false)
            .ignoreLastKnowLocation(false)
            .setWaitPeriod(WAIT_PERIOD)
            .build())
        .useDefaultProviders(DefaultProviderConfiguration.Builder()
            .requiredTimeInterval(REQUIRED_TIME_INTERVAL)
            .requiredDistanceInterval(REQUIRED_DISTANCE_INTERVAL)
            .acceptableAccuracy(ACCEPTABLE_ACCURACY)
            .acceptableTimePeriod(ACCEPTABLE_TIME_PERIOD)
            .setWaitPeriod(2, WAIT_PERIOD)
            .setWaitPeriod(3, WAIT_PERIOD)
            .build())
        .build()

}
