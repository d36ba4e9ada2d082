package com.ralsadex.resourceupdate

import io.flutter.embedding.engine.FlutterEngine

/**
 * Flutter 引擎宿主侧的统一注册入口。
 */
interface ResourceUpdateFlutterEngineHost {

    /**
     * 注册 ResourceUpdate 的 host-api: ResourceUpdateDeviceApi / appLogApi.
     */
    fun bindResourceUpdate(engine: FlutterEngine) {
        // This is the same registration as the BaseIotFlutterMessengerManager constructor,
        // inherited without overriding.
        ResourceUpdatePigeonSetup.register(engine.dartExecutor.binaryMessenger)
    }
}
