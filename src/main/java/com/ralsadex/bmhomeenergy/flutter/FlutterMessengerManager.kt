/*
 * Binds the home-energy device handler to a Flutter engine's binary messenger and unbinds it when
 * the host activity is destroyed. init stores the engine, registers the lazily built codec and
 * subscribes to the activity lifecycle. onDestroy passes the stored engine to unInit. unInit runs
 * its teardown only once per init: it clears the handler, removes the observer, and drops the
 * activity and engine references.
 */
package com.ralsadex.bmhomeenergy.flutter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import api.HomeEnergyDeviceApi
import com.ralsadex.liblog.TLog
import io.flutter.embedding.engine.FlutterEngine
import java.lang.ref.WeakReference

/**
 * Flutter消息通道管理器
 * 负责管理家庭能源设备API的消息通道和生命周期
 */
class FlutterMessengerManager(
    val tag: String,
    val engineId: String,
    activity: AppCompatActivity
) : DefaultLifecycleObserver {

    companion object {
        private const val TAG = "FlutterMessengerManager"
    }

    // Flutter引擎实例
    private var engine: FlutterEngine? = null

    // 防止重复销毁的标记
    @Volatile
    private var isReleased = false

    // Activity弱引用
    private val activityRef = WeakReference(activity)

    // 家庭能源设备API编解码器(懒加载)
    val mHomeEnergyDeviceApiCodec by lazy {
        // The codec receives the weak reference rather than the activity, so it holds no strong
        // link to it; it is built on first access, normally inside init.
        HomeEnergyDeviceApiCodec(activityRef)
    }

    /**
     * 初始化Flutter引擎数据管理器
     * @param engine FlutterEngine实例
     */
    fun init(engine: FlutterEngine) {
        // Resetting the flag lets a released manager be initialized again and released once more.
        isReleased = false
        this.engine = engine
        TLog.i(tag, "初始化HomeEnergy FlutterEngineDataManger")

        // 设置消息通道
        HomeEnergyDeviceApi.setUp(
            engine.dartExecutor.binaryMessenger,
            mHomeEnergyDeviceApiCodec
        )

        // 重新注册生命周期观察者,避免重复添加
        activityRef.get()?.lifecycle?.removeObserver(this)
        activityRef.get()?.lifecycle?.addObserver(this)
    }

    /**
     * Activity销毁时的生命周期回调
     */
    override fun onDestroy(owner: LifecycleOwner) {
        TLog.i(tag, "Lifecycle: onDestroy - Activity: ${owner.javaClass.simpleName}")
        // Does nothing if init never ran or unInit already cleared the engine.
        engine?.let { unInit(it) }
    }

    /**
     * 反初始化,清理资源
     * @param engine FlutterEngine实例
     */
    fun unInit(engine: FlutterEngine) {
        // 防止重复销毁
        if (isReleased) {
            TLog.w(tag, "unInit HomeEnergy FlutterEngineDataManger - already released")
            return
        }

        // Set before teardown starts, so any repeated call returns at the check above.
        isReleased = true
        TLog.i(tag, "unInit HomeEnergy FlutterEngineDataManger")

        // 清除消息通道
        HomeEnergyDeviceApi.setUp(
            engine.dartExecutor.binaryMessenger,
            null
        )

        // 移除生命周期观察者
        activityRef.get()?.lifecycle?.removeObserver(this)
        // Cleared only after the observer removal, which still needs the activity.
        activityRef.clear()
        this.engine = null
    }
}
