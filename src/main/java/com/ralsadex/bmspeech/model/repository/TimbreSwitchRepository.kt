/*
 * Reads and changes a device's voice settings: its chat mode type, the list of system tones, the
 * selected tone and the smartVcn value. Each method runs one SolroVikApi call through the
 * TclIotApi schedulers, observes on the Android main thread and binds to the owner's lifecycle
 * before it reports to a LoadCallback. getTimbreList and switchTimbre call the same
 * listSystemTones endpoint. Switching adds a toneId and still returns the tone list.
 */
package com.ralsadex.bmspeech.model.repository

import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import com.ralsadex.bmnetwork.bean.ListResultE
import com.ralsadex.bmnetwork.bean.ObjectResultE
import com.ralsadex.bmspeech.model.bean.ChatModeTypeBean
import com.ralsadex.bmspeech.model.bean.TimbreSetBean
import com.ralsadex.bmspeech.model.repository.base.BaseSpeechRepository
import network.callback.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import solroVik.SolroVikApi

class TimbreSwitchRepository(owner: LifecycleOwner) : BaseSpeechRepository(owner) {
    // 获取对话模式
    fun getChatMode(deviceId: String, callback: LoadCallback<ChatModeTypeBean>) {
        TclIotApi.getService(SolroVikApi::class.java)
            .getChatModeType(deviceId)
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<ObjectResultE<ChatModeTypeBean>>() {
                override fun onSuccess(result: ObjectResultE<ChatModeTypeBean>?) {
                    // The data field is passed on even when it is null, and only a stream error
                    // goes to onLoadFailed.
                    callback.onLoadSuccess(result?.data)
                }

                override fun onFailure(e: Throwable) {
                    callback.onLoadFailed(e)
                }
            })
    }

    // 获取系统音色列表
    fun getTimbreList(
        deviceId: String,
        productKey: String,
        callback: LoadCallback<List<TimbreSetBean>>
    ) {
        TclIotApi.getService(SolroVikApi::class.java)
            .listSystemTones(deviceId, productKey.takeIf { it.isNotBlank() })
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<ListResultE<TimbreSetBean>>() {
                override fun onSuccess(result: ListResultE<TimbreSetBean>?) {
                    callback.onLoadSuccess(result?.data)
                }

                override fun onFailure(e: Throwable) {
                    callback.onLoadFailed(e)
                }
            })
    }

    // 切换音色
    fun switchTimbre(
        deviceId: String,
        productKey: String,
        toneId: String,
        callback: LoadCallback<List<TimbreSetBean>>
    ) {
        TclIotApi.getService(SolroVikApi::class.java)
            .listSystemTones(deviceId, productKey.takeIf { it.isNotBlank() }, toneId)
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<ListResultE<TimbreSetBean>>() {
                override fun onSuccess(result: ListResultE<TimbreSetBean>?) {
                    callback.onLoadSuccess(result?.data)
                }

                override fun onFailure(e: Throwable?) {
                    callback.onLoadFailed(e)
                }
            })
    }

    // 设置smartVcn
    fun setSmartVcn(deviceId: String, smartVcn: Int, callback: LoadCallback<Any>) {
        // The map holds deviceId and the integer smartVcn and forms the request for
        // setChatModeType.
        val params = HashMap<String, Any>()
        params["deviceId"] = deviceId
        params["smartVcn"] = smartVcn
        TclIotApi.getService(SolroVikApi::class.java)
            .setChatModeType(params)
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<ObjectResultE<Any>>() {
                override fun onSuccess(result: ObjectResultE<Any>?) {
                    // Unlike the other methods, this one checks the response code, and only the
                    // string 200 counts as success. A null result, or one with no code and no
                    // message, fails with Unknown error. A response with code 500 and message busy
                    // fails with busy.
                    if (result?.code == "200") callback.onLoadSuccess(result.data) else callback.onLoadFailed(
                        Throwable(result?.message ?: "Unknown error")
                    )
                }

                override fun onFailure(e: Throwable?) {
                    callback.onLoadFailed(e)
                }
            })
    }
}
