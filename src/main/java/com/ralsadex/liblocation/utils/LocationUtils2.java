/*
 * Static device-location helpers. One checks whether a GPS or network provider is enabled and,
 * when neither is, prompts the user to open the system location settings. Another starts listener
 * updates only when a location permission is held, and a third picks an enabled provider. A caller
 * typically gets a provider from getAvailableProvider and passes it to requestLocationUpdates.
 */
package com.ralsadex.liblocation.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationListener;
import android.location.LocationManager;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.example.liblocation.R;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;

import java.util.List;

public class LocationUtils2 {

    /**
     * 检查定位服务是否开启，如果没开启会弹窗提示
     *
     * @return true已开启，false未开启
     */
    public static boolean checkAndPromptLocationEnabled(Context context) {
        // The dialog is shown without waiting, so the result reflects the state before the user
        // acts; check again after returning from settings.
        boolean isLocationEnabled = isLocationEnabled(context);
        if (!isLocationEnabled) {
            CommonDialog dialog = new CommonDialog.HorizontalOptionBuilder(context)
                .setPriority(-1)
                .setContent(context.getString(R.string.location_request_location_tip))
                .setLeftText(context.getString(R.string.comm_cancel))
                .setRightText(context.getString(R.string.user_str_goto_config))
                .setListener(new DualClickListener<CommonDialog>() {
                    // The cancel button has no action in this listener.
                    @Override
                    public void onClickLeft(CommonDialog dialog) {

                    }

                    @Override
                    public void onClickRight(CommonDialog dialog) {
                        // Sends the user to the system screen where location providers are
                        // switched on.
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        context.startActivity(intent);
                    }
                }).build();
            dialog.show();
        }
        return isLocationEnabled;
    }

    /**
     * Enabled means at least one of the GPS or network providers is on; other providers, such as
     * passive, are not considered.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }

    public static boolean requestLocationUpdates(Context context, LocationManager locationManager,
        String provider, LocationListener listener) {
        // Either fine or coarse permission is enough. Only when both are missing does it return
        // false without registering the listener.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context,
            Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }

        // A minimum time of zero and a minimum distance of zero ask for every update the provider
        // delivers. The listener stays registered until the caller removes it.
        locationManager.requestLocationUpdates(provider, 0L, 0.0F, listener);
        return true;
    }

    @Nullable
    public static String getAvailableProvider(LocationManager locationManager) {
        // 检查可用的位置提供器
        List<String> providers = locationManager.getProviders(true);
        // getProviders(true) lists only enabled providers. Network is preferred over GPS when both
        // are on.
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            // 如果是网络定位
            Log.d("LocationUtils", "如果是网络定位");
            return LocationManager.NETWORK_PROVIDER;
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            // 如果是GPS定位
            Log.d("LocationUtils", "如果是GPS定位");
            return LocationManager.GPS_PROVIDER;
        } else {
            Log.d("LocationUtils", "没有可用的位置提供器");
        }
        // Null when neither network nor GPS is enabled, for example when only the passive provider
        // is listed.
        return null;
    }
}
