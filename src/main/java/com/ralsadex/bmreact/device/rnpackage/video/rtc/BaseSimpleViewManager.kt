/*
 * Base React Native view manager that turns props set on the JavaScript side into typed calls on
 * open hook methods. Each @ReactProp setter drops the update when the view is null, converts the
 * raw value (string flags, int flags, JSON strings, layout mode ints) and calls the matching
 * onRequest4 hook. Subclasses override only the hooks they support. A hook that is not overridden,
 * and a prop with no hook at all, only logs an error tagged with the concrete subclass's simple
 * name.
 */
package com.ralsadex.bmreact.device.rnpackage.video.rtc

import android.text.TextUtils
import android.view.View
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.annotations.ReactProp
import com.ralsadex.bmreact.device.rnpackage.video.base.VideoLayoutMode
import com.ralsadex.bmrtc.lock.StartCallData
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.liblog.TLog

abstract class BaseSimpleViewManager<T : View> : SimpleViewManager<T>() {

    /**
     * Simple name of the runtime subclass, so log lines show which concrete manager received the
     * prop.
     */
    val TAG: String = javaClass.simpleName

    /**
     * Logs at error level that a prop reached the base class without a handler; where names the
     * prop, sometimes with its received value.
     */
    private fun logUnimplemented(where: String){
        TLog.e(TAG, "$where, 未实现")
    }


    //--------------------------------------------------------------------------------------------
    //
    // view 元素属性刷新回调
    //
    //--------------------------------------------------------------------------------------------


    @ReactProp(name = "cameraEnabled")
    fun _onRequest4cameraEnabled(view: T?, cameraStatus: Boolean) {
        /**
         * RN端通知 打开关闭摄像头
         */
        view?.let { onRequest4cameraEnabled(it, cameraStatus) }
    }

    open fun onRequest4cameraEnabled(view: T, enabled: Boolean) {
        logUnimplemented("cameraEnabled")
    }

    @ReactProp(name = "cameraSwitchStatus")
    fun _onRequest4cameraSwitchStatus(view: T?, order: Int) {
        /**
         * RN端通知 切换摄像头
         */
        logUnimplemented("cameraSwitchStatus")
    }

    @ReactProp(name = "changeAudio")
    fun _onRequest4changeAudio(view: T?, changeAudio: String?) {
        // Only the exact string "1" counts as open; null, "0" or any other text gives false.
        // TextUtils.equals compares null without throwing.
        view?.let { onRequest4changeAudio(it, TextUtils.equals(changeAudio, "1")) }
    }

    open fun onRequest4changeAudio(view: T, open: Boolean) {
        logUnimplemented("changeAudio")
    }

    @ReactProp(name = "deviceId")
    fun _onRequest4deviceId(view: T?, deviceId: String?) {
        if (view == null) return

        // A null id, or one that StringCheckUtils rejects, is ignored, so the hook is never called
        // with an empty or rejected id.
        if (deviceId != null && StringCheckUtils.isValidString(deviceId)) {
            onRequest4deviceId(view, deviceId)
        }
    }

    open fun onRequest4deviceId(view: T, deviceId: String) {
        logUnimplemented("deviceId")
    }

    /**
     * The received value is logged in brackets, for example deviceOnlineStatus[2].
     */
    @ReactProp(name = "deviceOnlineStatus")
    fun _onRequest4deviceOnlineStatus(view: T?, deviceOnlineStatus: Int) {
        /**
         * RN端刷新三方设备在线状态
         */
        logUnimplemented("deviceOnlineStatus[" + deviceOnlineStatus + "]")
    }

    @ReactProp(name = "doorStatus")
    fun _onRequest4doorStatus(view: T?, doorStatus: Int) {
        /**
         * RN端通知打开门禁
         */
        logUnimplemented("doorStatus")
    }

    @ReactProp(name = "hideChangAudio")
    fun _onRequest4hideChangAudio(view: T, hideChangAudio: Boolean) {
        logUnimplemented("hideChangAudio")
    }

    @ReactProp(name = "isCheckSafeCode")
    fun _onRequest4isCheckSafeCode(view: T?, isCheckSafeCode: Boolean) {
        /**
         * RN端是否开启二次校验通信秘钥
         */
        logUnimplemented("isCheckSafeCode")
    }

