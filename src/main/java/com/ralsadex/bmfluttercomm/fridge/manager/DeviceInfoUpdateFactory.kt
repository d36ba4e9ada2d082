/*
 * Builds the API that sends device-info update notifications over the engine's binary messenger;
 * each invoke returns a new instance.
 */
package com.ralsadex.bmfluttercomm.fridge.manager

import com.ralsadex.bmfluttercomm.fridge.pigeons.FridgeDeviceInfoPigeons
import io.flutter.embedding.engine.FlutterEngine

internal class DeviceInfoUpdateFactory(
    private val engine: FlutterEngine
) : () -> FridgeDeviceInfoPigeons.FridgeDeviceInfoUpdateApi {
    override fun invoke(): FridgeDeviceInfoPigeons.FridgeDeviceInfoUpdateApi {
        return FridgeDeviceInfoPigeons.FridgeDeviceInfoUpdateApi(engine.dartExecutor.binaryMessenger)
    }
}
