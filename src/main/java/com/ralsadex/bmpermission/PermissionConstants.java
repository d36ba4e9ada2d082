/*
 * Fixed array of three location permission names, taken from the Android Manifest permission
 * constants.
 */
package com.ralsadex.bmpermission;

import android.Manifest;

public final class PermissionConstants {

    public final static String[] PERMISSIONS = {
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
    };

}
