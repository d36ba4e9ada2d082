/*
 * Backs the voiceprint recognition screen: it asks VoiceRecogniseRepository for a device's sound
 * features, unbinds a feature from a device, and tracks the device's vocalPrintSwitch identifier
 * in both directions. Writes go through the inherited changeIdentifierValue. Incoming device
 * messages are parsed in dealDeviceMsg, and their switch value is posted to
 * switchValueChangeLiveData. initRepository must run before the request methods, since they use
 * the lateinit repository directly.
 */
package com.ralsadex.bmspeech.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.UnPeekLiveData
import com.ralsadex.bmspeech.R
import com.ralsadex.bmspeech.model.bean.DeviceSoundFeatureResult
import com.ralsadex.bmspeech.model.repository.VoiceRecogniseRepository
import com.ralsadex.bmspeech.model.repository.base.BaseSpeechRepository
import com.ralsadex.bmspeech.viewmodel.base.BaseSpeechViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import org.json.JSONObject

class VoiceRecogniseViewModel(app: Application) : BaseSpeechViewModel(app) {

    private lateinit var voiceRecogniseRepository: VoiceRecogniseRepository

    val resultLiveData = UnPeekLiveData<DeviceSoundFeatureResult>()
    val deleteLiveData = UnPeekLiveData<Boolean>()

    val switchValueChangeLiveData = MutableLiveData<Int>()

    /**
     * Maps the toggle to 1 or 0 for the vocalPrintSwitch identifier and passes null as the last
     * argument.
     */
    fun changeVoiceSwitch(deviceId: String, isOpen: Boolean) {
        changeIdentifierValue(
            deviceId, "vocalPrintSwitch", if (isOpen) 1 else 0,
            null
        )
    }

    override fun dealDeviceMsg(msgJson: String?) {
        Log.i("VoiceRecogniseViewModel", "dealDeviceMsg: $msgJson")
        // The substring test is a cheap prefilter; a message that mentions the key elsewhere still
        // fails the path check below.
        if (msgJson.isNullOrEmpty()||!msgJson.contains("vocalPrintSwitch")) return
        try {
            // Reads params.vocalPrintSwitch.value; for example
            // {"params":{"vocalPrintSwitch":{"value":1}}} posts 1. optInt yields 0 for a value it
            // cannot convert, and malformed JSON is caught below.
            val reportData = JSONObject(msgJson).optJSONObject("params")
                ?.optJSONObject("vocalPrintSwitch")
            if (reportData != null && reportData.has("value")) {
                val value = reportData.optInt("value")
                Log.i("VoiceRecogniseViewModel", "dealDeviceMsg: vocalPrintSwitchValue $value")
                // postValue lets this run off the main thread.
                switchValueChangeLiveData.postValue(value)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun deleteSoundFeature(userFeatureId: String, deviceId: String) {
        voiceRecogniseRepository.submitRecognition(HashMap<String, Any>().apply {
            put("userFeatureId", userFeatureId)
            put("deviceIds", listOf(deviceId))
            // State 0 is fixed, so this only ever sends the unbind state for one device.
            put("state", 0)
        }, object : LoadCallback<Any> {
            override fun onLoadSuccess(data: Any) {
                ToastPlus.showShort(R.string.speech_operation_success)
                deleteLiveData.setValue(true)
            }

            override fun onLoadFailed(throwable: Throwable?) {
                ToastPlus.showShort(R.string.speech_operation_fail)
                deleteLiveData.setValue(false)
            }
        })
    }

    fun getDeviceSoundFeatureList(deviceId: String) {
        voiceRecogniseRepository.fetchDeviceFeatureResult(
            deviceId,
            object : LoadCallback<DeviceSoundFeatureResult> {
                override fun onLoadSuccess(data: DeviceSoundFeatureResult) {
                    resultLiveData.setValue(data)
                }

                override fun onLoadFailed(throwable: Throwable?) {
                    // A failure stores null, so observers must treat null as the error case.
                    resultLiveData.setValue(null)
                }
            })
    }

    override val repository: BaseSpeechRepository get() {
        return voiceRecogniseRepository
    }

    override fun initRepository(owner: LifecycleOwner) {
        super.initRepository(owner)
        voiceRecogniseRepository = VoiceRecogniseRepository(owner)
    }
}
