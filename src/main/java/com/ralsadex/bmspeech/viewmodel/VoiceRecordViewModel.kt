/*
 * Records 16 kHz mono 16-bit PCM from the microphone into a fixed file, userSound.pcm, under the
 * app's external music directory. It then converts that file to WAV, uploads it, and registers the
 * returned download URL, reporting each outcome through uploadSoundLiveData. initRepository must
 * run before registerVoice or uploadVoice, because the repository is lateinit. startRecord starts
 * a capture thread that writes the PCM file while isRecording stays true, and stopRecord ends it.
 * uploadVoice reads that same file afterwards and guards the upload with a 60-second timer that
 * posts a failure unless an upload callback stops it first.
 */
package com.ralsadex.bmspeech.viewmodel

import android.app.Application
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Environment
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import network.callback.BaseObserver
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.UnPeekLiveData
import com.ralsadex.bmcomm.bean.SignatureFileUrl
import com.ralsadex.bmspeech.model.bean.RecordResultBean
import com.ralsadex.bmspeech.model.repository.VoiceRegisterRepository
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import media.player.PcmToWavConverter
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

class VoiceRecordViewModel constructor(val app:Application): BaseViewModel(app) {

    /**
     * May be null when external storage is unavailable, so every file step checks it and gives up
     * early.
     */
    private val recordCatchFileDir: File? = app.getExternalFilesDir(Environment.DIRECTORY_MUSIC)

    private lateinit var  voiceRegisterRepository: VoiceRegisterRepository


    /**
     * Success is only posted by registerVoice; failures come from the file checks, the timeout,
     * the upload or the registration.
     */
    val uploadSoundLiveData: UnPeekLiveData<Result<RecordResultBean>> = UnPeekLiveData()

    override fun initRepository(lifecycleOwner: LifecycleOwner) {
        voiceRegisterRepository = VoiceRegisterRepository(lifecycleOwner)
    }

    override fun onCleared() {
        super.onCleared()
        stopRecord()
        // Drops the thread reference after stopRecord has cleared the flag and interrupted the
        // loop.
        this.recordingAudioThread = null
        uploadTimeoutDispose?.dispose()
    }


    private var audioRecord: AudioRecord? = null

    private var recordingAudioThread: Thread? = null

    /**
     * Polled by the capture loop on the worker thread; clearing it is how stopRecord ends the
     * loop.
     */
    private var isRecording :Boolean = false


