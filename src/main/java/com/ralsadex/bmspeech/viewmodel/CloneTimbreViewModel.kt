/*
 * Manages cloned voice timbres for one device: it lists, renames and deletes them through
 * CloneTimbreRepository, plays a sample URL, and changes timbre settings through the base class.
 * initRepository must run before any repository call. A setting change stores the expected key and
 * value only after the request succeeds, then starts the base timer. checkMsg then matches
 * incoming MQTT payloads against that stored pair.
 */
package com.ralsadex.bmspeech.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.Player
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmspeech.R
import com.ralsadex.bmspeech.model.bean.CloneTimbreBean
import com.ralsadex.bmspeech.model.repository.CloneTimbreRepository
import com.ralsadex.bmspeech.viewmodel.base.BaseSpeechViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import org.eclipse.paho.client.mqttv3.MqttMessage
import media.player.PlayerManager
import valnetro.model.CloneTimbreResult

/**
 * @ClassName CloneTimbreViewModel
 * @Description 克隆音色viewModel
 */
class CloneTimbreViewModel constructor(app: Application) : BaseSpeechViewModel(app) {

    /**
     * Set only in initRepository; calling a repository method before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cloneTimbreRepository: CloneTimbreRepository

    /**
     * Created on the first play call and reused after that; released in onCleared.
     */
    private var audioPlayer: PlayerManager? = null

    // 音色管理列表liveData
    val cloneTimbreListLiveData: MutableLiveData<CloneTimbreResult> = MutableLiveData()

    // 删除克隆音色liveData
    val deleteCloneTimbreLiveData: MutableLiveData<Boolean> = MutableLiveData()

    // 克隆音色需要检测回报的属性
    var needCheckedIdentify = ""
    /**
     * Both start empty and are written only by a successful changeTimbreSwitch, so checkMsg does
     * its own matching only after such a change.
     */
    var needCheckedValue = ""

    override fun initRepository(owner: LifecycleOwner) {
        super.initRepository(owner)
        this.cloneTimbreRepository = CloneTimbreRepository(owner)
    }

    override fun checkMsg(message: MqttMessage?): Boolean {
        message?.let {
            // A payload matches when its text contains both stored strings anywhere; for a value
            // of true the stored text is "true". An empty payload or a blank pair falls through to
            // the base check.
            if (it.getPayload().isNotEmpty() && needCheckedIdentify.isNotBlank() && needCheckedValue.isNotBlank()) {
                val payloadStr = String(it.getPayload())
                return payloadStr.contains(needCheckedIdentify) && payloadStr.contains(needCheckedValue)
            }
        }
        return super.checkMsg(message)
    }

    fun play(ctx: Context, url: String, listener: Player.EventListener) {
        if (audioPlayer == null) {
            audioPlayer = PlayerManager(ctx)
        }
        // The Context only matters on the first call; later calls reuse the existing player.
        audioPlayer!!.playUrl(url, listener)
    }

    /**
     * 删除克隆音色
     */
    fun deleteCloneTimbre(
        deviceId: String,
        cloneTimbreBean: CloneTimbreBean,
        showToast: Boolean = true
    ) {
        // With no timbreId nothing is sent and deleteCloneTimbreLiveData is not updated.
        cloneTimbreBean.timbreId?.let {
            val deleteTimbreIds = arrayListOf(it)
            cloneTimbreRepository.deleteTones(deviceId, deleteTimbreIds, object : LoadCallback<Any> {
                override fun onLoadFailed(throwable: Throwable?) {
                    if (showToast) {
                        ToastPlus.showShort(R.string.speech_operation_fail)
                    }
                    deleteCloneTimbreLiveData.value = false
                }

                override fun onLoadSuccess(t: Any?) {
                    if (showToast) {
                        ToastPlus.showShort(R.string.speech_operation_success)
                    }
                    deleteCloneTimbreLiveData.value = true
                }
            })
        }
    }

    /**
     * 获取克隆音色列表
     */
    fun getCloneTimbreList(deviceId: String, isRefresh: Boolean = false) {
        cloneTimbreRepository.getToneDetail(deviceId, object : LoadCallback<CloneTimbreResult> {
            override fun onLoadFailed(throwable: Throwable) {
                // On a refresh, a failure keeps the list already shown; on a first load, null is
                // posted instead.
                if (!isRefresh) {
                    cloneTimbreListLiveData.value = null
                }
            }

            override fun onLoadSuccess(t: CloneTimbreResult) {
                cloneTimbreListLiveData.value = t
            }
        })
    }

    /**
     * 改变音色设置项
     */
    fun changeTimbreSwitch(deviceId: String, key: String, value: Any) {
        changeIdentifierValue(deviceId, key, value,
            object : LoadCallback<Any?> {
                override fun onLoadFailed(throwable: Throwable) {
                    isWait = false
                    timerResultLiveData.value = false
                }

                override fun onLoadSuccess(t: Any?) {
                    // The pair is recorded before the timer starts, so a report that arrives
                    // during the wait can be matched by checkMsg.
                    needCheckedIdentify = key
                    needCheckedValue = value.toString()
                    startTimer(12)
                }
            })
    }

    /**
     * 更新音色信息
     */
    fun updateCloneTimbre(
        bean: CloneTimbreBean,
        callback: LoadCallback<Any>
    ) {
        bean.timbreId?.let {
            // A null timbreId skips the call, so the callback never fires; a null name is sent as
            // an empty string.
            cloneTimbreRepository.renameTone(it, bean.toneName?:"", callback)
        }
    }

    override fun onCleared() {
        super.onCleared()
        stop()
    }

    private fun stop() {
        audioPlayer?.release()
    }
}
