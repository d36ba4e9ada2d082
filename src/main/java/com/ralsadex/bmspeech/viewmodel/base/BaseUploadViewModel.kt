/*
 * Base for screens that record audio and then wait on an upload. The open startRecord and
 * stopRecord methods drive the shared recorder. startUploadTimeout arms a 60-second one-shot timer
 * that calls onUploadTimeOut on the main thread unless stopUploadTimeout runs first. onCleared
 * stops both the recording and the timer.
 */
package com.ralsadex.bmspeech.viewmodel.base

import android.app.Application

import com.ralsadex.bmbase.frame.BaseViewModel

import media.player.AudioRecorder

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

abstract class BaseUploadViewModel(application: Application) : BaseViewModel(application) {
    /**
     * 录音Helper
     */
    protected val recordHelper: AudioRecorder = AudioRecorder()

    /**
     * 录音超时计时
     */
    protected var uploadTimeoutDispose: Disposable? = null

    open fun startRecord() {
        recordHelper.startRecording()
    }

    open fun stopRecord() {
        recordHelper.stopRecording()
    }

    /**
     * 启动上传超时计时
     */
    fun startUploadTimeout() {
        // Disposes any running timer, so each call restarts the full 60 seconds.
        uploadTimeoutDispose?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        uploadTimeoutDispose = Observable.timer(60, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe { onUploadTimeOut() }
    }

    /**
     * Empty by default; subclasses supply the timeout reaction.
     */
    open fun onUploadTimeOut() {

    }

    /**
     * 停止上传超时计时
     */
    fun stopUploadTimeout() {
        // The reference is kept, and the isDisposed check makes repeated calls harmless.
        uploadTimeoutDispose?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        stopRecord()
        stopUploadTimeout()
    }
}
