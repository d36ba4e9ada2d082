/*
 * Hosts the home energy Flutter page on one cached Flutter engine and keeps it told about device
 * online state. The first call to getHomeEnergyFlutterEngine builds a holder that pairs the
 * engine, a messenger wrapper and a messenger manager. createEngine, onCreate and the device
 * pushes all go through that holder. onCreate registers for device list changes, then sends the
 * HOME page event and the current online list. onDestroy unregisters, uninitializes the manager
 * and drops the holder.
 */
package com.ralsadex.bmhomeenergy.activity

import android.os.Bundle
import bridge.MessengerWrapper
import bridge.PageEvent
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmcomm.base.BaseFlutterPageActivity
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmhomeenergy.flutter.FlutterMessengerManager
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper
import com.ralsadex.liblog.TLog
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.FlutterInjector
import io.flutter.embedding.android.RenderMode
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.BinaryMessenger
import java.util.concurrent.CopyOnWriteArrayList
import app.device2.DeviceListListener
import org.json.JSONArray
import org.json.JSONObject

@Route(path = "/home_energy/flutter/page")
class HomeEnergyFlutterPageActivity : BaseFlutterPageActivity() {

    @JvmField
    @Autowired(name = "extraInitialRoute")
    var routeName = defaultRouteName

    @JvmField
    @Autowired(name = "type")
    var type = 0

    private var mHomeEnergyFlutterEngine: HomeEnergyEngineHolder? = null

    companion object {
        /**
         * This cache key is shared by every instance, so later activities reuse the engine started
         * by the first one.
         */
        private const val engineId = "_HomeEnergyFlutterEngine_"
        const val defaultRouteName = "/flutter/home_energy/home"
    }

    /**
     * Both callbacks ignore the list they receive and re-read the helper's live list through
     * pushOfflineDevices.
     */
    private val deviceDataEvent: DeviceListListener<Device> =
        object : DeviceListListener<Device> {
            override fun setLiveDataDeviceList(deviceList: CopyOnWriteArrayList<Device>) {
                pushOfflineDevices()
            }

            override fun deviceListUpdate(isInit: Boolean, deviceList: List<Device>) {
                pushOfflineDevices()
            }
        }


    private fun createHomeEnergyFlutterEngine(): HomeEnergyEngineHolder {
        var enginesRef = FlutterEngineCache.getInstance()
        var myEngine = enginesRef.get(engineId)
        // Only a cache miss starts a new engine, so the initial route comes from the activity that
        // created it. Later activities reuse the engine with that route.
        if (myEngine == null) {
            myEngine = createRawEngine()
            enginesRef.put(engineId, myEngine)
        }
        val binaryMessenger: BinaryMessenger = myEngine.dartExecutor.binaryMessenger
        val wrapper: MessengerWrapper = MessengerWrapper(binaryMessenger)

        // A fresh, sequence-numbered manager is made for each holder, even when the engine itself
        // is reused from the cache.
        val flutterMessengerManager =
            FlutterMessengerManager("HomeEnergyFMM.${TLog.genSeq()}", engineId, this)
        flutterMessengerManager.init(myEngine)

        return HomeEnergyEngineHolder(myEngine, wrapper, flutterMessengerManager)
    }

    override fun getEnginedId(): String {
        return engineId
    }

    override fun createEngine(): FlutterEngine {
        return getHomeEnergyFlutterEngine().flutterEngine

    }

