/*
 * Binds the assistant and permission handlers to a Flutter engine's messenger, and hands messages
 * to the assistant handler.
 */
package com.galvavia.flutter

import com.galvavia.flutter.pigeons.AssistantApi
import com.galvavia.flutter.pigeons.PermissionApi
import io.flutter.embedding.engine.FlutterEngine

class PigeonEngineBinder(val tag: String, val engineId: String) {

    val hostApi by lazy { AssistantApiImpl(tag, engineId) }
    private val permissionHandler by lazy { PermissionRequestHandler(tag) }

    /**
     * Each call registers the MQTT listener on the same lazily created hostApi again, before the
     * APIs are set up.
     */
    fun attachToEngine(engine: FlutterEngine) {
        // 注册AssistantApi
        hostApi.registerMqttListener()
        AssistantApi.setUp(engine.dartExecutor.binaryMessenger, hostApi)
        PermissionApi.setUp(engine.dartExecutor.binaryMessenger, permissionHandler)
    }

    fun sendMessage(msg: String?) {
        // msg is passed through as given, null included.
        hostApi.setPendingVoiceMsg(msg)
    }

}
