/*
 * Records microphone audio as mono 16-bit PCM into a .pcm file in the application's external music
 * directory, then turns it into a .wav file beside it. startRecording opens an AudioRecord, raises
 * isRecording and starts a writer thread that copies each read into the file until stopRecording
 * clears the flag. loadRecordedFileAsync converts the file on an io thread and calls back on the
 * main thread. saveName names both files, so recording and loading must use the same name.
 */
package media.player

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Environment
import android.util.Log
import com.ralsadex.bmbase.frame.BaseApplication
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.FileOutputStream

class AudioRecorder(private var saveName: String = "userSound") {

    private var audioRecord: AudioRecord? = null
    private var recordingThread: Thread? = null
    /**
     * Resolved once, when the recorder is built. It is null when external storage is unavailable,
     * and then no file is written or converted.
     */
    private val musicDir: File? = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_MUSIC)
    @Volatile
    private var isRecording = false

    private var sampleRate = 22000

    /**
     * PCM转为wav文件
     */
    private fun convertPcmToWav(): File? {
        // Returns null without converting when there is no music directory or no .pcm file exists
        // under the current saveName.
        val dir = musicDir ?: return null
        val pcmFilePath = "${dir.absolutePath}${File.separator}${saveName}.pcm"
        if (!File(pcmFilePath).exists()) {
            return null
        }
        val wavFilePath = "${dir.absolutePath}${File.separator}${saveName}.wav"
        val pcmToWavConverter = PcmToWavConverter(sampleRate = sampleRate)
        pcmToWavConverter.convertToWav(pcmFilePath, wavFilePath, true)
        return File(wavFilePath)
    }

    /**
     * 录音文件自动合并为wav文件，合并完成后回调返回
     */
    fun loadRecordedFileAsync(callback: (wavFile: File?) -> Unit) {
        // Any error reaches the callback as null through CallbackObserver.onError. This includes
        // the null that convertPcmToWav can return, which RxJava 2's fromCallable rejects.
        Observable.fromCallable<File> {
            convertPcmToWav()
        }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object  : CallbackObserver<File>(callback) {})
    }

    /**
     * 写入录音pcm文件
     */
    private fun startSaveThread(bufferSize: Int) {
        val dir = musicDir ?: return
        val filePath = "${dir.absolutePath}${File.separator}${saveName}.pcm"
        Log.d("RecordHelper", "start saveRecordToFile: $filePath")
        recordingThread = Thread(Runnable {
            writePcmFile(filePath, bufferSize, this)
        })
        recordingThread?.start()
    }

    /**
     * 开始录音
     */
    fun startRecording() {
        // This minimum buffer size sets both the AudioRecord's buffer and the size of each read in
        // the writer thread.
        val audioBufferSize = AudioRecord.getMinBufferSize(
            sampleRate,
            AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT
        )

        try {
            audioRecord = AudioRecord(
                MediaRecorder.AudioSource.MIC,
                sampleRate,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT,
                audioBufferSize
            )
            // The flag must be raised before the writer thread starts, because its loop exits at
            // once while the flag is false.
            isRecording = true
            audioRecord?.startRecording()
            startSaveThread(audioBufferSize)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startRecordingTo(saveName: String) {
        this.saveName = saveName
        startRecording()
    }

    /**
     * 结束录音
     */
    fun stopRecording() {
        try {
            // Clearing the flag first ends the writer loop. join then waits for the writer to
            // finish its last read and close the file before the AudioRecord is released and
            // dropped.
            isRecording = false
            if (audioRecord != null) {
                audioRecord?.stop()
                recordingThread?.join()
                audioRecord?.release()
                audioRecord = null
                recordingThread?.interrupt()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Turns an Observer into one nullable callback: a value is passed on as it is and an error
     * becomes null. Completion makes no extra call.
     */
    abstract class CallbackObserver<T : Any>(private val callback: (T?) -> Unit) : Observer<T> {

        override fun onSubscribe(d: Disposable) {}

        override fun onNext(t: T) {
            callback(t)
        }

        override fun onComplete() {}

        override fun onError(e: Throwable) {
            callback(null)
        }
    }

    companion object {
        /**
         * Runs on the writer thread and reads the recorder's private fields. Any earlier file of
         * the same name is deleted, so each recording starts empty. An exception ends the loop,
         * but the stream is still closed in finally.
         */
        private fun writePcmFile(filePath: String, bufferSize: Int, recorder: AudioRecorder) {
            var fos: FileOutputStream? = null
            try {
                val file = File(filePath)
                if (file.exists()) file.delete()

                // 创建文件，确保父目录存在
                file.parentFile?.takeIf { !it.exists() }?.mkdirs()
                file.createNewFile()

                fos = FileOutputStream(file)
                val buffer = ByteArray(bufferSize)
                while (recorder.isRecording) {
                    if (recorder.recordingThread!!.isInterrupted) {
                        break
                    }
                    val readSize = recorder.audioRecord!!.read(buffer, 0, buffer.size)
                    Log.d("RecordHelper", "ing saveRecordToFile: $readSize")
                    // A read that returns no data or an error code is skipped rather than ending
                    // the loop.
                    if (readSize > 0) {
                        fos.write(buffer, 0, readSize)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    fos?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
