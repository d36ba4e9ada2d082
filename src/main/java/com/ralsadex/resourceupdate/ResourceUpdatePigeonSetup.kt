/*
 * Hooks the device-info and log host APIs onto one binary messenger. Each API is registered in its
 * own try block, so a failure in one still lets the other register. Called from
 * BaseIotFlutterMessengerManager's init and from
 * ResourceUpdateFlutterEngineHost.bindResourceUpdate.
 */
package com.ralsadex.resourceupdate

import com.ralsadex.liblog.TLog
import com.ralsadex.resourceupdate.pigeons.IoTResourceUpdateDeviceApi.ResourceUpdateDeviceApi
import com.ralsadex.resourceupdate.pigeons.IoTResourceUpdateLogApi.appLogApi
import io.flutter.plugin.common.BinaryMessenger

/**
 * 升级模块 Pigeon 通道注册入口。
 * 由各个 Flutter 引擎的 Manager/Activity 在初始化时调用。
 */
object ResourceUpdatePigeonSetup {

    private const val TAG = "ResUpdatePigeonSetup"

    /**
     * @param binaryMessenger 传入 flutterEngine.getDartExecutor().getBinaryMessenger()
     */
    @JvmStatic
    fun register(
        binaryMessenger: BinaryMessenger,
    ) {
        registerDeviceApi(binaryMessenger)
        registerLogApi(binaryMessenger)
    }

    private fun registerDeviceApi(binaryMessenger: BinaryMessenger) {
        try {
            // The provider lambda calls buildExtraInfo on each request, so host, token and user id
            // are read at call time, not at registration.
            ResourceUpdateDeviceApi.setUp(
                binaryMessenger,
                ResourceUpdateDeviceApiImpl(
                    ResourceUpdateDeviceInfoProvider { ResourceUpdateDeviceInfoHelper.buildExtraInfo() },
                ),
            )
            TLog.i(TAG, "ResourceUpdateDeviceApi 注册成功")
        } catch (e: Exception) {
            // A failure is only logged; the method returns normally and registerLogApi still runs.
            TLog.e(TAG, "ResourceUpdateDeviceApi 注册失败", e)
        }
    }

    private fun registerLogApi(binaryMessenger: BinaryMessenger) {
        try {
            appLogApi.setup(binaryMessenger, ResourceUpdateLogApiImpl())
            TLog.i(TAG, "ResourceUpdateLogApi 注册成功")
        } catch (e: Exception) {
            TLog.e(TAG, "ResourceUpdateLogApi 注册失败", e)
        }
    }
}
