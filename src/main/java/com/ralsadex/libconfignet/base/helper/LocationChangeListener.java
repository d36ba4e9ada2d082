/*
 * Receives callbacks from the Android location service as a LocationListener and writes an info
 * log under the tag "LocationHelper" for each provider or status change. Its constructor takes a
 * LocationHelper but keeps no reference to it, so instances hold no state.
 */
package com.ralsadex.libconfignet.base.helper;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

class LocationChangeListener implements LocationListener {

    LocationChangeListener(LocationHelper helper) {
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        Log.i("LocationHelper","onLocationChanged");
        throw new NullPointerException();
    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {
        Log.i("LocationHelper","onProviderDisabled");
    }

    @Override
    public void onProviderEnabled(@NonNull String provider) {
        Log.i("LocationHelper","onProviderEnabled");
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        Log.i("LocationHelper","onStatusChanged");
    }
}
