/*
 * Connects a fridge Flutter engine to host-side handlers and forwards device name and room changes
 * to it. Construction registers the device-info, log and tracking handlers on the engine's binary
 * messenger, which forces three of the four lazy properties at once. The update API is built only
 * on the first notification, and nothing else needs calling after construction for the handlers to
 * be live.
 */
package com.ralsadex.bmfluttercomm.fridge.manager

import android.content.Context
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmfluttercomm.fridge.pigeons.FridgeDeviceInfoApi
import com.ralsadex.bmfluttercomm.fridge.pigeons.FridgeDeviceInfoPigeons
import com.ralsadex.bmfluttercomm.fridge.pigeons.FridgeLogPigeons
import com.ralsadex.bmfluttercomm.fridge.pigeons.TrackPigeons
import com.ralsadex.bmfluttercomm.manager.FlutterMessengerManager
import io.flutter.embedding.engine.FlutterEngine

class FridgeFlutterManager(
    context: Context,
    device: Device?,
    engineId: String,
    engine: FlutterEngine,
    pluginPage: Long
) : FlutterMessengerManager(context, device, engineId, engine, pluginPage) {

    /**
     * Created on the first name or room notification, then reused for later ones.
     */
    private val fridgeDeviceInfoUpdate by lazy(DeviceInfoUpdateFactory(engine))
    private val fridgeLogApi: FridgeLogApi by lazy(LogApiFactory)
    private val fridgeDeviceApi: FridgeDeviceInfoApi by lazy(
        DeviceInfoApiFactory(context, device)
    )
    private val trackApi: TrackPigeons.TrackEventApi by lazy(TrackApiFactory(device))

    init {
        // Register the host-side API handlers on the engine's messenger
        FridgeDeviceInfoPigeons.PigeonDeviceApi.setUp(engine.dartExecutor.binaryMessenger, fridgeDeviceApi)
        FridgeLogPigeons.LogApi.setUp(engine.dartExecutor.binaryMessenger, fridgeLogApi)
        TrackPigeons.TrackEventApi.setUp(engine.dartExecutor.binaryMessenger, trackApi)
    }

    override fun deviceNameUpdateNotify(name: String) {
        // The reply callback ignores its result, so a failed delivery goes unnoticed.
        fridgeDeviceInfoUpdate.notifyDeviceNameUpdate(name) { _ -> }
    }

    override fun deviceRoomUpdateNotify(labelValue: String) {
        fridgeDeviceInfoUpdate.notifyDeviceRoomUpdate(labelValue) { _ -> }
    }

    override fun refreshFlutterPage() {
    }
}
