/*
 * Runs one device registration at a time. initWithHost stores the latest callback and, unless a
 * request is already pending, posts a RegisterTask to the comm thread that calls
 * RtcRoomApi.joinRoom. A failed join reposts the same task instance, which shares one counter,
 * until the third failure. Success or the final failure clears the initialized flag and invokes
 * the stored callback on the main thread.
 */
package com.ralsadex.bmrtc.utils

import androidx.annotation.MainThread
import app.live.api.RtcRoomApi
import app.rtc2.RtcIceConfig
import com.ralsadex.libbaseui.utils.ThreadUtils2
import module.ModuleHub
import request.RtcCallback
import request.RtcException
import kotlin.jvm.internal.Ref

object DeviceRegistrar {

    /**
     * True while a registration request is pending; it makes initWithHost return early so a second
     * join is not started.
     */
    private var initialized = false

    var callback: ((Boolean, RtcIceConfig?) -> Unit)? = null
        private set

    @MainThread
    fun initWithHost(mDeviceId: String, mToken: String, host: String, callback: ((Boolean, RtcIceConfig?) -> Unit)?) {
        // Assigned before the initialized check, so a call made while a request is pending
        // replaces the callback that will receive that request's result.
        this.callback = callback
        if (initialized) {
            return
        }
        initialized = true
        val counter = Ref.IntRef()
        ThreadUtils2.postToCommThread(RegisterTask(host, mDeviceId, mToken, counter))
    }

    @MainThread
    fun init(mDeviceId: String, mToken: String, callback: ((Boolean, RtcIceConfig?) -> Unit)?) {
        val host = RtcEnvironment.getH5Host()
        initWithHost(mDeviceId, mToken, host, callback)
    }

    fun updateInitialized(value: Boolean) {
        initialized = value
    }

    private class RegisterTask(
        private val host: String,
        private val deviceId: String,
        private val token: String,
        private val counter: Ref.IntRef
    ) : Runnable {
        override fun run() {
            ModuleHub.get(RtcRoomApi::class.java)
                .joinRoom(host, deviceId, token, object : RtcCallback<RtcIceConfig> {
                    override fun onSuccess(data: RtcIceConfig) {
                        ThreadUtils2.runOnMainThread {
                            initialized = false
                            callback?.invoke(true, data)
                        }
                    }

                    override fun onFail(ex: RtcException) {
                        // retry the request up to three times before reporting failure
                        if (++counter.element < 3) {
                            ThreadUtils2.postToCommThread(this@RegisterTask)
                        } else {
                            ThreadUtils2.runOnMainThread {
                                initialized = false
                                callback?.invoke(false, null)
                            }
                        }
                    }
                })
        }
    }
}
