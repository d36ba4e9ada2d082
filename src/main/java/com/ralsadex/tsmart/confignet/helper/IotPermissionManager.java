/*
 * Tracks up to five registered readiness conditions (the Bluetooth switch, Bluetooth permission,
 * location permission, location switch and Wi-Fi switch) and merges them into one pass/fail
 * result. Callers register a per-condition callback with the chained set...Callback methods, then
 * call startCheck. It reads each registered condition, attaches change listeners for the switches
 * and reports the combined result to a PermissionPassListener. Later system events, the request...
 * callbacks and onActivityResult pass new values through setPermissionState, which notifies the
 * per-condition callback on change and then re-evaluates the combined result. release detaches the
 * listeners and forgets all registrations, so the setters must be called again before another
 * startCheck.
 */
package com.ralsadex.tsmart.confignet.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmcomm.utils.LocationSettingUtils;
import com.ralsadex.bmpermission.PermissionConstants;
import com.ralsadex.bmpermission.PermissionRequester;
import com.ralsadex.libcommonapi.utils.BroadcastCompat;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libsoftap.ble.BleClient;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

public class IotPermissionManager {

    /**
     * System broadcast action sent when location providers are switched on or off; the
     * location-switch receiver filters on it.
     */
    private final String locationAction = "android.location.PROVIDERS_CHANGED";
    private static final String TAG = "IotPermissionManager";
    private static final String BLE = "ble";
    private static final String BLE_PERMISSION = "ble_permission";
    private static final String LOCATION = "location";
    private static final String LOCATION_SWITCH = "locationSwitch";
    private static final String WIFI = "wifi";
    /**
     * 需要申请的权限监听
     */
    private final Map<String, PermissionCallback> callbacks = new HashMap<>();
    /**
     * A null value means the key is registered but not yet read; checkAllPermissions counts it as
     * not passed. startCheck reads every registered key before it runs the combined check.
     */
    private final Map<String, Boolean> permissionStates = new HashMap<>();
    /**
     * Set by startCheck and not cleared by release; checkAllPermissions reports the combined
     * result to it.
     */
    private PermissionPassListener listener;

    /**
     * Each setter registers its key in both maps with a null state. That makes the condition part
     * of the combined check and guarantees the first read reaches the callback. Calling a setter
     * again replaces the callback and resets the state to null.
     */
    public IotPermissionManager setBleCallback(PermissionCallback callback) {
        callbacks.put(BLE, callback);
        permissionStates.put(BLE, null);
        return this;
    }

    public IotPermissionManager setBlePermissionCallback(PermissionCallback callback) {
        callbacks.put(BLE_PERMISSION, callback);
        permissionStates.put(BLE_PERMISSION, null);
        return this;
    }

    public IotPermissionManager setLocationCallback(PermissionCallback callback) {
        callbacks.put(LOCATION, callback);
        permissionStates.put(LOCATION, null);
        return this;
    }

    public IotPermissionManager setLocationSwitchCallback(PermissionCallback callback) {
        callbacks.put(LOCATION_SWITCH, callback);
        permissionStates.put(LOCATION_SWITCH, null);
        return this;
    }

    public IotPermissionManager setWifiCallback(PermissionCallback callback) {
        callbacks.put(WIFI, callback);
        permissionStates.put(WIFI, null);
        return this;
    }


    public boolean isLocationPermitted() {
        return PermissionRequester.hasLocationPermission(Utils.getApp());
    }


    /**
     * 设置权限
     */
    private void setPermission(String key, boolean value) {
        // Stores the value and fires the per-condition callback without recomputing the combined
        // result, so startCheck can read every condition before its single final
        // checkAllPermissions.
        setPermissionState(key, value, false);
    }

    /**
     * Keys that were never registered are ignored, although the combined check still runs when
     * recheckAll is set. The callback fires when the stored state is null (first read) or differs
     * from value. For example, stored true and new true gives no callback, while stored true and
     * new false gives callback(false) and the state becomes false.
     */
    private void setPermissionState(String key, boolean value, boolean recheckAll) {
        if (permissionStates.containsKey(key)) {
            if ((permissionStates.get(key) == null) || (permissionStates.get(key) != value)) {
                PermissionCallback permissionCallback = callbacks.get(key);
                if (permissionCallback != null) {
                    permissionCallback.onPermissionCallback(value);
                }
                permissionStates.put(key, value);
            }
        }
        if (recheckAll) checkAllPermissions();
    }

    private NetworkUtils.OnNetworkStatusChangedListener wifiListener;

