/*
 * Turns a press-and-hold gesture into a voice recording that is either sent or cancelled, judged
 * by how far the finger has moved above the view. onTouch routes each event: ACTION_DOWN runs a
 * chain of guards and then starts recording, ACTION_MOVE updates the cancel/send hint, and
 * ACTION_UP or ACTION_CANCEL end in finishRecording. The isRecording flag is the shared state:
 * MOVE and finishRecording act only after a successful start, and each end path clears it. UI work
 * goes through VoiceRecordCallback and audio work through AudioRecordViewModel. The last DOWN
 * event is kept so dispatchUpEvent can build a matching UP event.
 */
package com.galvavia.view

import android.content.Context
import android.view.MotionEvent
import auth.AuthProvider
import com.galvavia.R
import com.galvavia.viewmodel.AudioRecordViewModel
import com.ralsadex.bmcomm.utils.NetworkUtils2
import com.ralsadex.bmpermission.PermissionRequester
import com.ralsadex.bmspeakeasy.AudioUtils
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.AppContextHolder
import com.ralsadex.libcommonapi.utils.CommonApiProvider
import com.ralsadex.liblog.TLog

/**
 * 按住录音触摸事件处理器
 *
 * 处理按下、移动、抬起和取消事件，判断取消/发送逻辑。
 * 通过 [VoiceRecordCallback] 接口与UI层解耦。
 */
