/*
 * Checks runtime permission, the device feature and the adapter state before connecting to a
 * device through BleGattController. connect asks for location permission first. It then either
 * hands off to connectDevice, which requests Bluetooth permission, or connects directly. When the
 * adapter is off, a dialog offers to switch it on. checkBluetoothPermission requests Bluetooth
 * permission and then asks the system to enable the adapter. hasConnectPermission and
 * isBluetoothEnabled are plain status checks with no side effects beyond logging.
 */
package com.obratix.repository.helper

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import com.obratix.repository.BleGattController
import com.obratix.repository.bean.EntityDevice
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmpermission.PermissionRequester
import com.ralsadex.liblog.TLog
import com.ralsadex.libsoftap.ble.BleClient
import com.ralsadex.tsmart.confignet.util.ConfigNetDialogs

/**
 * 蓝牙帮助类
 */
object BlueToothHelper {
    // 日志标签
    private val TAG: String = "BlueToothHelper"

    /**
     * 连接蓝牙设备
     * @param activity 当前Activity实例
     * @param device 要连接的蓝牙设备信息实体
     * @param requestNum 请求次数，小于1时为首次请求
     */
    private fun connectDevice(activity: Activity, device: EntityDevice?, requestNum: Int) {
        // Only a first attempt (requestNum below 1) asks for Bluetooth permission and checks the
        // adapter. Any later attempt connects straight away without either check.
        if (requestNum < 1) {
            // 请求蓝牙权限
            PermissionRequester.requestBluetooth(activity, {
                if (BleClient.getInstance().blueToothEnabled()) {
                    BleGattController.initInstance(activity).connect(device)
                } else {
                    // 显示蓝牙权限请求对话框
                    ConfigNetDialogs.showBluetoothPermissionDialog(activity, true, object : DualClickListener<CommonDialog> {
                        // The right button asks BleClient to switch Bluetooth on, passing 10000
                        // along.
                        override fun onClickRight(dialog: CommonDialog) {
                            // 打开蓝牙
                            BleClient.getInstance().openBlueTooth(activity, 10000)
                        }

                        override fun onClickLeft(dialog: CommonDialog) {
                        }
                    })
                }
            })
        } else {
            BleGattController.initInstance(activity).connect(device)
        }
    }

    /**
     * 请求启用蓝牙
     * @param activity 当前ComponentActivity实例
     */
    @SuppressLint("MissingPermission")
    private fun requestEnableBluetooth(activity: ComponentActivity) {
        // 直接请求启用蓝牙
        try {
            // Launches the system enable-Bluetooth prompt with request code 100. If starting it
            // throws, the catch falls back to enabling the adapter directly, and does nothing when
            // the manager or adapter is null.
            activity.startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 100)
        } catch (e: Throwable) {
            e.printStackTrace()
            (activity.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter?.enable()
        }
    }

    /**
     * 检查是否拥有蓝牙连接权限
     * @param context 当前上下文
     * @return 是否拥有蓝牙连接权限
     */
    fun hasConnectPermission(context: Context): Boolean {
        // When PermissionRequester reports the feature as not enabled, permission counts as
        // granted without a check. Otherwise BLUETOOTH_CONNECT must be granted.
        return if (!PermissionRequester.isDeviceFeatureEnabled()) {
            true
        } else {
            ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * 检查蓝牙是否启用
     * @param context 当前上下文
     * @return 蓝牙是否启用
     */
    fun isBluetoothEnabled(context: Context): Boolean {
        TLog.d(TAG, "isBlueToothEnable has blue permission ${BlueToothHelper.hasConnectPermission(context)}")
        // The && chain short-circuits, so the default adapter is only queried after permission and
        // the Bluetooth system feature both pass.
        return (BlueToothHelper.hasConnectPermission(context)
                && context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)
                && BluetoothAdapter.getDefaultAdapter().isEnabled)
    }

    /**
     * 检查蓝牙权限
     * @param activity 当前Activity实例
     */
    fun checkBluetoothPermission(activity: ComponentActivity) {
        // 请求蓝牙权限
        PermissionRequester.requestBluetooth(activity, {
            // 请求打开蓝牙
            requestEnableBluetooth(activity)
        })
    }

    /**
     * 连接蓝牙设备
     * @param activity 当前Activity实例
     * @param device 要连接的蓝牙设备信息实体
     * @param requestNum 请求次数，小于1时为首次请求
     */
    fun connect(activity: Activity, device: EntityDevice?, requestNum: Int) {
        // All connection work runs inside the first requestLocation callback; the second callback
        // passed is empty.
        PermissionRequester.requestLocation(activity, {
            if (PermissionRequester.isDeviceFeatureEnabled()) {
                connectDevice(activity, device, requestNum)
            } else if (BleClient.getInstance().blueToothEnabled()) {
                // With the feature off, no Bluetooth permission is requested; an enabled adapter
                // is enough to connect.
                BleGattController.initInstance(activity).connect(device)
            } else if (requestNum < 1) {
                // This branch is reached only when the feature is off, Bluetooth is disabled and
                // this is a first attempt. On a later attempt with Bluetooth off, nothing is done.
                ConfigNetDialogs.showBluetoothPermissionDialog(activity, true, object : DualClickListener<CommonDialog> {
                    override fun onClickRight(dialog: CommonDialog) {
                        BleClient.getInstance().openBlueTooth(activity, 10000)
                    }

                    override fun onClickLeft(dialog: CommonDialog) {
                    }
                })
            }
        }, {})
    }
}