    private void requestWifiSwitch() {
        TLog.d(TAG, "request wifi switch");
        // Reads the current switch state first; the listener below only reports later changes.
        setPermission(WIFI, NetworkUtils.getWifiEnabled());
        // The listener is created once and reused, and the registration check keeps repeated
        // startCheck calls from adding it twice.
        if (wifiListener == null) {
            wifiListener = new NetworkUtils.OnNetworkStatusChangedListener() {

                @Override
                public void onConnected(NetworkUtils.NetworkType networkType) {
                    // A connection of any network type re-reads the Wi-Fi switch rather than
                    // assuming it is on, since the connection may not be Wi-Fi.
                    setPermissionState(WIFI, NetworkUtils.getWifiEnabled(), true);
                }

                @Override
                public void onDisconnected() {
                    // Losing connectivity is recorded as Wi-Fi off and re-runs the combined check.
                    setPermissionState(WIFI, false, true);
                }
            };
        }
        if (!NetworkUtils.isRegisteredNetworkStatusChangedListener(wifiListener)) {
            NetworkUtils.registerNetworkStatusChangedListener(wifiListener);
        }
    }

    private BleClient.BleStatusCallback bleCallback;

    private void requestBleState() {
        TLog.d(TAG, "request wifi switch");
        // Initial read of the Bluetooth switch; the callback below reports later changes and
        // re-runs the combined check.
        setPermission(BLE, BleClient.getInstance().blueToothEnabled());
        if (bleCallback == null) {
            bleCallback = v -> {
                setPermissionState(BLE, v, true);

            };
        }
        BleClient.getInstance().registerBleStatusCallback(bleCallback);
    }


    private void checkBlePermission() {
        // One-shot read with no listener, so later changes arrive only through
        // requestBlePermission or the next startCheck.
        setPermission(BLE_PERMISSION, PermissionRequester.hasBluetoothPermission(Utils.getApp()));
    }


    @SuppressLint("WrongConstant")
    private void requestLocationPermission() {
        TLog.d(TAG, "requestLocationPermission");
        // One-shot read; updates come from requestLocation's callbacks or from onActivityResult
        // with request code 100.
        setPermission(LOCATION, isLocationPermitted());
    }

    private BroadcastReceiver locationReceiver;

