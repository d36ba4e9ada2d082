/*
 * Drives the recording, checking and submitting of voice clips for a timbre clone task, and plays
 * back the recorded clip. getCloneTimbreTextList fills cloneTimbreTextLiveData, and every later
 * step reads its task id, current text and index, so it must be fetched first. uploadVoice loads
 * the recorded file and uploads it under a 60 second timer. It then passes the signed URL to
 * checkAudio, which asks the repository to check it and posts the result. initRepository must run
 * before any call that touches mRepository.
 */
package com.ralsadex.bmspeech.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.Player
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.bean.SignatureFileUrl
import com.ralsadex.bmspeech.model.bean.CloneTimbreBean
import com.ralsadex.bmspeech.model.repository.CloneTimbreRecordRepository
import com.ralsadex.bmspeech.viewmodel.base.BaseUploadViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import java.util.concurrent.TimeUnit
import network.callback.BaseObserver
import media.player.PlayerManager
import valnetro.model.CheckAudioResult
import valnetro.model.CloneTimberWrapper
import valnetro.model.CloneTimbreTextBean

class CloneTimbreRecordViewModel(app: Application) : BaseUploadViewModel(app) {

    public lateinit var mRepository: CloneTimbreRecordRepository

    /**
     * Holds the fetched task; selectRecordPosition and the upload path change its fields in place
     * without posting a new value, so observers are not notified of those changes.
     */
    val cloneTimbreTextLiveData = MutableLiveData<CloneTimberWrapper>()
    /**
     * Set to true both when the fetch fails and when it succeeds with a null result.
     */
    val errorLiveData = MutableLiveData<Boolean>()
    val checkAudioLiveData = MutableLiveData<CheckAudioResult>()

    fun getCloneTimbreTextList(deviceId: String, gender: String, ageType: String) {
        mRepository.fetchTimbreInfo(deviceId, gender, ageType, object : LoadCallback<CloneTimberWrapper> {
            override fun onLoadSuccess(bean: CloneTimberWrapper?) {
                if (bean == null) {
                    errorLiveData.value = true
                } else {
                    cloneTimbreTextLiveData.value = bean
                }
            }

            override fun onLoadFailed(e: Throwable?) {
                errorLiveData.value = true
            }

        })
    }

    fun getCloneTimbreTextList(deviceId: String) {
        getCloneTimbreTextList(deviceId, "0", "0")
    }

    /**
     * Both the task id and the text id must be non-empty; if either is missing, the callback fails
     * at once without a network call. On success the result is stored on the text item and posted
     * to checkAudioLiveData before the caller is told.
     */
    private fun checkAudio(currentTimbre: CloneTimbreTextBean, fileUrl: String?, loadCallback: LoadCallback<CheckAudioResult>) {
        val taskId = cloneTimbreTextLiveData.value?.taskId
        if (taskId.isNullOrEmpty()) {
            loadCallback.onLoadFailed(Throwable("taskId is null"))
            return
        }

        val textId = currentTimbre.textId
        if (textId.isNullOrEmpty()) {
            loadCallback.onLoadFailed(Throwable("textId is null"))
            return
        }

        // A null fileUrl is sent as an empty string.
        mRepository.uploadVoice(taskId, textId, fileUrl.orEmpty(), object : LoadCallback<CheckAudioResult>{
            override fun onLoadSuccess(bean: CheckAudioResult?) {
                currentTimbre.checkResult = bean
                checkAudioLiveData.value = bean
                loadCallback.onLoadSuccess(bean)
            }

            override fun onLoadFailed(e: Throwable?) {
                loadCallback.onLoadFailed(e)
            }

        })
    }

    fun auditionVoice(context: Context, listener: Player.EventListener) {
        val currentTimbre = cloneTimbreTextLiveData.value?.current
        // Nothing plays when there is no current item or it has no recorded file yet, since
        // uploadVoice is what sets the file.
        currentTimbre?.file?.let { file ->
            if (audioPlayer == null) {
                audioPlayer = PlayerManager(context)
            }
            val uri = file.toURI()
            audioPlayer!!.playFile(uri.toString(), listener)
        }
    }