    private var uploadTimeoutDispose: Disposable? = null
    private fun startUploadTimeout() {
        // Cancels any earlier timer, so repeated uploads leave only one timer pending.
        uploadTimeoutDispose?.let { if (!it.isDisposed) it.dispose() }
        uploadTimeoutDispose =
            Observable.timer(60L, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe {
                    uploadSoundLiveData.value = Result.failure(RuntimeException("upload timeout"))
                }
    }
    private fun stopUploadTimeout() {
        uploadTimeoutDispose?.let { if (!it.isDisposed) it.dispose() }
    }

    fun registerVoice(path:String) {

        voiceRegisterRepository.registerVoiceUrl(path, object :
            LoadCallback<RecordResultBean> {
            override fun onLoadSuccess(data: RecordResultBean) {
                uploadSoundLiveData.value = Result.success(data)
            }

            override fun onLoadFailed(throwable: Throwable) {
                uploadSoundLiveData.value = Result.failure(throwable)
            }
        })
    }

    fun startRecord(){
        //采样频率
        val sampleRateInHz: Int = 16000
        //编码
        val audioFormat: Int = AudioFormat.ENCODING_PCM_16BIT
        //录音通道
        val channelConfig = AudioFormat.CHANNEL_IN_MONO
        // The same size is used both for the AudioRecord buffer and for each read chunk in the
        // capture loop.
        val minBufferSize = AudioRecord.getMinBufferSize(sampleRateInHz, channelConfig, audioFormat)
        // Ends any earlier session first, so a second call does not leave the old recorder
        // capturing.
        stopRecord()
        try {
            audioRecord = AudioRecord(
                MediaRecorder.AudioSource.MIC,
                sampleRateInHz,
                channelConfig,
                audioFormat,
                minBufferSize
            )
            // Set before the thread starts, otherwise the loop would see false and exit at once.
            isRecording = true
            audioRecord!!.startRecording()

            // 将录音数据写入文件保存
            saveRecordToFile(minBufferSize)
        } catch (e: Exception) {
            e.printStackTrace()
            isRecording = false
            audioRecord?.release()
            audioRecord = null
            // Removes any partial file so uploadVoice's existence check fails instead of sending a
            // broken recording.
            recordCatchFileDir?.let { File(it, "userSound.pcm").delete() }
        }
    }

    private fun saveRecordToFile(bufferSize:Int) {
        if (recordCatchFileDir == null)return;

        val strSoundFilePath = (recordCatchFileDir.absolutePath + File.separator
                + "userSound" + ".pcm")

        Log.d("VoiceRecordViewModel", "start saveRecordToFile: $strSoundFilePath")
        // Captured locally so the thread keeps its own reference even after stopRecord sets the
        // field to null.
        val recorder = audioRecord


        this.recordingAudioThread = Thread (Runnable {
            var fos: FileOutputStream? = null
            try {
                val soundFile = File(strSoundFilePath)
                // Each session starts from an empty file rather than appending to the previous
                // take.
                if (soundFile.exists()) {
                    soundFile.delete()
                }
                val soundFileFolder = soundFile.parentFile
                //判断文件夹是否存在,如果不存在就创建文件夹
                if (soundFileFolder?.exists() != true && soundFileFolder != null) {
                    soundFileFolder.mkdirs()
                }
                soundFile.createNewFile()
                fos = FileOutputStream(soundFile) // 建立一个可存取字节的文件
                val bytes = ByteArray(bufferSize)
                while (isRecording) {
                    if (Thread.currentThread().isInterrupted) {
                        break
                    }
                    // At 16000 samples per second and 2 bytes per sample, the file grows by 32000
                    // bytes for each second recorded.
                    val result  =   recorder!!.read(bytes, 0, bufferSize)
                    //读取数据到buffer中
                    Log.d("VoiceRecordViewModel", "ing saveRecordToFile: $result")

                    // A read that returns an error code or no data writes nothing to the file.
                    if (result > 0) {
                        //写入数据到指定的文件中
                        fos?.write(bytes, 0, result)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    // Closing in finally releases the file even when the loop ends with an
                    // exception.
                    fos?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        recordingAudioThread!!.start()
    }

    fun stopRecord() {
        try {
            isRecording = false
            // With no active recorder this does nothing beyond clearing the flag.
            if (audioRecord != null) {
                audioRecord?.stop()
                audioRecord?.release()
                audioRecord = null
                recordingAudioThread?.interrupt()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun uploadVoice() {
        if (recordCatchFileDir == null) {
            uploadSoundLiveData.value = Result.failure(RuntimeException("file is not exist"))
            return
        }

        var strLocalPath = recordCatchFileDir.absolutePath + File.separator + "userSound.pcm"
        val inputFile = File(strLocalPath)
        if (!inputFile.exists()) {
            uploadSoundLiveData.value = Result.failure(RuntimeException("file is not exist"))
            return;
        }

        var outputWavPath = recordCatchFileDir.absolutePath + File.separator + "userSound.wav"

        // The rate 16000 must match the sampleRateInHz used in startRecord, or the WAV header
        // would describe the audio wrongly.
        PcmToWavConverter(16000).convertToWav(strLocalPath, outputWavPath, true)

        val outputWavFile = File(outputWavPath)
        // A failed conversion is detected only by the missing WAV file, and it is reported as the
        // same failure as a missing PCM file.
        if (!outputWavFile.exists()){
            uploadSoundLiveData.value = Result.failure(RuntimeException("file is not exist"))
            return
        }
        // The timer covers only the file upload; onSuccess stops it before registration starts.
        startUploadTimeout()
        voiceRegisterRepository.uploadSignatureFiles(listOf(outputWavFile))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        mLifecycleOwner,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe(object : BaseObserver<SignatureFileUrl>() {
                override fun onSuccess(signatureFileUrl: SignatureFileUrl?) {
                    stopUploadTimeout()
                    val fileUrl: String? = signatureFileUrl?.downloadSignedUrl
                    Log.d("VoiceRecordViewModel", "onSuccess: ${signatureFileUrl?.downloadSignedUrl}")
                    // A response without downloadSignedUrl is reported as a failure instead of
                    // registering a null path.
                    if (fileUrl == null) {
                        uploadSoundLiveData.value = Result.failure(RuntimeException("url is empty"))
                    } else {
                        registerVoice(fileUrl)
                    }

                }

                // The timer is stopped before the error is posted, so the same attempt does not
                // also produce a timeout failure.
                override fun onFailure(throwable: Throwable) {
                    Log.d("VoiceRecordViewModel", "onFailure: $throwable")
                    stopUploadTimeout()
                    uploadSoundLiveData.value = Result.failure(throwable)
                }
            })
    }
}
