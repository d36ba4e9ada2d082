/*
 * Runs the noise-check flow listed in the class comment: load the latest recording, upload it,
 * then submit the returned signed URL for detection. Every outcome ends in
 * loadCallback.onLoadSuccess. A missing file, an upload error, a null URL, a detection failure or
 * a null result each produce a default NoiseDetectionResult whose elapsed is the caller's
 * timestamp, so onLoadFailed is never invoked from here. initRepository must run first because
 * noiseDetectionRepository is lateinit. The upload timeout starts just before the upload and is
 * stopped on both upload outcomes.
 */
package com.ralsadex.bmspeech.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.bean.SignatureFileUrl
import com.ralsadex.bmspeech.model.repository.NoiseDetectionRepository
import com.ralsadex.bmspeech.viewmodel.base.BaseUploadViewModel
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import network.callback.BaseObserver
import valnetro.model.NoiseDetectionResult

/**
 * 工作流程：
 * 1. 录音
 * 2. 上传语音 <-> NoiseDetectionViewModel.uploadVoice
 * 3. 噪音检测返回结果 <-> NoiseDetectionRepository.detectNoise
 */
class NoiseDetectionViewModel(app: Application) : BaseUploadViewModel(app) {

    lateinit var noiseDetectionRepository: NoiseDetectionRepository


    override fun initRepository(owner: LifecycleOwner) {
        noiseDetectionRepository = NoiseDetectionRepository(owner)
    }
    /**
     * uploadTimeStamp is written into elapsed on every path. For example, passing 1500 gives
     * elapsed 1500 even when no recording exists.
     */
    fun uploadVoice(uploadTimeStamp:Long,loadCallback: LoadCallback<NoiseDetectionResult>) {
        recordHelper.loadRecordedFileAsync {
            // A null or missing file skips both the upload and the timeout and returns the default
            // result at once.
            if(it == null || !it.exists()) {
                val result = NoiseDetectionResult()
                result.elapsed = uploadTimeStamp
                loadCallback.onLoadSuccess(result)
                return@loadRecordedFileAsync
            }
            // The timeout starts only once a file exists, and each observer branch below stops it.
            startUploadTimeout()
            noiseDetectionRepository.uploadSignatureFiles(listOf(it))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mLifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(object : BaseObserver<SignatureFileUrl>() {
                    override fun onSuccess(t: SignatureFileUrl?) {
                        stopUploadTimeout()
                        Log.d("VoiceRecordViewModel", "onSuccess: ${t?.downloadSignedUrl}")
                        val url = t?.downloadSignedUrl
                        if(url == null) {
                            val result = NoiseDetectionResult()
                            result.elapsed = uploadTimeStamp
                            loadCallback.onLoadSuccess(result)
                        } else {
                            // A non-null URL moves on to detection, and that step also reports
                            // through the same loadCallback.
                            checkNoiseResult(url, uploadTimeStamp,loadCallback)
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        Log.d("VoiceRecordViewModel", "onFailure: $e")
                        stopUploadTimeout()
                        val result = NoiseDetectionResult()
                        result.elapsed = uploadTimeStamp
                        loadCallback.onLoadSuccess(result)
                    }
                })
        }
    }


    /**
     * This is public, so a caller that already has a signed URL can run detection without
     * uploading.
     */
    fun checkNoiseResult(url: String,uploadTimeStamp:Long ,loadCallback: LoadCallback<NoiseDetectionResult>){
        noiseDetectionRepository.detectNoise(url, object : LoadCallback<NoiseDetectionResult> {
            override fun onLoadSuccess(t: NoiseDetectionResult?) {
                Log.i("TimeTest", "onLoadSuccess 11: t.uploadTimeStamp $uploadTimeStamp ")
                if(t == null){
                    val result = NoiseDetectionResult()
                    result.elapsed = uploadTimeStamp
                    loadCallback.onLoadSuccess(result)
                }else{
                    // The server's result object is reused, and its elapsed is overwritten with
                    // the caller's timestamp.
                    t.elapsed = uploadTimeStamp
                    loadCallback.onLoadSuccess(t)
                }


            }

            override fun onLoadFailed(e: Throwable?) {
                // A detection failure is reported as success with an empty result, matching the
                // upload failure path.
                val result = NoiseDetectionResult()
                result.elapsed = uploadTimeStamp
                loadCallback.onLoadSuccess(result)
            }
        })
    }



}