    private fun createRawEngine(): FlutterEngine {
        TLog.d("HomeEnergyFlutterPageActivity", "createRawEngine")
        val holder = FlutterInjector.instance().flutterLoader()
        // Runs the app bundle's "main" entrypoint inside the application's engine group, with
        // getRouter() as the initial route.
        val entrypoint = DartExecutor.DartEntrypoint(holder.findAppBundlePath(), "main")


        var engineGroup = BaseApplication.getInstance().getEngineGroup()
        return engineGroup.createAndRunEngine(BaseApplication.getInstance(), entrypoint, getRouter())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        this.destroyEngineWhenOnDestroy = true
        super.onCreate(savedInstanceState)
        IotDeviceEventHelper.registerDeviceDataEvent(TAG, deviceDataEvent)
        getHomeEnergyFlutterEngine().messenger.pushPageEvent(PageEvent.HOME.value) { ret ->
            TLog.d(TAG, "pushPageEvent.HOME, ret[${ret}]")
        }
        pushOfflineDevices()
    }


    override fun onDestroy() {
        IotDeviceEventHelper.unRegisterDeviceDataEvent(TAG)
        // The manager is uninitialized against the same engine it was initialized with. Clearing
        // the holder makes a later getHomeEnergyFlutterEngine call build a new one.
        mHomeEnergyFlutterEngine?.let {
            it.messengerManager.unInit(it.flutterEngine)
        }
        mHomeEnergyFlutterEngine = null
        super.onDestroy()
    }

    override fun getRenderMode(): RenderMode {
        return RenderMode.texture
    }

    override fun getRouter(): String {
        var route = routeName
        if (route.isEmpty()) {
            route = defaultRouteName
        }
        // Example: routeName "/home_energy/flutter/page?x=1" with type 2 gives query "x=1". The
        // path is remapped to the default, and the result is
        // "/flutter/home_energy/home?x=1&type=2".
        val query = route.substringAfter('?', "")
        var path = route.substringBefore('?')
        if (path == "/home_energy/flutter/page") {
            path = defaultRouteName
        }
        val baseRoute = if (query.isNotEmpty()) "$path?$query" else path
        return appendTypeIfNeeded(baseRoute)
    }

    private fun appendTypeIfNeeded(route: String): String {
        // Type 0 adds nothing, and a route that already has a type key is returned unchanged
        // rather than given a second one.
        if (type == 0 || hasTypeParam(route)) {
            return route
        }
        val separator = if (route.contains("?")) "&" else "?"
        return "$route${separator}type=$type"
    }

    private fun hasTypeParam(route: String): Boolean {
        val query = route.substringAfter('?', "")
        // A route without '?' yields a single empty part, which never matches, so the result is
        // false.
        return query.split('&').any { part ->
            part.substringBefore('=') == "type"
        }
    }

    private fun pushOfflineDevices() {
        try {
            val deviceList = IotDeviceEventHelper.getLiveDataDeviceList()
            // An empty list sends nothing, so Flutter keeps whatever state it last received.
            if (deviceList.isEmpty()) {
                return
            }
            val jsonArray = JSONArray()
            deviceList.forEach { device ->
                val jsonObject = JSONObject()
                jsonObject.put("deviceId", device.deviceId)
                // Online state is sent as the string "1" or "0", for example
                // [{"deviceId":"d1","isOnline":"1"}].
                jsonObject.put("isOnline", if (device.isMqttOnline) "1" else "0")
                jsonArray.put(jsonObject)
            }
            val jsonString = jsonArray.toString()
            TLog.d(TAG, "pushOfflineDevices: $jsonString")
            getHomeEnergyFlutterEngine().messenger.pushOfflineDevices(jsonString) { ret ->
                TLog.d(TAG, "pushOfflineDevices result: $ret")
            }
        } catch (e: Exception) {
            // Exceptions from reading or pushing the list are logged and swallowed here.
            TLog.e(TAG, "pushOfflineDevices error", e)
        }
    }

    override fun finish() {
        super.finish()
    }

    fun getHomeEnergyFlutterEngine(): HomeEnergyEngineHolder {
        // The first caller builds the holder, so the cast below sees the value that was just
        // assigned.
        if (mHomeEnergyFlutterEngine == null) {
            mHomeEnergyFlutterEngine = createHomeEnergyFlutterEngine()
        }
        return mHomeEnergyFlutterEngine as HomeEnergyEngineHolder
    }

}
