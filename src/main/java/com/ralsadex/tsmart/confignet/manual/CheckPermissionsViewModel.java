/*
 * Tracks Wi-Fi, Bluetooth and location readiness in mCheckMaps and exposes it as LiveData: one
 * flag per prompt dialog, the Bluetooth state and a combined permissionGrant. The constructor
 * registers a receiver for location-provider and connectivity broadcasts, checkBle and
 * receiveBleState register a Bluetooth callback, and onCleared removes both. The check... methods
 * write their entry. Broadcasts, the Bluetooth callback and the location request callbacks then
 * call checkRequestPermission, which posts permissionGrant only when the combined value changes.
 */
package com.ralsadex.tsmart.confignet.manual;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.ralsadex.bmcomm.utils.LocationSettingUtils;
import com.ralsadex.bmpermission.BluetoothSettingsOpener;
import com.ralsadex.bmpermission.PermissionRequester;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libsoftap.ble.BleClient;
import com.ralsadex.libsoftap.util.WifiSupport;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

public class CheckPermissionsViewModel extends AndroidViewModel {
    private static final String TAG = "PermissionViewModel";
    private static final String REQUEST_WIFI = "request_wifi";
    private static final String REQUEST_BLE = "request_ble";
    private static final String REQUEST_LOCATION = "request_location";
    private static final int REQUEST_BLUETOOTH = 102;
    private final MutableLiveData<Boolean> showWifiDialog = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showBleDialog = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showLocationDialog = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showLocationSwitchDialog = new MutableLiveData<>();
    private final MutableLiveData<Boolean> permissionGrant = new MutableLiveData<>();
    private final MutableLiveData<Boolean> bleStatus = new MutableLiveData<>();
    private boolean mBlueToothEnabled;
    private boolean mWifiEnable;
    private final String GPS_ACTION = "android.location.PROVIDERS_CHANGED";

    /**
     * Keys are added only by the checks and callbacks, so the combined result covers just the
     * conditions recorded so far. Every value stored is a non-null boolean.
     */
    private final Map<String, Boolean> mCheckMaps = new HashMap<>();

    /**
     * Posts the dialog flag as the inverse of the switch state and records the entry, but does not
     * recompute permissionGrant; a later broadcast or callback does.
     */
    public void checkWifi() {
        mWifiEnable = WifiSupport.isWifiEnable(getApplication());
        Log.d(TAG, "checkWifiState: wifiState=" + mWifiEnable);
        showWifiDialog.postValue(!mWifiEnable);
        mCheckMaps.put(REQUEST_WIFI, mWifiEnable);
    }

