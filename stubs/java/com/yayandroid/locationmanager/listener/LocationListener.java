// Stand-in for LocationManager 2.x's listener interface (com.yayandroid:LocationManager, JCenter only; Maven Central
// has only 1.0.4 with another API), written from its one implementer, pl.zennolia.android.ui.common.LocationDelegate.
package com.yayandroid.locationmanager.listener;

import android.location.Location;
import android.os.Bundle;

public interface LocationListener {
    void onProcessTypeChanged(int processType);

    void onLocationChanged(Location location);

    /** Failure types: 1 timeout, 2 permission denied, 3 no provider available. */
    void onLocationFailed(int type);

    void onPermissionGranted(boolean alreadyHadPermission);

    void onStatusChanged(String provider, int status, Bundle extras);

    void onProviderEnabled(String provider);

    void onProviderDisabled(String provider);
}
