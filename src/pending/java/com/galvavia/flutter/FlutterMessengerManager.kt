/*
 * Connects a Flutter engine's Pigeon channels for the assistant and permission APIs to Kotlin
 * handlers and disconnects them again. init stores the engine, initializes the assistant handler
 * and registers both handlers on the engine's binary messenger. unInit releases the assistant
 * handler, registers null on both channels and drops the engine reference. As a lifecycle
 * observer, onDestroy runs unInit on the stored engine.
 */
package com.galvavia.flutter

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galvavia.flutter.pigeons.AssistantPigeons
import com.galvavia.flutter.pigeons.PermissionPigeons
import com.ralsadex.liblog.TLog
import io.flutter.embedding.engine.FlutterEngine

class FlutterMessengerManager(val tag: String, val engineId: String): DefaultLifecycleObserver{

    //助手接口处理
    val mAssistantApiImpl: AssistantApiImpl by lazy { AssistantApiImpl(tag, engineId) }
    //权限处理
    private val mTCLPermissionApiImpl: PermissionApiImpl by lazy { PermissionApiImpl(tag) }
    // 标记是否已释放，防止重复释放
    @Volatile
    private var isReleased = false

    // 保存 engine 引用用于销毁时清理
    private var engine: FlutterEngine? = null


    fun init(engine: FlutterEngine){
        // Clearing the flag lets a manager that was already un-initialized be set up again.
        isReleased = false
        this.engine = engine
        mAssistantApiImpl.initialize()
        AssistantPigeons.setUp(engine.dartExecutor.binaryMessenger, mAssistantApiImpl)
        PermissionPigeons.setUp(engine.dartExecutor.binaryMessenger, mTCLPermissionApiImpl)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        TLog.i(tag, "Lifecycle: onDestroy - ${owner.javaClass.simpleName}")
        // The engine is null when init never ran or unInit already did, so nothing is released
        // twice here.
        engine?.let { unInit(it) }
    }

    fun setPendingVoiceMsg(voiceMsg: String?) {
        mAssistantApiImpl.setPendingVoiceMsg(voiceMsg)
    }

    fun unInit(engine: FlutterEngine) {
        // Stops a second release, for example an explicit unInit followed by onDestroy, from
        // releasing the assistant handler again.
        if (isReleased) {
            TLog.w(tag, "unInit - already released")
            return
        }
        isReleased = true
        mAssistantApiImpl.release()
        // Passing null removes the Kotlin handlers from the channels, so Dart calls no longer
        // reach the released implementations.
        AssistantPigeons.setUp(engine.dartExecutor.binaryMessenger, null)
        PermissionPigeons.setUp(engine.dartExecutor.binaryMessenger, null)
        this.engine = null
    }
}