    BroadcastReceiver permissionReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            // A location-provider change records permission and switch together as one entry,
            // adding it even if checkLocation was never called.
            if (TextUtils.equals(intent.getAction(), GPS_ACTION)) {
                TLog.d(TAG, "check location receive");
                mCheckMaps.put(REQUEST_LOCATION, PermissionRequester.hasLocationPermission(getApplication())
                        && LocationSettingUtils.isLocationEnabled(getApplication()));
                checkRequestPermission();
            } else if (TextUtils.equals(intent.getAction(), ConnectivityManager.CONNECTIVITY_ACTION)) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // Wi-Fi is updated only after checkWifi has added its key, so connectivity
                // broadcasts alone never make Wi-Fi part of the combined check.
                if (mCheckMaps.containsKey(REQUEST_WIFI)) {
                    mCheckMaps.put(REQUEST_WIFI, WifiSupport.isWifiEnable(getApplication()));
                    TLog.d(TAG, "check wifi receive");
                    checkRequestPermission();
                }
            }
        }
    };


    private void initReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(GPS_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        getApplication().registerReceiver(permissionReceiver, intentFilter);
    }

    /**
     * Keeps mBlueToothEnabled and the map entry in step with the adapter, recomputes the combined
     * result, then publishes the raw state.
     */
    private final BleClient.BleStatusCallback mBleStatusCallback = new BleClient.BleStatusCallback() {
        @Override
        public void onStatusChange(boolean enabled) {
            mBlueToothEnabled = enabled;
            mCheckMaps.put(REQUEST_BLE, mBlueToothEnabled);
            checkRequestPermission();
            bleStatus.postValue(enabled);
        }
    };


    /**
     * Registers only and does no initial read, unlike checkBle.
     */
    public void receiveBleState() {
        BleClient.getInstance().registerBleStatusCallback(mBleStatusCallback);
    }

    /**
     * Registers for changes and reads the current state; like checkWifi, it leaves permissionGrant
     * to the next callback.
     */
    public void checkBle() {
        BleClient.getInstance().registerBleStatusCallback(mBleStatusCallback);
        mBlueToothEnabled = BleClient.getInstance().blueToothEnabled();
        bleStatus.postValue(mBlueToothEnabled);
        showBleDialog.postValue(!mBlueToothEnabled);
        mCheckMaps.put(REQUEST_BLE, mBlueToothEnabled);
        Log.d(TAG, "checkBluetoothState: bleState=" + mBlueToothEnabled);
    }

    public void checkLocation(Activity activity) {
        TLog.d(TAG, "checkLocation");
        // Marked failed up front so the combined result cannot pass while the request is pending.
        mCheckMaps.put(REQUEST_LOCATION, false);
        PermissionRequester.requestLocationWithDeny(activity,
                () -> {
                    if (!LocationSettingUtils.isLocationEnabled(getApplication())) {
                        TLog.d(TAG, "location switch is off");
                        showLocationSwitchDialog.postValue(true);
                        mCheckMaps.put(REQUEST_LOCATION, false);
                    } else {
                        TLog.d(TAG, "location switch is on");
                        mCheckMaps.put(REQUEST_LOCATION, true);
                    }
                    checkRequestPermission();
                    return Unit.INSTANCE;
                }, () -> {
                    showLocationDialog.postValue(true);
                    mCheckMaps.put(REQUEST_LOCATION, false);
                    checkRequestPermission();
                    return Unit.INSTANCE;
                }, () -> {
                    showLocationDialog.postValue(true);
                    mCheckMaps.put(REQUEST_LOCATION, false);
                    checkRequestPermission();
                    return Unit.INSTANCE;
                });
    }

    /**
     * Passes only when the map is non-empty and every value is true: {wifi=true, ble=false} gives
     * false, {} gives false, and all three true gives true. The result is compared with the
     * LiveData's current value, with null read as false, so a first result of false posts nothing.
     */
    private void checkRequestPermission() {
        // no entries counts as not passed
        boolean passAllPermission = false;
        for (Map.Entry<String, Boolean> entry : mCheckMaps.entrySet()) {
            if (!entry.getValue()) {
                passAllPermission = false;
                break;
            }
            passAllPermission = true;
        }
        boolean currentPermissionStatus = permissionGrant.getValue() != null && permissionGrant.getValue();
        TLog.d(TAG, "checkRequestPermission: passAllPermission = " + passAllPermission);
        TLog.d(TAG, "checkRequestPermission: currentPermissionStatus = " + currentPermissionStatus);
        if (currentPermissionStatus != passAllPermission) {
            permissionGrant.postValue(passAllPermission);
        }
    }

    public CheckPermissionsViewModel(@NonNull Application application) {
        super(application);
        // Registering here lets broadcasts update entries for the whole ViewModel lifetime;
        // onCleared unregisters.
        initReceiver();
    }

    public MutableLiveData<Boolean> getBleStatus() {
        return bleStatus;
    }

    public MutableLiveData<Boolean> getPermissionGrant() {
        return permissionGrant;
    }

    public MutableLiveData<Boolean> getShowBleDialog() {
        return showBleDialog;
    }

    public MutableLiveData<Boolean> getShowLocationDialog() {
        return showLocationDialog;
    }

    public MutableLiveData<Boolean> getShowLocationSwitchDialog() {
        return showLocationSwitchDialog;
    }

    public MutableLiveData<Boolean> getShowWifiDialog() {
        return showWifiDialog;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        TLog.d(TAG, "onCleared");
        BleClient.getInstance().unregisterBleStatusCallback(mBleStatusCallback);
        // Resetting the field after unregistering keeps a repeated call from unregistering the
        // receiver twice.
        if (permissionReceiver != null) {
            getApplication().unregisterReceiver(permissionReceiver);
            permissionReceiver = null;
        }
    }

    @RequiresPermission(Manifest.permission.BLUETOOTH_CONNECT)
    public void openBlueTooth() {
        TLog.d(TAG, "openBluetooth");
        BluetoothSettingsOpener.openBluetoothSettings(null);
    }


    /**
     * Does nothing if Bluetooth is already on or BLUETOOTH_CONNECT is not granted. Otherwise the
     * enable dialog's result returns to the activity under requestCode.
     */
    public void openBlueTooth(Activity activity, int requestCode) {
        boolean blueEnable = BleClient.getInstance().blueToothEnabled();
        if (!blueEnable) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            activity.startActivityForResult(enableBtIntent, requestCode);
        }
    }
}
