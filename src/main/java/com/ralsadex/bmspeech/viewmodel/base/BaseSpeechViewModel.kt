/*
 * Tracks one wait for a device response at a time. startTimer sets isWait and arms a one-shot
 * RxJava timer. Replies come in through checkMsg, from either the topic subscribed in
 * subscribeMqtt or the property-post listener added by subscribeDeviceMsg; when checkMsg returns
 * true, msgDone cancels the timer. Whichever path first sees isWait true clears it, so each wait
 * posts at most one result to timerResultLiveData: false from onTimeOut, true from onMsgDone.
 * Subclasses customise matching and handling through the open hooks, and initRepository must run
 * before repository is read.
 */
package com.ralsadex.bmspeech.viewmodel.base

import android.app.Application

import androidx.lifecycle.LifecycleOwner

import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.UnPeekLiveData
import com.ralsadex.bmspeech.model.bean.ApngBean
import com.ralsadex.bmspeech.model.bean.UserSoundFeatureResult
import com.ralsadex.bmspeech.model.repository.base.BaseSpeechRepository
import com.ralsadex.libpush.mqtt.callback.IMqttSubListenerCallBack

import app.appinfo.db.DeviceCache

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import io.reactivex.schedulers.Schedulers

import org.eclipse.paho.client.mqttv3.MqttMessage

import app.iot.DeviceMsgManager
import app.iot.MqttListener
import app.iot.MqttManager

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

abstract class BaseSpeechViewModel(app: Application) : BaseViewModel(app) {
    private lateinit var speechRepository: BaseSpeechRepository
    private var mqttTopic = ""
    private var deviceMsgTopic = ""
    val userSoundFeatureLiveData = UnPeekLiveData<UserSoundFeatureResult?>()
    val apngUrlLiveData = UnPeekLiveData<Result<List<ApngBean?>?>>()
    /**
     * Shared by the timer and message paths; the first path to find it true reports the result and
     * resets it.
     */
    var isWait = false     //用来标识正在等待响应
    private var timeOutDispose: Disposable? = null
    val timerResultLiveData = UnPeekLiveData<Boolean>()

    override fun initRepository(owner: LifecycleOwner) {
        speechRepository = BaseSpeechRepository(owner)
    }

    /**
     * The default getter reads a lateinit field, so access before initRepository throws
     * UninitializedPropertyAccessException.
     */
    open val repository: BaseSpeechRepository
        get() = speechRepository

    /**
     * 触发接口结果
     */
    open fun onTimeOut() {
        timerResultLiveData.value = false
    }

    /**
     * 启动等待接口
     *
     * @param second
     */
    fun startTimer(second: Long) {
        // isWait is set before stopTimer, which never touches it, so a restart keeps the wait open
        // and only drops the earlier timer.
        isWait = true
        stopTimer()

        // For startTimer(10), the timer emits one tick after ten seconds and completes on the main
        // thread, where doOnComplete runs.
        timeOutDispose = Observable.timer(second, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                // Skips the timeout if msgDone already reported this wait.
                if (isWait) {
                    onTimeOut()
                    isWait = false
                }
            }.subscribe()
    }

    /**
     * 关闭定时器
     */
    private fun stopTimer() {
        val current = timeOutDispose
        if (null != current && !current.isDisposed) {
            current.dispose()
        }
        // Clearing the reference makes later stopTimer calls no-ops.
        timeOutDispose = null
    }

    /**
     * 校验收到的数据
     *
     * @return 返回true时，终止等待
     */
    open fun checkMsg(mqttMessage: MqttMessage?): Boolean {
        // The default never matches, so without an override a wait ends only by timeout.
        return false
    }

