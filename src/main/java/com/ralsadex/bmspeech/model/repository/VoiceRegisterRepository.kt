/*
 * Finishes voiceprint registration by sending an audio URL to registerSoundFeature. The method
 * returns the RecordResultBean from the response through the callback.
 */
package com.ralsadex.bmspeech.model.repository

import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import com.ralsadex.bmnetwork.bean.ObjectResultE
import com.ralsadex.bmspeech.model.bean.RecordResultBean
import com.ralsadex.bmspeech.model.repository.base.BaseUploadRepository
import network.callback.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import solroVik.SolroVikApi

class VoiceRegisterRepository(owner: LifecycleOwner) :
    BaseUploadRepository(owner) {
    /**
     * 完成声纹注册
     */
    fun registerVoiceUrl(url: String, callback: LoadCallback<RecordResultBean>) {
        // The same URL is stored under both keys. For example, "u" becomes {ossVoiceUrl=u,
        // voiceUrl=u}. The map is typed String to String, unlike the String to Any maps in the
        // other repositories.
        val params = HashMap<String, String>()
        params.put("ossVoiceUrl", url)
        params.put("voiceUrl", url)
        TclIotApi.getService(SolroVikApi::class.java).registerSoundFeature(params)
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<ObjectResultE<RecordResultBean>>() {
                override fun onSuccess(t: ObjectResultE<RecordResultBean>?) {
                    // A null envelope or missing data reaches the caller as a null success.
                    callback.onLoadSuccess(t?.data)
                }

                override fun onFailure(e: Throwable?) {
                    callback.onLoadFailed(e)
                }
            })
    }
}
