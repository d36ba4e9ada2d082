/*
 * Wraps the voice message service taken from ModuleHub for recording, playback and upload. Start,
 * stop and playback calls pass straight through to the service. postMsg uploads a file and
 * publishes the outcome on postMsgLiveDate: a success carries a download URL built locally, and a
 * failure carries an empty Throwable. postValue lets the callbacks publish from any thread.
 */
package com.ralsadex.bmreact.device.rnpackage.voice

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.voice.message.VoiceMessageService
import media.StopCallback
import voicemsg.VoiceMsgCallback
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmrtc.utils.RtcEnvironment
import com.ralsadex.bmrtc.utils.Version2
import com.ralsadex.liblog.TLog
import java.io.File
import module.ModuleHub

class VoiceMsgViewModel(val app: Application) : BaseViewModel(app) {

    companion object {
        private const val TAG = "VoiceMsgViewModel"
    }

    private val _postMsgLiveDate: MutableLiveData<Result<String>> = MutableLiveData()
    val postMsgLiveDate: LiveData<Result<String>> = _postMsgLiveDate

    override fun initRepository(lifecycleOwner: LifecycleOwner) {
    }

    /**
     * startTime is in seconds; the module passes the timestamp that named the recording so the URL
     * matches the file.
     */
    fun postMsg(param: VoiceParam, token: String, startTime: Long = System.currentTimeMillis() / 1000) {
        TLog.i(TAG, "postMsg.req, startTime[$startTime]")
        ModuleHub.get(VoiceMessageService::class.java)
            .postVoiceMessage(param.filePath, RtcEnvironment.getUploadUrl(param.hostVersion), token,
                param.deviceId, startTime, param.mode, object : VoiceMsgCallback {
                    override fun onPostVoiceMsgSuccess() {
                        val file = File(param.filePath)
                        // Example: startTime 5000 with filePath ending "5000.aac" gives the
                        // download base for hostVersion followed by "/<deviceId>/<mode>/5000.aac".
                        val filePath = RtcEnvironment.getDownloadUrl(param.hostVersion) +
                                "/${param.deviceId}/${param.mode}/$startTime.${file.extension}"
                        TLog.i(TAG, "postMsg.rsp, downloadUrl[$filePath]")
                        _postMsgLiveDate.postValue(Result.success(filePath))
                    }

                    override fun onPostVoiceMsgFailed() {
                        TLog.i(TAG, "postMsg.rsp, onPostVoiceMsgFailed")
                        _postMsgLiveDate.postValue(Result.failure(Throwable()))
                    }
                })
    }

    fun startRecordMsg(audioPath: String, audioType: Int) {
        ModuleHub.get(VoiceMessageService::class.java)
            .startRecordVoiceMessage(audioPath, audioType)
    }

    /**
     * The module reads the recorded file only when the service invokes this callback.
     */
    fun stopRecordMsg(recordVoiceListener: StopCallback) {
        ModuleHub.get(VoiceMessageService::class.java)
            .stopRecordVoiceMessage(recordVoiceListener)
    }

    fun playMsg(path: String) {
        ModuleHub.get(VoiceMessageService::class.java).playVoiceMessage(path)
    }

    fun stopPlayMsg() {
        ModuleHub.get(VoiceMessageService::class.java).stopPlayVoiceMessage()
    }
}