    fun commitCloneTimbreTask(deviceId: String, taskId: String, voiceUrl: String?) {
        mRepository.submitTask(deviceId, taskId, voiceUrl, object : LoadCallback<CloneTimbreBean>{
            override fun onLoadSuccess(bean: CloneTimbreBean?) {
                commitLiveData.value = bean!!
            }

            override fun onLoadFailed(e: Throwable?) {
                // Posting null tells observers the submit failed; the toast falls back to a fixed
                // message when the error has no text.
                commitLiveData.value = null
                val errMsg = e?.message
                if (errMsg.isNullOrEmpty()) {
                    ToastPlus.showShort("创建克隆任务失败")
                } else {
                    ToastPlus.showShort(errMsg)
                }
            }

        })
    }

    private var audioPlayer: PlayerManager? = null

    override fun initRepository(owner: LifecycleOwner) {
        mRepository = CloneTimbreRecordRepository(owner)
    }

    val commitLiveData = MutableLiveData<CloneTimbreBean>()

    fun isAuditionVoicePlaying(): Boolean {
        // False when no player has been created yet.
        return audioPlayer?.isBusy == true
    }

    override fun onCleared() {
        super.onCleared()
        audioPlayer?.release()
    }

    fun selectRecordPosition(index: Int) {
        // Does nothing before the text list has been fetched.
        this.cloneTimbreTextLiveData.value?.let { it.index = index }
    }

    override fun startRecord() {
        cloneTimbreTextLiveData.value?.let { bean ->
            val index = bean.index
            // The clip name carries the selected index, so index 2 records to cloneTimbre2 and
            // another index does not reuse that name.
            recordHelper.startRecordingTo("cloneTimbre$index")
        }
    }

    /**
     * Disposes any earlier pending timer first, so only one timeout is live; after 60 seconds it
     * calls onLoadFailed on the main thread, and it never calls onLoadSuccess.
     */
    protected fun startUploadTimeout(callback: LoadCallback<CheckAudioResult>) {
        uploadTimeoutDispose?.apply {
            if (!isDisposed) {
                dispose()
            }
        }
        // 上传60s超时
        uploadTimeoutDispose = io.reactivex.Observable.timer(60, TimeUnit.SECONDS)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe {
                callback.onLoadFailed(Throwable("upload timeout"))
            }
    }

    fun stopAuditionVoice() {
        audioPlayer?.release()
    }

    /**
     * onFileReady runs after the file is stored on the current item and before the upload begins;
     * it is not called when the file is null or missing.
     */
    fun uploadVoice(callback: LoadCallback<CheckAudioResult>, onFileReady: () -> Unit) {
        val currentTimbre = cloneTimbreTextLiveData.value?.current
        if (currentTimbre == null) {
            callback.onLoadFailed(Throwable("currentTimbre is null"))
            return
        }
        recordHelper.loadRecordedFileAsync { file ->
            if (file == null) {
                callback.onLoadFailed(Throwable("file is null"))
                return@loadRecordedFileAsync
            }
            if (!file.exists()) {
                callback.onLoadFailed(Throwable("file is not exists"))
                return@loadRecordedFileAsync
            }
            currentTimbre.file = file

            onFileReady.invoke()
            // Set when the timer fires; later upload results are then dropped, so the caller is
            // not told twice.
            var timedOut = false
            startUploadTimeout(object : LoadCallback<CheckAudioResult> {
                override fun onLoadSuccess(bean: CheckAudioResult?) {
                    callback.onLoadSuccess(bean)
                }

                override fun onLoadFailed(e: Throwable?) {
                    timedOut = true
                    callback.onLoadFailed(e)
                }
            })
            mRepository.uploadSignatureFiles(arrayListOf(file))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mLifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(object : BaseObserver<SignatureFileUrl?>(){
                    override fun onSuccess(t: SignatureFileUrl?) {
                        // A result that arrives after the timeout is ignored; otherwise the timer
                        // is stopped before the signed URL is checked.
                        if (timedOut) return
                        stopUploadTimeout()
                        val downloadSignedUrl = t?.downloadSignedUrl
                        if (downloadSignedUrl.isNullOrEmpty()) {
                            callback.onLoadFailed(Throwable("upload url is null"))
                        } else {
                            checkAudio(currentTimbre, downloadSignedUrl, callback)
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        if (timedOut) return
                        stopUploadTimeout()
                        callback.onLoadFailed(Throwable("upload url is null"))
                    }

                })
        }
    }
}
