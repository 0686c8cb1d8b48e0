// Stand-in for LocationManager 2.x's configuration classes (com.yayandroid:LocationManager, JCenter only; Maven Central
// has only 1.0.4 with another API), written from their one caller, pl.zennolia.android.ui.common.LocationDelegate:
// builders holding the settings the stand-in LocationManager reads. Without Play services location in the build, the
// Play services settings only carry their wait period and last-known-location choice over to the platform providers.
package com.yayandroid.locationmanager.configuration

class LocationConfiguration private constructor(
    val keepTracking: Boolean,
    val permissionConfiguration: PermissionConfiguration?,
    val googlePlayServicesConfiguration: GooglePlayServicesConfiguration?,
    val defaultProviderConfiguration: DefaultProviderConfiguration?
) {
    class Builder {
        private var keepTracking = false
        private var permission: PermissionConfiguration? = null
        private var playServices: GooglePlayServicesConfiguration? = null
        private var defaultProviders: DefaultProviderConfiguration? = null
        fun keepTracking(value: Boolean) = apply { keepTracking = value }
        fun askForPermission(value: PermissionConfiguration) = apply { permission = value }
        fun useGooglePlayServices(value: GooglePlayServicesConfiguration) = apply { playServices = value }
        fun useDefaultProviders(value: DefaultProviderConfiguration) = apply { defaultProviders = value }
        fun build() = LocationConfiguration(keepTracking, permission, playServices, defaultProviders)
    }
}

class PermissionConfiguration private constructor(val requiredPermissions: Array<String>) {
    class Builder {
        private var permissions = emptyArray<String>()
        fun requiredPermissions(value: Array<String>) = apply { permissions = value }
        fun build() = PermissionConfiguration(permissions)
    }
}

class GooglePlayServicesConfiguration private constructor(val ignoreLastKnowLocation: Boolean, val waitPeriod: Long) {
    class Builder {
        private var ignoreLastKnowLocation = false
        private var waitPeriod = 20_000L
        fun fallbackToDefault(value: Boolean) = this
        fun askForGooglePlayServices(value: Boolean) = this
        fun askForSettingsApi(value: Boolean) = this
        fun failOnConnectionSuspended(value: Boolean) = this
        fun failOnSettingsApiSuspended(value: Boolean) = this
        fun ignoreLastKnowLocation(value: Boolean) = apply { ignoreLastKnowLocation = value }
        fun setWaitPeriod(milliseconds: Long) = apply { waitPeriod = milliseconds }
        fun build() = GooglePlayServicesConfiguration(ignoreLastKnowLocation, waitPeriod)
    }
}

/** Provider types of setWaitPeriod: 2 GPS, 3 network. */
class DefaultProviderConfiguration private constructor(
    val requiredTimeInterval: Long,
    val requiredDistanceInterval: Long,
    val acceptableAccuracy: Float,
    val acceptableTimePeriod: Long,
    val gpsWaitPeriod: Long,
    val networkWaitPeriod: Long
) {
    class Builder {
        private var requiredTimeInterval = 5 * 60 * 1000L
        private var requiredDistanceInterval = 0L
        private var acceptableAccuracy = 5f
        private var acceptableTimePeriod = 5 * 60 * 1000L
        private val waitPeriods = mutableMapOf(2 to 20_000L, 3 to 20_000L)
        fun requiredTimeInterval(value: Long) = apply { requiredTimeInterval = value }
        fun requiredDistanceInterval(value: Long) = apply { requiredDistanceInterval = value }
        fun acceptableAccuracy(value: Float) = apply { acceptableAccuracy = value }
        fun acceptableTimePeriod(value: Long) = apply { acceptableTimePeriod = value }
        fun setWaitPeriod(providerType: Int, milliseconds: Long) = apply { waitPeriods[providerType] = milliseconds }
        fun build() = DefaultProviderConfiguration(
            requiredTimeInterval, requiredDistanceInterval, acceptableAccuracy, acceptableTimePeriod,
            waitPeriods.getValue(2), waitPeriods.getValue(3)
        )
    }
}
