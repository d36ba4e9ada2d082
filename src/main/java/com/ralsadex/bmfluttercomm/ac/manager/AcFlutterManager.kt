/*
 * Bridges one air-conditioner device between native code and a Flutter engine. Construction
 * registers host-side handlers on the engine's binary messenger for device info, logging and
 * tracking. Lazily created Dart-facing APIs push name and room changes and home-mode refresh
 * commands. Tracking calls from Dart go into reportTrackEvent, which merges device fields with the
 * parameters Dart supplies. The inherited isReleased flag is checked twice in
 * refreshAcHomeModeData: once before and once after the hop to the UI thread.
 */
package com.ralsadex.bmfluttercomm.ac.manager

import android.content.Context
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmfluttercomm.ac.pigeons.AcDeviceInfoApi
import com.ralsadex.bmfluttercomm.ac.pigeons.AcPigeons
import com.ralsadex.bmfluttercomm.ac.pigeons.AirConditionPageApi
import com.ralsadex.bmfluttercomm.ac.pigeons.AirConditionPageCommand
import com.ralsadex.bmfluttercomm.ac.pigeons.FlutterLogPigeons
import com.ralsadex.bmfluttercomm.ac.pigeons.TrackPigeons
import com.ralsadex.bmfluttercomm.manager.FlutterMessengerManager
import com.ralsadex.bmfluttercomm.pigeons.IFlutterInfo
import com.blankj.utilcode.util.ThreadUtils
import com.ralsadex.liblog.TLog
import app.appinfo.db.DeviceExpandManager
import io.flutter.embedding.engine.FlutterEngine
import org.json.JSONObject
import app.iot.report.SensorsReporter

/**
 * 空调相关数据传递至Flutter工具
 */
class AcFlutterManager(
    context: Context,
    device: Device?,
    engineId: String,
    engine: FlutterEngine,
    seq: Long
) : FlutterMessengerManager(context, device, engineId, engine, seq) {

    /**
     * Lazy, so this Dart-facing channel object is created only when the first home-mode refresh is
     * sent.
     */
    private val airConditionPageApi by lazy { AirConditionPageApi(engine.dartExecutor.binaryMessenger) }

    /**
     * Created on the first name or room notification; the empty reply callbacks below discard
     * whatever Dart returns.
     */
    private val acDeviceInfoUpdate by lazy {
        AcPigeons.AcDeviceInfoUpdate(engine.dartExecutor.binaryMessenger)
    }

    /**
     * Although lazy, it is forced during construction because the init block passes it to setUp.
     */
    private val airDeviceApi by lazy {
        // Captured into a local so that the object's getDevice returns the manager's device.
        val flutterDevice = device
        AcDeviceInfoApi(context, object : IFlutterInfo {
            override fun getDevice(): Device? = flutterDevice
        })
    }
    private val flutterLogApi by lazy {
        FlutterLogApi()
    }

    /**
     * 埋点trackApi
     */
    private val trackApi by lazy {
        // Each event from Dart is reported with the device this manager was constructed with.
        TrackPigeons.TrackApi { eventName, parameters ->
            reportTrackEvent(device, eventName, parameters)
        }
    }

    /**
     * Reading the three lazy handlers here creates them during construction, so Dart can call them
     * as soon as the manager exists.
     */
    init {
        // 向Flutter注册空调设备信息、日志和埋点接口
        AcPigeons.DeviceInfoApi.setUp(engine.dartExecutor.binaryMessenger, airDeviceApi)
        FlutterLogPigeons.setUp(engine.dartExecutor.binaryMessenger, flutterLogApi)
        TrackPigeons.TrackApi.setUp(engine.dartExecutor.binaryMessenger, trackApi)
    }


    override fun refreshFlutterPage() {

    }


    override fun deviceNameUpdateNotify(name: String) {
        acDeviceInfoUpdate.notifyDeviceName(name) { }
    }
    override fun deviceRoomUpdateNotify(labelValue: String) {
        acDeviceInfoUpdate.notifyDeviceRoom(labelValue) { }
    }

    /**
     * 刷新首页模式数据
     */
    fun refreshAcHomeModeData() {
        // 检查是否已释放，避免在Engine被销毁后继续使用
        if (isReleased) {
            TLog.w(TAG, "refreshAcHomeModeData ignored - already released")
            return
        }
        ThreadUtils.runOnUiThread {
            // 再次检查是否已释放（异步执行可能延迟）
            if (isReleased) {
                return@runOnUiThread
            }
            // Pigeon carries Dart ints as Kotlin Long, so the command's enum index is widened
            // before sending.
            airConditionPageApi.sendCommand(AirConditionPageCommand.REFRESH_HOME_MODE.index.toLong()) { }
        }
    }

    override fun release() {
        super.release()
    }

    private fun reportTrackEvent(device: Device?, eventName: String, parameters: Map<*, *>?) {
        val params = JSONObject()
        // runCatching turns a failed lookup into a null record, so the report still goes out, just
        // without mac.
        val devExpandInfoBean = runCatching { DeviceExpandManager.getInstance().findByDeviceId(device?.deviceId) }.getOrNull()
        // With Android's org.json, putting a null value removes the key, so a null device or field
        // omits that key rather than storing null.
        params.put("IOT_device_id", device?.deviceId)
        params.put("sn_code", device?.sn)
        params.put("product_key", device?.productKey)
        params.put("device_model", device?.deviceName)
        params.put("category_code", device?.category)
        params.put("eeprom_version", device?.firmwareVersion)
        params.put("mac", devExpandInfoBean?.mac)
        params.put("current_page_urL", "Flutter")
        params.put("current_page_name", "Flutter")
        // Runs after the fixed fields, so a Dart key with the same name overrides them; for
        // example {"current_page_name": "x", 1: "y"} sets current_page_name to "x" and drops the
        // entry with key 1.
        parameters?.forEach { (key, value) ->
            if (key is String) {
                params.put(key, value)
            }
        }
        SensorsReporter.track(eventName, params)
    }

}