    /**
     * 订阅结果mqtt消息
     *
     * @param topics
     */
    fun subscribeMqtt(deviceId: String, topics: String) {
        val dfBean = DeviceCache.getInstance().findDeviceById(deviceId) ?: return
        // topics is a format string taking the product key and then the device id; an unknown
        // device returns above without subscribing.
        mqttTopic = String.format(topics, dfBean.productKey, deviceId)
        // Subscribes at QoS 1; failure and success callbacks do nothing.
        MqttManager.getInstance()
            .subscribe2(mqttTopic, 1, object : IMqttSubListenerCallBack {
                override fun onMessageArrived(topic: String?, mqttMessage: MqttMessage?) {
                    val done = checkMsg(mqttMessage)
                    if (done){
                        msgDone()
                    }
                }

                override fun onFail(topic: String?, code: Int) {
                }

                override fun onSuccess() {
                }
            })
    }

    /**
     * mqtt接收消息，通知停止等待
     */
    private fun msgDone() {
        // The timer is stopped even when no wait is open.
        stopTimer()
        if (isWait) {
            onMsgDone()
            isWait = false
        }
    }

    /**
     * 消息回调父类处理
     *
     */
    open fun onMsgDone() {
        timerResultLiveData.value = true
    }

    fun subscribeDeviceMsg(deviceId: String) {
        val dfBean = DeviceCache.getInstance().findDeviceById(deviceId) ?: return
        deviceMsgTopic = String.format(
            "/sys/%s/%s/thing/event/property/post", dfBean.productKey, deviceId
        )
        DeviceMsgManager.getInstance().addListener(deviceMsgListener)
    }

    /**
     * Receives device messages for every topic and acts only on the one saved in deviceMsgTopic.
     */
    private val deviceMsgListener: MqttListener = object : MqttListener {
        override fun onDeviceMqttMsgReceived(
            isSyncDevice: Boolean, topic: String?, message: String?
        ) {
            if (topic.isNullOrEmpty()) return

            // 本地上报topic
            if (topic == deviceMsgTopic) {
                // Wraps the text payload so checkMsg sees the same type as on the direct MQTT
                // path.
                val mqttMessage = MqttMessage(message?.toByteArray())
                val done = checkMsg(mqttMessage)
                if (done) {
                    msgDone()
                }
                // Runs for every message on the topic, whether or not checkMsg matched.
                dealDeviceMsg(message)
            }
        }
    }

    /**
     * 处理接收到的物模型数据
     *
     * @param msg
     */
    open fun dealDeviceMsg(msg: String?) {}

    /**
     * 发送设备物模型变更请求
     *
     * @param deviceId
     * @param key
     * @param value
     * @param callback
     */
    fun changeIdentifierValue(
        deviceId: String, key: String, value: Any, callback: LoadCallback<Any?>?
    ) {
        repository.sendDeviceProperty(deviceId, key, value, callback)
    }

    override fun onCleared() {
        super.onCleared()
        // Removing the listener stops device callbacks into a cleared view model.
        DeviceMsgManager.getInstance().removeListener(deviceMsgListener)
        stopTimer()
    }

    /**
     * 获取语音增强特征
     *
     * @param needShowError 失败后是否需要显示错误页面
     */
    fun getUserSoundFeatureList(needShowError: Boolean = true) {
        // A successful load posts its data, which may be null.
        repository.fetchUserSoundFeature(object : LoadCallback<UserSoundFeatureResult> {
            override fun onLoadSuccess(data: UserSoundFeatureResult?) {
                userSoundFeatureLiveData.value = data
            }

            override fun onLoadFailed(cause: Throwable?) {
                // With needShowError false, a failure posts nothing and observers keep the last
                // value.
                if (needShowError) {
                    userSoundFeatureLiveData.value = null
                }
            }
        })
    }

    /**
     * 通过userFeatureKey获取apng下载地址
     *
     * @param key
     */
    fun getApngUrlByKey(key: String) {
        repository.fetchApngList(
            key,
            object : LoadCallback<List<ApngBean?>?> {
                override fun onLoadSuccess(list: List<ApngBean?>?) {
                    // Wrapping the list in Result lets observers tell an empty or null success
                    // apart from a failure.
                    apngUrlLiveData.value = Result.success(list)
                }

                override fun onLoadFailed(e: Throwable) {
                    apngUrlLiveData.value = Result.failure(e)
                }
            })
    }
}
