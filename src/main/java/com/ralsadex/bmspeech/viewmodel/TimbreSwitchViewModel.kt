/*
 * Backs the timbre screen: it loads and switches timbres, reads and sets the chat mode, changes
 * device properties with confirmation, and plays sample audio. Repository calls report through
 * UnPeekLiveData fields, which receive null on failure, or false when setting the chat mode fails.
 * changeTimbreSwitch saves the key and value it sent and then starts a base-class timer. checkMsg
 * matches incoming MQTT payloads against those saved strings so the base class can confirm the
 * change. initRepository must run before any repository call, and onCleared releases the player.
 */
package com.ralsadex.bmspeech.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.Player
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.UnPeekLiveData
import com.ralsadex.bmspeech.model.bean.ChatModeTypeBean
import com.ralsadex.bmspeech.model.bean.TimbreSetBean
import com.ralsadex.bmspeech.model.repository.TimbreSwitchRepository
import com.ralsadex.bmspeech.model.repository.base.BaseSpeechRepository
import com.ralsadex.bmspeech.viewmodel.base.BaseSpeechViewModel
import org.eclipse.paho.client.mqttv3.MqttMessage
import media.player.PlayerManager

/**
 * 音色切换
 */
class TimbreSwitchViewModel(app: Application) : BaseSpeechViewModel(app) {

    private lateinit var timbreSwitchRepository: TimbreSwitchRepository
    /**
     * Both getTimbreList overloads publish here, so observers cannot tell a plain load from a
     * switch result; null means the call failed.
     */
    val timbreListLiveData = UnPeekLiveData<List<TimbreSetBean>>()
    val chatModeTypeLiveData = UnPeekLiveData<ChatModeTypeBean>()
    val setChatModeTypeResultLiveData = UnPeekLiveData<Boolean>()
    private var audioPlayer: PlayerManager? = null

    // 需要校验属性回执的数据
    var needCheckedIdentify = ""
    /**
     * While either saved string is blank, checkMsg defers entirely to the base implementation.
     */
    var needCheckedValue = ""

    fun getTimbreList(deviceId: String, productKey: String) {
        timbreSwitchRepository.getTimbreList(
            deviceId, productKey,
            object : LoadCallback<List<TimbreSetBean>> {
                override fun onLoadSuccess(t: List<TimbreSetBean>?) {
                    timbreListLiveData.value = t
                }

                override fun onLoadFailed(e: Throwable?) {
                    timbreListLiveData.value = null
                }
            }
        )
    }

    /**
     * 切换音色
     *
     * @param deviceId 设备ID deviceId
     * @param productKey  产品Key
     * @param toneId  toneId
     */
    fun getTimbreList(deviceId: String, productKey: String, toneId: String) {
        // This overload differs from the list loader only by toneId; it calls switchTimbre and
        // publishes the list that comes back.
        timbreSwitchRepository.switchTimbre(deviceId, productKey, toneId,
            object : LoadCallback<List<TimbreSetBean>> {
                override fun onLoadSuccess(t: List<TimbreSetBean>?) {
                    timbreListLiveData.value = t
                }

                override fun onLoadFailed(e: Throwable?) {
                    timbreListLiveData.value = null
                }
            }
        )
    }

    fun changeTimbreSwitch(deviceId: String, key: String, value: Any) {
        changeIdentifierValue(deviceId, key, value, object : LoadCallback<Any?> {
            override fun onLoadSuccess(t: Any?) {
                // 启动定时器
                needCheckedIdentify = key
                needCheckedValue = value.toString()
                // The key and value are saved only after the change request succeeds, right before
                // the base-class timer starts with 12.
                startTimer(12)
            }

            override fun onLoadFailed(e: Throwable?) {

                // 没有定时器,直接通知操作失败
                isWait = false
                timerResultLiveData.value = false
            }
        })
    }

    override fun checkMsg(message: MqttMessage?): Boolean {
        // 需要识别自己的消息
        message?.let {
            // Matching is by plain substring anywhere in the UTF-8 payload. For example, key
            // "tone" with value "1" matches any payload that contains both strings. An empty
            // payload or a null message falls through to the base check.
            if (it.payload.isNotEmpty() && needCheckedIdentify.isNotBlank() && needCheckedValue.isNotBlank()) {
                val content = String(it.payload, Charsets.UTF_8)
                return content.contains(needCheckedIdentify) && content.contains(needCheckedValue)
            }
        }
        return super.checkMsg(message)
    }

    /**
     * 获取当前语聊模式
     * @param deviceId 设备ID
     */
    fun getChatModeType(deviceId: String) {
        timbreSwitchRepository.getChatMode(deviceId, object : LoadCallback<ChatModeTypeBean> {
            override fun onLoadSuccess(t: ChatModeTypeBean?) {
                chatModeTypeLiveData.value = t
            }

            override fun onLoadFailed(e: Throwable?) {
                chatModeTypeLiveData.value = null
            }
        })
    }

    /**
     * Gives the base class the timbre repository; reading it before initRepository throws because
     * the field is lateinit.
     */
    override val repository: BaseSpeechRepository
        get() = timbreSwitchRepository

    override fun initRepository(owner: LifecycleOwner) {
        super.initRepository(owner)
        timbreSwitchRepository = TimbreSwitchRepository(owner)
    }

    override fun onCleared() {
        // Releases the player before the base cleanup runs.
        release()
        super.onCleared()
    }

    fun play(ctx: Context, url: String, listener: Player.EventListener) {
        // The player is created lazily on the first play and then reused, so ctx matters only for
        // that first call.
        if (audioPlayer == null) {
            audioPlayer = PlayerManager(ctx)
        }
        audioPlayer!!.playUrl(url, listener)
    }

    fun release() {
        // Does nothing if play was never called.
        audioPlayer?.release()
    }

    /**
     * 设置当前语聊模式
     * @param deviceId 设备ID
     * @param chatModeType 语聊模式
     */
    fun setChatModeType(deviceId: String, chatModeType:Int){
        // chatModeType is sent as the smart voice setting; the result LiveData gets true on
        // success and false on failure.
        timbreSwitchRepository.setSmartVcn(deviceId, chatModeType, object : LoadCallback<Any> {
            override fun onLoadSuccess(t: Any?) {
                setChatModeTypeResultLiveData.value = true
            }

            override fun onLoadFailed(e: Throwable?) {
                setChatModeTypeResultLiveData.value = false
            }
        })
    }
}
