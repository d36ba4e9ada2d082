/*
 * Wraps a set of voiceprint and user-mode endpoints on SolroVikApi as callback-style methods for a
 * screen that supplies a LifecycleOwner. Each method starts one request, subscribes with a
 * BaseObserver, and forwards the outcome to a LoadCallback: onSuccess goes to onLoadSuccess and
 * onFailure goes to onLoadFailed. The methods share no state beyond the owner passed to the base
 * class, so they can be called in any order and in parallel. Methods typed LoadCallback<Any> pass
 * on the whole ObjectResultE envelope, while the typed ones pass on only its data field.
 */
package com.ralsadex.bmspeech.model.repository

import androidx.lifecycle.LifecycleOwner
import com.google.gson.GsonBuilder
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import com.ralsadex.bmnetwork.bean.ListResultE
import com.ralsadex.bmnetwork.bean.ObjectResultE
import com.ralsadex.bmspeech.model.bean.SoundFeatureDetailBean
import com.ralsadex.bmspeech.model.bean.SoundFeatureDeviceBean
import com.ralsadex.bmspeech.model.bean.SoundFeatureModeResultBean
import com.ralsadex.bmspeech.model.repository.base.BaseSpeechRepository
import network.callback.BaseObserver
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import io.reactivex.android.schedulers.AndroidSchedulers
import solroVik.SolroVikApi

/**
 * Every call here goes to SolroVikApi using TclIotApi's schedulers. Each switches to
 * AndroidSchedulers.mainThread() and is wrapped by bindLifecycle before subscribing, so
 * callbacks run on that scheduler. Params maps are passed through unchanged and never checked
 * here.
 */
class VoiceInfoRepository(owner: LifecycleOwner) : BaseSpeechRepository(owner) {
    /**
     * 默认创建模式
     */
    fun submitFeatureParams(params: HashMap<String, Any>, callback: LoadCallback<Any>) {
        // Posts params to createDefaultUserMode. The callback is typed Any, so it gets the
        // ObjectResultE envelope itself rather than its data.
        TclIotApi.getService(SolroVikApi::class.java).createDefaultUserMode(params)
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<ObjectResultE<Any>>() {
                override fun onSuccess(t: ObjectResultE<Any>?) {
                    // The envelope is forwarded as is, so a null response arrives as a null
                    // success rather than a failure.
                    callback.onLoadSuccess(t)
                }

                override fun onFailure(e: Throwable?) {
                    callback.onLoadFailed(e)
                }
            })
    }

    /**
     * Despite its name, this sends params to deleteSoundFeatureUser and reports the raw envelope,
     * the same way submitFeatureParams does.
     */
    fun fetchFeatureStatus(params: HashMap<String, Any>, callback: LoadCallback<Any>) {
        TclIotApi.getService(SolroVikApi::class.java).deleteSoundFeatureUser(params)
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

    /**
     * Queries listUserModes with the caller's params map and delivers only the unwrapped
     * SoundFeatureModeResultBean.
     */
    fun fetchModeResult(
        params: HashMap<String, Any>,
        callback: LoadCallback<SoundFeatureModeResultBean>
    ) {
        TclIotApi.getService(SolroVikApi::class.java).listUserModes(params)
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<ObjectResultE<SoundFeatureModeResultBean>>() {
                override fun onSuccess(t: ObjectResultE<SoundFeatureModeResultBean>?) {
                    // If the envelope or its data is null, the callback still gets
                    // onLoadSuccess(null), so callers must handle an empty result on the success
                    // path.
                    callback.onLoadSuccess(t?.data)
                }

                override fun onFailure(e: Throwable?) {
                    callback.onLoadFailed(e)
                }
            })
    }

    /**
     * 获取声纹特征信息
     */
    fun fetchFeatureDetail(
        featureId: String,
        callback: LoadCallback<SoundFeatureDetailBean>
    ) {
        // Takes the feature id as a plain string instead of a params map and returns only the
        // detail bean. Callers can edit that bean and send it back through uploadFeatureDetail.
        TclIotApi.getService(SolroVikApi::class.java).getSoundFeatureDetail(featureId)
            .map { t -> t }
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<ObjectResultE<SoundFeatureDetailBean>>() {
                override fun onSuccess(t: ObjectResultE<SoundFeatureDetailBean>?) {
                    callback.onLoadSuccess(t?.data)
                }

                override fun onFailure(e: Throwable?) {
                    callback.onLoadFailed(e)
                }
            })
    }

    /**
     * 获取某声纹已关联的设备列表
     */
    fun fetchFeatureDevices(
        featureId: String,
        callback: LoadCallback<List<SoundFeatureDeviceBean>>
    ) {
        // Calls getVoicePrintSwitch with the feature id. The response is a ListResultE, so the
        // callback receives a list of devices.
        TclIotApi.getService(SolroVikApi::class.java).getVoicePrintSwitch(featureId)
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<ListResultE<SoundFeatureDeviceBean>>() {
                override fun onSuccess(t: ListResultE<SoundFeatureDeviceBean>?) {
                    // A missing envelope or list reaches the caller as null, not as an empty list.
                    callback.onLoadSuccess(t?.data)
                }

                override fun onFailure(e: Throwable?) {
                    callback.onLoadFailed(e)
                }
            })
    }

    /**
     * Sends params to applySoundFeatureDevice, the same endpoint that
     * VoiceRecogniseRepository.submitRecognition uses. Only the params map decides what the server
     * does.
     */
    fun deleteFeature(params: HashMap<String, Any>, callback: LoadCallback<Any>) {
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

    /**
     * 更新
     */
    fun submitFeatureUpdate(params: HashMap<String, Any>, callback: LoadCallback<Any>) {
        // Posts params to updateUserMode and forwards the raw envelope.
        TclIotApi.getService(SolroVikApi::class.java).updateUserMode(params)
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

    /**
     * Unlike the map-based methods, this sends the whole bean as a JSON request body.
     */
    fun uploadFeatureDetail(voiceData: SoundFeatureDetailBean, callback: LoadCallback<Any>) {
        val requestJson = GsonBuilder().disableHtmlEscaping().create().toJson(voiceData)
        // toMediaTypeOrNull returns null only for a string it cannot parse. This constant is well
        // formed, so the body always carries the JSON content type.
        val body = requestJson.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        TclIotApi.getService(SolroVikApi::class.java).updateSoundFeature(body)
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
}
