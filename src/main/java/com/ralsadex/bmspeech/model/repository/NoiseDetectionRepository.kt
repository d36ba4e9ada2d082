/*
 * Asks the server to check a recorded voice sample, given by its URL, and returns the
 * NoiseDetectionResult through a LoadCallback that runs on the Android main thread.
 */
package com.ralsadex.bmspeech.model.repository

import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import com.ralsadex.bmnetwork.bean.ObjectResultE
import com.ralsadex.bmspeech.model.repository.base.BaseUploadRepository
import network.callback.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import solroVik.SolroVikApi
import valnetro.model.NoiseDetectionResult

class NoiseDetectionRepository(owner: LifecycleOwner) : BaseUploadRepository(owner) {

    fun detectNoise(url: String, callback: LoadCallback<NoiseDetectionResult>) {
        // The URL is the only entry in the request map passed to checkCloneEnv, under the key
        // voiceUrl.
        val params = HashMap<String, String>()
        params["voiceUrl"] = url
        TclIotApi.getService(SolroVikApi::class.java)
            .checkCloneEnv(params)
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<ObjectResultE<NoiseDetectionResult>>() {
                override fun onSuccess(result: ObjectResultE<NoiseDetectionResult>?) {
                    // A null response or null data is passed on as null rather than reported as a
                    // failure.
                    callback.onLoadSuccess(result?.data)
                }

                override fun onFailure(e: Throwable) {
                    callback.onLoadFailed(e)
                }
            })
    }
}
