/*
 * Wraps two SolroVikApi calls for voiceprint recognition and delivers their results through
 * LoadCallback. One call submits a caller-built params map to applySoundFeatureDevice and returns
 * the raw envelope. The other looks up the sound features tied to a single device and returns only
 * the unwrapped result.
 */
package com.ralsadex.bmspeech.model.repository

import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import com.ralsadex.bmnetwork.bean.ObjectResultE
import com.ralsadex.bmspeech.model.bean.DeviceSoundFeatureResult
import com.ralsadex.bmspeech.model.repository.base.BaseSpeechRepository
import network.callback.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import solroVik.SolroVikApi

class VoiceRecogniseRepository(owner: LifecycleOwner) :
    BaseSpeechRepository(owner) {
    /**
     * Forwards params unchanged. The callback gets the whole ObjectResultE, which may be null.
     */
    fun submitRecognition(params: HashMap<String, Any>, callback: LoadCallback<Any>) {
        TclIotApi.getService(SolroVikApi::class.java).applySoundFeatureDevice(params)
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<ObjectResultE<Any>>() {
                override fun onSuccess(t: ObjectResultE<Any>?) {
                    callback.onLoadSuccess(t)
                }

                override fun onFailure(e: Throwable?) {
                    callback.onLoadFailed(e)
                }
            })
    }

    fun fetchDeviceFeatureResult(
        deviceId: String,
        callback: LoadCallback<DeviceSoundFeatureResult>
    ) {
        // Callers pass only an id, and this method builds the map with the single key deviceId.
        // For example, "d1" becomes {deviceId=d1}. An empty id is sent as is.
        val params = HashMap<String, Any>()
        params.put("deviceId", deviceId)
        TclIotApi.getService(SolroVikApi::class.java).listDeviceSoundFeatures(params)
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<ObjectResultE<DeviceSoundFeatureResult>>() {
                override fun onSuccess(t: ObjectResultE<DeviceSoundFeatureResult>?) {
                    // Only data is delivered, so a null envelope or missing data shows up as
                    // onLoadSuccess(null).
                    callback.onLoadSuccess(t?.data)
                }

                override fun onFailure(e: Throwable?) {
                    callback.onLoadFailed(e)
                }
            })
    }
}