    @ReactProp(name = "keepAliveStatus")
    fun _onRequest4keepAliveStatus(view: T?, keepAliveStatus: Int) {
        /**
         * RN端通知 发送保活消息
         */
        logUnimplemented("keepAliveStatus")
    }

    @ReactProp(name = "microphoneStatus")
    fun _onRequest4microphoneStatus(view: T?, microphoneStatus: Int) {
        // Only 1 means open; 0, 2 or any other int maps to closed.
        view?.let { onRequest4microphoneStatus(it, microphoneStatus == 1) }
    }

    open fun onRequest4microphoneStatus(view: T, open: Boolean) {
        logUnimplemented("microphoneStatus")
    }

    @ReactProp(name = "phoneIconClick")
    fun _onRequest4phoneIconClick(view: T?, phoneIconClick: String?) {
        if (view == null) {
            return
        }

        // "1" and "2" map to isMeOnly true and false; any other value, including null, only logs
        // the raw value and calls no hook.
        when (phoneIconClick) {
            "1" -> {
                onRequest4phoneIconClick(view, true)
            }
            "2" -> {
                onRequest4phoneIconClick(view, false)
            }
            else -> {
                logUnimplemented("phoneIconClick[" + phoneIconClick)
            }
        }
    }

    open fun onRequest4phoneIconClick(view: T, isMeOnly: Boolean) {
        logUnimplemented("phoneIconClick")
    }

    @ReactProp(name = "rotateAngle")
    fun _onRequest4rotateAngle(view: T?, rotateAngle: Int) {
        // The angle is passed through unchanged; no range check is made here.
        view?.let { onRequest4rotateAngle(it, rotateAngle) }
    }

    open fun onRequest4rotateAngle(view: T, angle: Int) {
        logUnimplemented("rotateAngle")
    }

    @ReactProp(name = "startCallData")
    fun _onRequest4startCallData(view: T?, jsonData: String?) {
        if (view == null) return

        // A null string, or a null result from StartCallData.fromJsonString, ends the update
        // without calling the hook.
        val data = jsonData?.let { StartCallData.fromJsonString(it) } ?: return
        /**
         * 登录建链 数据
         */
        onRequest4startCallData(view, data)
    }

    /**
     * Receives data already parsed from JSON, never null.
     */
    open fun onRequest4startCallData(view: T, startCallData: StartCallData) {
        logUnimplemented("startCallData")
    }

    @ReactProp(name = "uiData")
    fun _onRequest4uiData(view: T?, jsonData: String?) {
        if (view == null) return

        // A null string, or a null result from IOTUIData.from, ends the update without calling the
        // hook.
        val data = jsonData?.let { IOTUIData.from(it) } ?: return
        /**
         * RN端刷新UI
         */
        onRequest4uiData(view, data)
    }

    open fun onRequest4uiData(view: T, uiData: IOTUIData) {
        logUnimplemented("uiData")
    }

    @ReactProp(name = "videoCaptureStatus")
    fun _onRequest4videoCaptureStatus(view: T?, videoCaptureStatus: Int) {
        /**
         * RN端通知打开关闭视频录制录制
         */
        logUnimplemented("videoCaptureStatus")
    }

    @ReactProp(name = "videoLayoutMode")
    fun _onRequest4videoLayoutMode(view: T?, videoLayoutMode: Int) {
        if (view == null) return

        // VideoLayoutMode.fromValue decides how each int, including an unknown one, maps to a
        // mode; the result is logged before the hook runs.
        val videoLayoutModeEnum = VideoLayoutMode.fromValue(videoLayoutMode)
        TLog.d(TAG, "onRequest4videoLayoutMode, videoLayoutMode[$videoLayoutModeEnum]")
        onRequest4videoLayoutMode(view, videoLayoutModeEnum)
    }

    open fun onRequest4videoLayoutMode(view: T, videoLayoutMode: VideoLayoutMode) {
        logUnimplemented("videoLayoutMode")
    }

    @ReactProp(name = "voiceStatus")
    fun _onRequest4voiceStatus(view: T?, voiceStatus: Int) {
        // Only 1 means open, the same rule as microphoneStatus.
        view?.let { onRequest4voiceStatus(it, voiceStatus == 1) }
    }

    open fun onRequest4voiceStatus(view: T, open: Boolean) {
        logUnimplemented("voiceStatus")
    }
}
