/*
 * Frees scan and GATT client slots held by the Bluetooth stack. It reaches the hidden GATT service
 * through reflection and calls its stop and unregister methods on each id from 0 to
 * CLIENT_ID_COUNT. The manager object comes from the default adapter and the GATT object from the
 * manager; a null at either step returns false. Per-id failures are only logged, while any other
 * exception returns false.
 */
package com.ralsadex.libsoftap.ble;

import android.bluetooth.BluetoothAdapter;

import com.ralsadex.libsoftap.ble.search.ReflectUtil;
import com.ralsadex.libsoftap.util.TLogUtils;

import java.lang.reflect.Method;

/**
 * 释放BLE底层硬件堆栈的工具类
 */

public class BleReleaseUtil {

    private static final String TAG = "BleReleaseUtil";

    /**
     * Upper bound of the id sweep, included by the loop, so ids 0 through 64 are tried, 65 in all.
     */
    private static final int CLIENT_ID_COUNT = 64;

    /**
     * 释放BLE硬件层资源
     */
    public static boolean releaseAllScanClient() {
        try {
            TLogUtils.dTag(TAG, "start release ble search client");
            BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            Object iBluetoothManager = ReflectUtil.getIBluetoothManager(mBluetoothAdapter);
            if(iBluetoothManager == null){
                return false;
            }

            Object iBluetoothGatt = ReflectUtil.getIBluetoothGatt(iBluetoothManager);
            if(iBluetoothGatt == null){
                return false;
            }

            Method unregisterScanner = ReflectUtil.getDeclaredMethod(iBluetoothGatt ,
                    "unregisterScanner", int.class);

            Method unregisterClient = ReflectUtil.getDeclaredMethod(iBluetoothGatt ,
                    "unregisterClient", int.class);
            int i = 0;

            // 1 selects the one-argument stopScan; 2 means the (int, boolean) form was found
            // instead and each call passes false as the second argument.
            int type = 1;
            Method stopScan;
            // The one-argument lookup is tried first; if it throws, the catch falls back to the
            // two-argument signature.
            try {
                stopScan =ReflectUtil.getDeclaredMethod(iBluetoothGatt, "stopScan", int.class);
                TLogUtils.dTag(TAG, "user stop(int)");
            } catch (Exception e) {
                stopScan = ReflectUtil.getDeclaredMethod(iBluetoothGatt, "stopScan",
                        int.class, boolean.class);
                type = 2;
                TLogUtils.dTag(TAG, "user stop(int,boolean) e =" + e);
            }

            while (i <= CLIENT_ID_COUNT){
                // Each call has its own try, so a failure on one id or method still lets the other
                // calls and ids run.
                try {
                    if(type == 1){
                        stopScan.invoke(iBluetoothGatt, i);
                    }
                } catch (Exception e){
                    TLogUtils.dTag(TAG, "stopScan int fail " + e);
                }

                try {
                    if(type == 2){
                        stopScan.invoke(iBluetoothGatt, i, false);
                    }
                } catch (Exception e){
                    TLogUtils.dTag(TAG, "stopScan int,false fail " + e);
                }
                try {
                    unregisterScanner.invoke(iBluetoothGatt, i);
                } catch (Exception e){
                    TLogUtils.dTag(TAG, "unregisterScanner fail " + e);
                }
                try {
                    unregisterClient.invoke(iBluetoothGatt, i);
                } catch (Exception e){
                    TLogUtils.dTag(TAG, "unregisterClient fail " + e);
                }

                i++;
            }
            // These resets sit inside the outer try, so a throw here is reported as a release
            // failure.
            stopScan.setAccessible(false);
            unregisterScanner.setAccessible(false);
            unregisterClient.setAccessible(false);
        } catch (Exception e) {
            TLogUtils.iTag(TAG, "release fail =" + e);
            return false;
        }
        TLogUtils.iTag(TAG, "release suc");
        return true;
    }


}
