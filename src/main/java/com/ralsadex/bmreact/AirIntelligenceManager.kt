/*
 * Shows a floating window for one device and updates its message from push notices about air
 * reasoning on that device: inferencing, finished, or interrupted. The manager registers itself as
 * a push listener when it is built, and `create` also adds it as a lifecycle observer. `onResume`
 * and `onPause` decide whether messages may be shown, and `onDestroy` calls `recycle` to
 * unregister, remove the views and cancel the coroutine scope. `currentWindowStatus` is a small
 * state machine: each delayed hide first checks that the status has not changed, so a newer
 * message is not removed. Notices are parsed on `Dispatchers.Default`, while state changes and
 * window calls run on the main thread.
 */
package com.ralsadex.bmreact

import android.content.Context
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.StringUtils
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.librouter.TclRouter
import com.ralsadex.libaccount.utils.SpUtil
import com.ralsadex.bmreact.widget.AirIntelligenceFloatingWindow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.iot.PushNoticeListener
import app.iot.PushNoticeManager

/**
 * AirIntelligenceManager 类，用于管理空气智能悬浮窗及推理推送通知。
 */
class AirIntelligenceManager(
    context: Context,
    val device: Device,
) : PushNoticeListener, DefaultLifecycleObserver {

    /**
     * A single wrapper serves both the base window (`showWindow`/`dismiss`) and the status message
     * (`showAiProcessing`/`hideAiProcessing`).
     */
    private val windowManager = AirIntelligenceFloatingWindow(context)

    /**
     * Keeps the pending auto-hide after a finished notice, so a later finished notice can cancel
     * it and restart the 5-second timer instead of stacking timers.
     */
    private var dismissBrandFloatingWindowJob: Job? = null

    /**
     * 用户手机号
     */
    private val phone: String by lazy {
        SpUtil.getInstance().phone
    }

    /**
     * Set only after the welcome coroutine's first 5-second wait; `showFloatingWindow` starts a
     * welcome sequence only while this is still false.
     */
    private var showWelcomeAirIntelligent = false

    /**
     * 用户ID
     */
    private val userId by lazy {
        IotCommonUtils.getUserId()
    }

    /**
     * Set by `showFloatingWindow` and read only when the window is clicked; it stays 0 until then.
     */
    private var airIntelligenceType = 0

    /**
     * Set together with `airIntelligenceType` and passed as a route extra on click.
     */
    private var aiIntelligenceName = ""

    /**
     * 当前悬浮窗状态
     *
     */
    @Volatile
    private var currentWindowStatus: WindowStatus = WindowStatus.IdleStatus

    /**
     * 判断是否可见
     *
     */
    private var isVisibleToUser = false

    /**
     * 协程Scope，用于处理异步任务
     *
     */
    private val coroutineScope: CoroutineScope by lazy {
        // `MainScope` runs on `Dispatchers.Main` unless a launch names another dispatcher; once
        // `recycle` cancels it, later launches never run their bodies.
        MainScope()
    }

    /**
     * Registering here means notices can arrive as soon as the object exists, even before a
     * lifecycle owner is attached; `recycle` is the matching unregister.
     */
    init {
        // 注册推送通知监听器
        PushNoticeManager.getInstance()
            .onDeviceInfo(this)

        // The lazy `userId` and `phone` are resolved on the first click; type and name are read at
        // click time, so they reflect the latest `showFloatingWindow` call.
        windowManager.setOnClickListener {
            TclRouter.getInstance()
                .build("/chat/airIntelligence")
                .withString("userId", userId) // Pass USER_ID
                .withString("phone", phone)
                .withString("key_device_id", device.deviceId)
                .withString("key_device_pk", device.productKey)
                .withInt("key_support_type", airIntelligenceType)
                .withString("airIntelligenceName", aiIntelligenceName)
                .withInt("key_air_intelligence_from", 0)
                .navigation()
        }
    }

    companion object {
        /**
         * 创建 AirIntelligenceManager 实例。
         *
         * @param context 上下文
         * @param device 设备
         * @param lifecycleOwner 生命周期持有者
         * @return AirIntelligenceManager 实例
         */
        @JvmStatic
        fun createWithLifecycle(
            context: Context,
            device: Device,
            lifecycleOwner: LifecycleOwner,
        ): AirIntelligenceManager {
            // Delegates to `create` with identical behaviour; `@JvmStatic` lets Java call it
            // without `Companion`.
            return create(context, device, lifecycleOwner)
        }
        const val TAG = "AirIntelligenceManager"

        /**
         * 推送通知类型：空气智能推理
         */
        const val PUSH_NOTICE_TYPE_AIR_REASONING = "aiAirReasoning" // 空气智能推理
        /**
         * 推送通知键：推理状态
         */
        const val PUSH_NOTICE_KEY_INFERENCE_STATUS = "inferenceStatus" // 推理状态
        /**
         * 推理状态：正在推理
         */
        const val INFERENCE_ING = 1 // 正在推理
        /**
         * 推理状态：推理完成
         */
        const val INFERENCE_FINISHED = 2 // 推理完成
        /**
         * 推理状态：推理中断
         */
        const val INFERENCE_INTERRUPT = 3 // 推理中断

        /**
         * 创建带有生命周期的管理器
         */
        fun create(context: Context, device: Device, lifecycleOwner: LifecycleOwner): AirIntelligenceManager {
            val manager = AirIntelligenceManager(context, device)
            // If the lifecycle is already resumed, `addObserver` replays the events up to that
            // state, so `onResume` runs at once and `isVisibleToUser` becomes true.
            lifecycleOwner.lifecycle.addObserver(manager)
            return manager
        }
    }

    /**
     * 显示欢迎消息
     */
    private fun showWelcomeAirIntelligent() {
        // Example: at 5 s, if the status is still Idle, the welcome text is shown and the status
        // becomes Welcome; at 10 s it returns to Idle and hides. If an inferencing notice arrived
        // in between, the status is Inferencing and that hide is skipped.
        coroutineScope.launch {
            delay(5000)
            showWelcomeAirIntelligent = true
            if (currentWindowStatus != WindowStatus.IdleStatus) return@launch
            // 显示欢迎消息
            val msg = StringUtils.getString(R.string.ai_health_air)
            showBrandFloatingWindow(msg)
            currentWindowStatus = WindowStatus.WelcomeStatus
            // 5秒后自动消失
            delay(5000)
            if (currentWindowStatus != WindowStatus.WelcomeStatus) return@launch
            currentWindowStatus = WindowStatus.IdleStatus
            hideBrandFloatingWindow()
        }
    }

    /**
     * 延时移除品牌悬浮窗
     */
    private fun delayDismissBrandFloatingWindow() {
        // Cancelling first ensures only the most recent finished notice's timer can hide the
        // window.
        dismissBrandFloatingWindowJob?.cancel()
        dismissBrandFloatingWindowJob = coroutineScope.launch{
            delay(5000)
            // If an inferencing notice arrived during the 5 seconds, the status is no longer
            // Finished and the message is kept.
            if (currentWindowStatus == WindowStatus.FinishedStatus) {
                currentWindowStatus = WindowStatus.IdleStatus
                hideBrandFloatingWindow()
            }
        }
    }

    /**
     * 隐藏品牌悬浮窗
     */
    private fun hideBrandFloatingWindow() {
        windowManager.hideAiProcessing()
    }

    /**
     * 显示品牌悬浮窗
     *
     */
    private fun showBrandFloatingWindow(msg: String) {
        // While paused, messages are dropped but callers still change `currentWindowStatus`, so
        // the state can say Inferencing while nothing is shown.
        if (!isVisibleToUser) return
        windowManager.showAiProcessing(msg)
    }

    /**
     * 销毁生命周期调用
     *
     * @param owner LifecycleOwner对象，代表当前的生命周期拥有者
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        Log.d(TAG, "onDestroy: AirIntelligenceManager destroyed")
        recycle()
    }

    /**
     * 生命周期暂停调用
     *
     * @param owner LifecycleOwner对象，代表当前的生命周期拥有者
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // A message already on screen stays; only later show calls are suppressed.
        isVisibleToUser = false
    }
    /**
     * 接收到推送通知
     *
     * @param type 通知类型
     * @param payload 通知内容
     * @param extra 额外信息
     */
    override fun onPushNoticeReceived(type: String?, payload: String?, extra: String?) {
        coroutineScope.launch (Dispatchers.Default) {
            Log.d(TAG, "onPushNoticeReceived: type = $type, payload = $payload")
            // 判断是否为空气智能推理通知
            if (type != PUSH_NOTICE_TYPE_AIR_REASONING || payload.isNullOrEmpty()) return@launch

            var jsonObject: JSONObject? = null
            try {
                // Malformed JSON leaves `jsonObject` null and the notice is dropped.
                jsonObject = JSONObject(payload)
            } catch (e: Exception) {
                // ignore
            }
            if (jsonObject == null) return@launch
            // 判断是否为当前设备
            val deviceId = jsonObject.optString("deviceId")
            // Notices for other devices are ignored.
            if (deviceId != device.deviceId) return@launch
            //  获取推理状态
            val status = jsonObject.optInt(PUSH_NOTICE_KEY_INFERENCE_STATUS)
            // State and window changes run on the main thread, like the welcome and dismiss
            // coroutines, so they do not interleave.
            withContext(Dispatchers.Main) {
                when (status) {
                    INFERENCE_ING -> {
                        currentWindowStatus = WindowStatus.InferencingStatus
                        // 正在推理
                        val msg = StringUtils.getString(R.string.air_intelligence_inferencing)
                        showBrandFloatingWindow(msg)
                    }
                    INFERENCE_FINISHED -> {
                        currentWindowStatus = WindowStatus.FinishedStatus
                        // 推理完成
                        val msg = StringUtils.getString(R.string.air_intelligence_inference_finished)
                        showBrandFloatingWindow(msg)
                        // 5秒后自动消失
                        delayDismissBrandFloatingWindow()
                    }
                    // An interrupt hides only an inferencing message; a finished or welcome
                    // message is left to its own timer.
                    INFERENCE_INTERRUPT -> {
                        // 推理中断
                        if (currentWindowStatus == WindowStatus.InferencingStatus) {
                            hideBrandFloatingWindow()
                            currentWindowStatus = WindowStatus.IdleStatus
                        }
                    }
                }
            }
        }
    }

    /**
     * 生命周期回调方法，当 LifecycleOwner 处于前端状态时被调用
     *
     * @param owner LifecycleOwner 实例
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        isVisibleToUser = true
    }

    /**
     * 释放资源
     */
    fun recycle() {
        // Unregistering first stops new notices from launching work; cancelling the scope last
        // drops any pending welcome or auto-hide timers.
        PushNoticeManager.getInstance().onDeviceRemoved(this)
        windowManager.dismiss()
        windowManager.removeViews()
        coroutineScope.cancel()
    }

    /**
     * Call this before any click is handled, so navigation gets the real type and name.
     */
    fun showFloatingWindow(airIntelligenceType: Int, aiIntelligenceName: String) {
        this.airIntelligenceType = airIntelligenceType
        this.aiIntelligenceName = aiIntelligenceName
        windowManager.showWindow()
        if(!showWelcomeAirIntelligent) showWelcomeAirIntelligent()
    }

    /**
     * Only the window is dismissed; the listener and scope stay active, so later notices can still
     * call `showAiProcessing`.
     */
    fun dismissFloatingWindow() {
        windowManager.dismiss()
    }

    /**
     * Idle means no message; the other states record which message was last requested, and the
     * delayed hides compare against them.
     */
    private sealed class WindowStatus {
        /**
         * 空闲状态
         */
        object IdleStatus : WindowStatus()

        /**
         * 欢迎状态
         */
        object WelcomeStatus : WindowStatus()

        /**
         * 正在推理状态
         */
        object InferencingStatus : WindowStatus()

        /**
         * 完成状态
         */
        object FinishedStatus : WindowStatus()
    }
}