class VoiceRecordTouchHandler(
    private val voiceVM: AudioRecordViewModel,
    private val callback: VoiceRecordCallback
) {
    companion object {
        private const val TAG = "VoiceRecordTouchHandler"
        /**
         * MotionEvent.y is relative to the view's top edge, so only a finger more than 120 px
         * above the view counts as cancel: y = -130 cancels, while y = -100 or any y inside the
         * view sends.
         */
        private const val CANCEL_THRESHOLD = -120f
        /**
         * Compared with the time elapsed since the last ACTION_DOWN: a release at 400 ms counts as
         * a short press, one at 600 ms does not.
         */
        private const val SHORT_CLICK_THRESHOLD_MS = 500L
    }


    /**
     * Copy of the most recent ACTION_DOWN; the previous copy is recycled before it is replaced,
     * and dispatchUpEvent reads its x, y and metaState.
     */
    private var lastEvent: MotionEvent? = null
    private var pressTime = 0L

    // 是否正在录音
    private var isRecording = false

    /**
     * event.action is compared without masking, so multi-pointer actions fall into the else branch
     * and return false.
     */
    fun onTouch(event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> onActionDown(event)
            MotionEvent.ACTION_MOVE -> onActionMove(event)
            MotionEvent.ACTION_UP -> onActionUp(event)
            MotionEvent.ACTION_CANCEL -> onActionCancel()
            else -> false
        }
    }

    private fun onActionDown(motionEvent: MotionEvent): Boolean {
        callback.clearHints()
        pressTime = System.currentTimeMillis()
        TLog.d(TAG, "ACTION_DOWN, isVoice_ing[$isRecording]")
        lastEvent?.recycle()
        // A copy is taken with obtain because the passed event may be reused after dispatch.
        lastEvent = MotionEvent.obtain(motionEvent)
        // 只要没有在录音且不在识别中，就允许开始录音
        if (isRecording || callback.isProcessing()) {
            ToastPlus.showShort(callback.context.getString(R.string.chat_thinking_please_wait))
            return false
        }
        // Both conditions must hold; isSpeechServiceReady is true only when an AuthProvider is
        // found and it reports not logged in.
        if (callback.isSpeaking() && isSpeechServiceReady()) {
            callback.showBusyHint()
            return false
        }
        if (callback.isPressing()) {
            // Schedules the hint to hide after 500 ms instead of starting a second recording.
            callback.scheduleHintHide(500L)
            return false
        }

        // 启动录音
        startVoiceRecord()
        // True even when startVoiceRecord returned early for permission, network or a duplicate
        // start, because its result is not checked.
        return true
    }

    private fun onActionMove(motionEvent: MotionEvent): Boolean {
        // 如果实际没有在录音，不处理移动事件
        if (!isRecording || callback.isProcessing()) {
            // Ignores moves when no recording was started, so no hint appears after a rejected
            // DOWN.
            return false
        }
        if (motionEvent.y < CANCEL_THRESHOLD) {
            TLog.d(TAG, "ACTION_MOVE 取消")
            val hint = callback.context.getString(R.string.chat_release_and_cancel)
            callback.updateCancelHint(true, hint, callback.getCancelColor())
        } else {
            TLog.d(TAG, "ACTION_MOVE 发送")
            val hint = callback.context.getString(R.string.chat_release_send_and_move_up_cancel)
            callback.updateCancelHint(false, hint, callback.getSendColor())
        }
        return true
    }

    /**
     * Hints are cleared before deciding, so they disappear on every release.
     */
    private fun onActionUp(motionEvent: MotionEvent): Boolean {
        TLog.d(TAG, "ACTION_UP,isVoice_ing[$isRecording]")
        callback.clearHints()
        callback.clearRecordHint()

        // A release within 500 ms while the callback still reports pressing is a short press
        // rather than the end of a recording.
        if (callback.isPressing() && System.currentTimeMillis() - pressTime <= SHORT_CLICK_THRESHOLD_MS) {
            // 如果实际已经在录音，说明ACTION_DOWN时已启动录音，不应再触发短按
            if (isRecording) {
                return false
            }
            callback.onShortClick()
            return false
        }
        // The release position decides the outcome: y = -150 cancels, y = 20 sends.
        return finishRecording(motionEvent.y < CANCEL_THRESHOLD)
    }

    private fun onActionCancel(): Boolean {
        TLog.d(TAG, "ACTION_CANCEL")
        callback.clearHints()
        callback.clearRecordHint()
        // A system-cancelled gesture is always treated as a user cancel, never as a send.
        return finishRecording(true)
    }

    /**
     * 结束录音并处理结果，ACTION_UP 和 ACTION_CANCEL 共享逻辑
     */
    private fun finishRecording(shouldCancel: Boolean): Boolean {
        // 只有在录音时才结束录音流程
        if (!isRecording) return false
        // The flag is cleared before any other step, so a repeated UP or CANCEL returns false at
        // the guard above.
        isRecording = false
        voiceVM.stopRecording()

        // Connectivity is checked after stopping: when offline, the network error path runs
        // instead of cancel or send, and the method returns false.
        if (!NetworkUtils2.isNetworkConnected(callback.context)) {
            handleNetworkError("网络错误")
            return false
        }
        if (shouldCancel) {
            handleRecordCancel()
        } else {
            handleRecordSuccess()
        }
        return true
    }

    /**
     * Checks run in order: record permission, then network, then a duplicate start; each failure
     * returns before any callback is notified.
     */
    fun startVoiceRecord() {
       if (!AudioUtils.hasRecordPermission()){
           requestBluetoothPermission()
           return
       }
        if (!NetworkUtils2.isNetworkConnected(callback.context)) {
            handleNetworkError("网络错误")
            return
        }
        // 避免重复启动录音
        if (isRecording) {
            ToastPlus.showShort(callback.context.getString(R.string.chat_thinking_please_wait))
            return
        }
        TLog.d(TAG, "开始录音")
        // onRecordStart fires before the view model starts and onRecordStarted only after
        // isRecording is set, so listeners see both states.
        callback.onRecordStart()
        callback.setInputEnabled(false)
        val sessionId = callback.getSessionId()
        val isSaveAndWaitMode = callback.isSaveAndWaitMode()
        voiceVM.startRecord(sessionId, isSaveAndWaitMode)
        // 标记：当前正在录音
        isRecording = true
        callback.onRecordStarted()
    }

    private fun handleRecordCancel() {
        TLog.d(TAG, "handleRecordCancel")
        // Cancelling closes the view model's WebSocket and reports finished as false, unlike the
        // send path.
        voiceVM.closeWebSocket()
        callback.setFinished(false)
        isRecording = false
        callback.onRecordIdle()
        callback.refreshUi()
    }

    private fun handleNetworkError(message: String) {
        // Stops recording again here because startVoiceRecord reaches this method without going
        // through finishRecording.
        voiceVM.stopRecording()
        ToastPlus.showShort(R.string.chat_voice_recognition_failed_network_error)
        isRecording = false
        callback.showError(message)
        callback.refreshUi()
    }

    private fun handleRecordSuccess() {
        TLog.d(TAG, "handleRecordSuccess")
        // Only in save-and-wait mode is the audio saved and kept for transfer; otherwise
        // finishRecording's stopRecording is the only stop call.
        if (callback.isSaveAndWaitMode()) {
            voiceVM.stopRecordingAndSave()
            voiceVM.saveAudioDataForTransfer()
            TLog.d(TAG, "handleRecordSuccess isSaveAndWaitMode")
        }
        callback.setFinished(true)
        callback.onRecordSuccess()
        callback.refreshUi()
    }

    /**
     * 通过 AuthProvider 判断：取得实例且未登录时返回 true
     */
    fun isSpeechServiceReady(): Boolean {
        val authProvider = CommonApiProvider.getCommonApi2(
            AppContextHolder.getContext() ,
            AuthProvider::class.java)
        return authProvider != null && !authProvider.isLoggedIn
    }

    /**
     * 手动触发 ACTION_UP 事件处理
     */
    fun dispatchUpEvent() {
        // With no stored DOWN event, the position is (0, 0) and y = 0 is not above -120, so the
        // synthetic release sends instead of cancelling.
        val x = lastEvent?.x ?: 0f
        val y = lastEvent?.y ?: 0f
        val metaState = lastEvent?.metaState ?: 0
        val upEvent = MotionEvent.obtain(
            System.currentTimeMillis(),
            System.currentTimeMillis(),
            MotionEvent.ACTION_UP,
            x,
            y,
            metaState
        )
        // Passing through onTouch means the same short-press and finish rules apply as for a real
        // release.
        onTouch(upEvent)
    }

    /**
     * 申请权限
     */
    private fun requestBluetoothPermission() {
        // The success callback only logs, so recording does not start after the grant and the user
        // has to press again.
        PermissionRequester.requestBluetooth(null, {
            TLog.d(TAG, "申请蓝牙权限成功")
        })
    }

    /**
     * 语音录制 UI 回调接口
     */
    interface VoiceRecordCallback {
        /** UI 上下文 */
        val context: Context

        /** 会话 ID */
        fun getSessionId(): String

        /** 是否处于按压状态 */
        fun isPressing(): Boolean

        /** 处理中状态 */
        fun isProcessing(): Boolean

        /** 录音状态为空闲 */
        fun onRecordIdle()

        /** 语音播报状态 */
        fun isSpeaking(): Boolean

        /** 是否为保存并等待模式 */
        fun isSaveAndWaitMode(): Boolean

        // ====== UI 更新操作 ======
        /** 清除所有提示 */
        fun clearHints()

        /** 显示忙碌提示 */
        fun showBusyHint()

        /** 调度清除提示 */
        fun scheduleHintHide(delayMs: Long)

        /** 设置键盘输入框是否可用 */
        fun setInputEnabled(enabled: Boolean)

        /** 更新取消/发送提示 */
        fun updateCancelHint(shouldCancel: Boolean, text: String, textColor: Int)

        /** 获取 "松开取消" 文案颜色 */
        fun getCancelColor(): Int

        /** 获取 "松手发送" 文案颜色 */
        fun getSendColor(): Int

        /** 清除录音提示 */
        fun clearRecordHint()

        /** 设置录音结束标志 */
        fun setFinished(finished: Boolean)

        /** 录音开始 */
        fun onRecordStart()

        /** 录音已启动 */
        fun onRecordStarted()

        /** 录音成功 */
        fun onRecordSuccess()

        /** 短按处理 */
        fun onShortClick()

        /** 刷新 UI */
        fun refreshUi()

        /** 显示错误 */
        fun showError(message: String)
    }
}