    private void requestLocationSwitch() {
        TLog.d(TAG, "requestLocationSwitch = " + LocationSettingUtils.isLocationEnabled(Utils.getApp()));
        setPermission(LOCATION_SWITCH, LocationSettingUtils.isLocationEnabled(BaseApplication.getInstance()));
        // The receiver is created once and kept in the field so release can unregister it.
        if (locationReceiver == null) {
            locationReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                    // Only the provider-change action updates LOCATION_SWITCH.
                    if (TextUtils.equals(intent.getAction(), locationAction)) {
                        TLog.d(TAG, "check location receive");
                        setPermissionState(LOCATION_SWITCH, LocationSettingUtils.isLocationEnabled(BaseApplication.getInstance()), true);
                    }
                }
            };
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(locationAction);
        BroadcastCompat.registerNotExportedReceiver(BaseApplication.getInstance(), locationReceiver, intentFilter);
    }

    //统一检查，合并处理
    private Boolean fullPermission;

    /**
     * A condition passes only when its stored value is Boolean.TRUE, so any null (unread) or false
     * value fails the whole check, while an empty map passes. The listener hears only changes of
     * the combined value: false followed by false again is silent, and false followed by true
     * calls onPermissionPass(true).
     */
    private void checkAllPermissions() {
        boolean passAllPermission = true;
        for (Map.Entry<String, Boolean> entry : permissionStates.entrySet()) {
            if (!Boolean.TRUE.equals(entry.getValue())) {
                passAllPermission = false;
                break;
            }
        }
        // 汇总结果变化时回调通知
        if ((fullPermission == null) || (fullPermission != passAllPermission)) {
            fullPermission = passAllPermission;
            if (listener != null) {
                TLog.d(TAG, "full permission =" + fullPermission);
                listener.onPermissionPass(fullPermission);
            }
        }
    }

    /**
     * True if a rationale would be shown for any permission in PermissionConstants.PERMISSIONS.
     */
    private boolean shouldShowRationale(Activity activity) {
        for (String permission : PermissionConstants.PERMISSIONS) {
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }

    public interface PermissionPassListener {
        void onPermissionPass(boolean isPass);
    }

    public interface PermissionCallback {
        void onPermissionCallback(boolean isGranted);
    }

    /**
     * Detaches all three listeners and empties both maps. Afterwards setPermissionState ignores
     * every key until callbacks are registered again.
     */
    public void release() {
        TLog.d(TAG, "release");
        if (wifiListener != null) {
            NetworkUtils.unregisterNetworkStatusChangedListener(wifiListener);
            wifiListener = null;
        }
        if (bleCallback != null) {
            BleClient.getInstance().unregisterBleStatusCallback(bleCallback);
            bleCallback = null;
        }
        if (locationReceiver != null) {
            BaseApplication.getInstance().unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
        permissionStates.clear();
        callbacks.clear();
    }

    /**
     * Request codes match the screens opened here: 100 for the app details settings launched on a
     * location denial, 200 for openLocationSettings and 300 for openWifiSettings. resultCode is
     * ignored and each state is re-read from the system.
     */
    public void onActivityResult(int requestCode, int resultCode) {
        if (requestCode == 100) {
            setPermissionState(LOCATION, isLocationPermitted(), true);
        }
        if (requestCode == 200) {
            TLog.d(TAG, "LocationUtils.isLocationEnabled(this) =" + LocationSettingUtils.isLocationEnabled(Utils.getApp()));
            setPermissionState(LOCATION_SWITCH, LocationSettingUtils.isLocationEnabled(Utils.getApp()), true);
        }
        if (requestCode == 300) {
            setPermissionState(WIFI, NetworkUtils.getWifiEnabled(), true);
        }
    }

    /**
     * Resetting fullPermission to null forces the final checkAllPermissions to notify the new
     * listener, even when the result matches a previous run. Example: WIFI and LOCATION
     * registered, Wi-Fi on, location denied gives states {WIFI=true, LOCATION=false}, which leads
     * to onPermissionPass(false).
     */
    public void startCheck(PermissionPassListener listener) {
        fullPermission = null;
        this.listener = listener;
        for (Map.Entry<String, PermissionCallback> entry : callbacks.entrySet()) {
            switch (entry.getKey()) {
                case WIFI:
                    requestWifiSwitch();
                    break;
                case LOCATION:
                    requestLocationPermission();
                    break;
                case LOCATION_SWITCH:
                    requestLocationSwitch();
                    break;
                case BLE:
                    requestBleState();
                    break;
                case BLE_PERMISSION:
                    checkBlePermission();
                    break;
                default:
                    break;

            }
        }
        checkAllPermissions();
    }


    @SuppressLint("WrongConstant")
    public void requestLocation(Activity activity) {
        // Read before the request and again on denial, because the permission dialog itself changes
        // what the system answers: only after a first denial does it show a rationale.
        boolean shouldShowRationale = shouldShowRationale(activity);
        PermissionRequester.requestLocationWithDeny(
                activity,
                () -> onLocationGranted(),
                () -> onLocationDenied(shouldShowRationale || shouldShowRationale(activity), activity),
                () -> onLocationDeniedRetry(shouldShowRationale || shouldShowRationale(activity), activity)
        );
    }

    /**
     * Returns Unit because PermissionRequester takes Kotlin lambdas.
     */
    private Unit onLocationGranted() {
        TLog.d(TAG, "permission granted");
        setPermissionState(LOCATION, true, true);
        return Unit.INSTANCE;
    }

    /**
     * When no rationale is available, the app details screen is opened with request code 100, so
     * onActivityResult re-reads the permission on return. The state is recorded as false either
     * way.
     */
    private Unit onLocationDenied(boolean shouldShowRationale, Activity activity) {
        TLog.d(TAG, "permission denied");
        if (!shouldShowRationale) {
            AppUtils.launchAppDetailsSettings(activity, 100);
        }
        setPermissionState(LOCATION, false, true);
        return Unit.INSTANCE;
    }

    /**
     * Same handling as onLocationDenied, for the third callback passed to requestLocationWithDeny.
     */
    private Unit onLocationDeniedRetry(boolean shouldShowRationale, Activity activity) {
        TLog.d(TAG, "permission denied");
        if (!shouldShowRationale) {
            AppUtils.launchAppDetailsSettings(activity, 100);
        }
        setPermissionState(LOCATION, false, true);
        return Unit.INSTANCE;
    }

    /**
     * Every outcome updates BLE_PERMISSION and re-runs the combined check. The third callback is
     * treated like a plain denial and opens no settings screen.
     */
    public void requestBlePermission(Activity activity) {
        PermissionRequester.requestBluetoothWithDeny(
                activity,
                () -> onBleGranted(),
                () -> onBleDenied(),
                () -> onBleNeverAskAgain()
        );
    }

    private Unit onBleGranted() {
        setPermissionState(BLE_PERMISSION, true, true);
        return null;
    }

    private Unit onBleDenied() {
        setPermissionState(BLE_PERMISSION, false, true);
        return null;
    }

    private Unit onBleNeverAskAgain() {
        TLog.d("IotPermissionManager-用户拒绝不再显示蓝牙权限");
        setPermissionState(BLE_PERMISSION, false, true);
        return null;
    }

    /**
     * The result returns to the activity with code 200, which must be forwarded to
     * onActivityResult to refresh LOCATION_SWITCH.
     */
    public void openLocationSettings(Activity activity) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivityForResult(intent, 200);
    }

    /**
     * The result returns with code 300, which must be forwarded to onActivityResult to refresh
     * WIFI.
     */
    public void openWifiSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        activity.startActivityForResult(intent, 300);
    }
}
