/*
 * Reports whether the app holds the Bluetooth connect permission. This is checked only from
 * Android 12 (API level S) on; older versions are treated as granted.
 */
package com.ralsadex.libsoftap.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

public class BlePermissionUtils {

    public static boolean isLeast12() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    public static boolean checkBluetoothPermission(Context context) {
        if (!isLeast12()) return true;
        boolean permissionBtConnect = ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
        TLogUtils.dTag("BlePermissionUtils", "checkBluetoothPermission: " + permissionBtConnect);
        return permissionBtConnect;
    }

}
