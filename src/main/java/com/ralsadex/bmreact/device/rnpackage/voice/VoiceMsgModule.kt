/*
 * Bridges JavaScript to native voice-message recording and upload. Starting a recording asks for
 * permission, builds a timestamped file path under filesDir/tclplusrn/<directoryName>, records
 * into it through a VoiceMsgViewModel bound to the current activity, and keeps that path in
 * curAudioPath. Stopping waits for the service's stop callback, then resolves with a JSON
 * description of the file. An upload stores its promise in voicePromise, and the view model's
 * LiveData observer settles it when the upload reports back; fileNameTime links the two flows by
 * sending the seconds value that named the last recording as the upload's start time.
 */
package com.ralsadex.bmreact.device.rnpackage.voice

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import media.AudioSourceType
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmcomm.utils.ActivityStackManager2
import com.ralsadex.bmcomm.utils.Md5Utils
import com.ralsadex.bmnetwork.utils.AppInfoUtils
import com.ralsadex.bmpermission.PermissionRequester
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.ralsadex.liblog.TLog
import java.io.File
import org.json.JSONObject

/**
 * RN 模块：audioRecordAction 负责录音的开始与结束（自动申请权限），
 * sendRecordLockVoice 负责上传语音留言。
 */
class VoiceMsgModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    /**
     * Keys read from the start-recording map (directoryName, audioType) and written into the
     * stop-result JSON (fileName, time, md5).
     */
    companion object {
        private const val TAG = "VoiceMsgModule"

        /** 相对本地私有目录的目录名 */
        private const val DIRECTORY_NAME = "directoryName"

        private const val AUDIO_TYPE = "audioType"
        private const val FILE_NAME = "fileName"
        private const val TIME = "time"
        private const val MD5 = "md5"
    }

    /**
     * A non-empty value means a recording is in progress. It is set when a start succeeds and
     * cleared once stop has delivered its result or found no file.
     */
    var curAudioPath: String? = null
    /**
     * Holds the promise of the latest sendRecordLockVoice call, which the LiveData observer
     * settles when the upload reports back.
     */
    var voicePromise: Promise? = null
    /**
     * Seconds timestamp used to name the most recent recording file, later reused as the upload
     * start time.
     */
    private var fileNameTime: Long = 0

    /**
     * Created on first use and then kept. It binds to whatever activity is current at that moment;
     * if there is none, or it is not an AppCompatActivity, the lazy value stays null and every
     * later viewModel?. call does nothing. The observer is attached on the main thread and lives
     * as long as that activity.
     */
    private val viewModel: VoiceMsgViewModel? by lazy {
        currentActivity?.let {
            if (it is AppCompatActivity) {
                ViewModelProvider(
                    it,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(BaseApplication.getInstance())
                )
                    .get(VoiceMsgViewModel::class.java)
                    .apply {
                        ThreadUtils2.runOnMainThread {
                            // Settles whichever promise voicePromise holds when the result
                            // arrives: success resolves with the download URL string, and failure
                            // rejects with an empty Throwable.
                            postMsgLiveDate.observe(it) { result ->
                                if (result.isSuccess) {
                                    val downloadUrl = result.getOrNull()
                                    TLog.i(TAG, "sendRecordLockVoice.rsp, downloadUrl[$downloadUrl]")
                                    voicePromise?.resolve(downloadUrl)
                                } else {
                                    voicePromise?.reject(Throwable())
                                }
                            }
                        }
                    }
            } else {
                null
            }
        }

    }


    /**
     * JavaScript finds this module under the name IoTVoiceMsg.
     */
    override fun getName(): String {
        return "IoTVoiceMsg"
    }


    @ReactMethod
    fun sendRecordLockVoice(paramMap: ReadableMap, promise: Promise) {
        TLog.i(TAG, "sendRecordLockVoice.req, [$paramMap]")
        // The token is read on a background thread, while the view model is used only on the main
        // thread, where its lazy creation and observer registration happen.
        ThreadUtils2.runAsync {
            val token = AppInfoUtils.getAccessToken() ?: ""
            // Set before parsing, so a newer upload request replaces the promise the observer will
            // settle.
            voicePromise = promise
            VoiceParam.fromReadableMap(paramMap)?.let { voiceParam ->
                ThreadUtils2.runOnMainThread {
                    // fileNameTime is the seconds value from the last recording's file name, so
                    // the download URL ends in that same name; before any recording it is 0.
                    viewModel?.postMsg(voiceParam, token, fileNameTime)
                }
            } ?: promise.reject(Throwable("param error"))

        }
    }

    @ReactMethod
    fun audioRecordAction(key: String, map: ReadableMap? = null, promise: Promise) {
        // Any other key matches no branch, leaving the promise unsettled.
        when (key) {
            "startAudioRecord" -> {
                startAudioRecord(promise, map)
            }

            "stopAudioRecord" -> {
                stopAudioRecord(promise)
            }
        }
    }

    private fun startAudioRecord(promise: Promise, map: ReadableMap?) {
        // Falls back to the activity stack's current activity when the bridge has none. Only the
        // granted callback can start a recording, and only while curAudioPath is empty; the two
        // refusal callbacks reject with distinct messages.
        PermissionRequester.requestVoiceCameraVideoImage(
            currentActivity ?: ActivityStackManager2.getInstance().currentActivity,
            {
                TLog.i(TAG, "allow")
                if (curAudioPath.isNullOrEmpty()) {
                    startRecoding(map, promise)
                } else {
                    TLog.i(TAG, "is recording，try again later!")
                    promise.reject(Throwable("is recording"))
                }
            },
            {
                TLog.i(TAG, "deny")
                promise.reject(Throwable("permission deny"))
            }, {
                TLog.i(TAG, "noNeverDeny")
                promise.reject(Throwable("permission noNeverDeny"))
            }
        )
    }

    private fun startRecoding(
        map: ReadableMap?,
        promise: Promise,
    ) {
        // Unlike the permission request, this needs the bridge's currentActivity; without it the
        // start is rejected with "param error".
        val audioParam = currentActivity?.let { getDeviceAudioPath(it, map) }
        if (audioParam != null && audioParam.audioPath.isNotEmpty()) {
            // The promise is resolved before the recorder is asked to start, and curAudioPath is
            // set so that a second start is refused until stop clears it.
            promise.resolve(true)
            curAudioPath = audioParam.audioPath
            viewModel?.startRecordMsg(audioParam.audioPath, audioParam.audioType)
        } else {
            promise.reject(Throwable("param error"))
        }
    }

    private fun stopAudioRecord(
        promise: Promise,
    ) {
        // The stop callback, not this call's return, triggers reading the file, so the promise
        // settles only once the service reports the stop.
        viewModel?.stopRecordMsg {
            getCurAudioInfo(promise)
        }
    }

    private fun getCurAudioInfo(promise: Promise) {
        // Plain let rather than ?.let, so a null path reaches the empty check and is rejected.
        curAudioPath.let {
            TLog.i(TAG, "getCurAudioInfo.req, audioPath[$it]")
            if (it.isNullOrEmpty()) {
                promise.reject(Throwable("empty audioPath"))
            } else {
                val file = File(it)
                if (file.exists()) {
                    val audioInfo = getAudioInfo(file)
                    // curAudioPath is cleared on the main thread after resolving, so a new start
                    // stays refused until then; a missing file clears it at once and rejects.
                    ThreadUtils2.runOnMainThread {
                        TLog.i(TAG, "getCurAudioInfo.rsp, audioInfo[$audioInfo]")
                        promise.resolve(audioInfo)
                        curAudioPath = null
                    }
                } else {
                    TLog.i(TAG, "file not exists")
                    curAudioPath = null
                    promise.reject(Throwable("file not exists"))
                }
            }
        }
    }

    private fun getAudioInfo(file: File): String {
        // Keys are fileName, localPath, time (last-modified milliseconds) and md5, with an empty
        // md5 when the utility returns null.
        val jsCompose = JSONObject()
        try {
            jsCompose.apply {
                put(FILE_NAME, file.name)
                put("localPath", file.absolutePath)
                put(TIME, file.lastModified())
                put(MD5, Md5Utils.getFileMd5(file) ?: "")
            }
        } catch (exception: Throwable) {
            // A failure is logged, and whatever keys were already put are still returned.
            TLog.e(
                TAG,
                "getAudioInfo, exception, path[${file.absolutePath}]",
                exception
            )
        }
        return jsCompose.toString()
    }


    /**
     * Compares canonical paths, so ".." segments and links are resolved first, and Kotlin's
     * File.startsWith matches whole path components. For example, directoryName "a/b" stays
     * inside, while "../x" resolves beside the base and is refused.
     */
    private fun isInsideDir(baseDir: File, dir: File): Boolean {
        val base = baseDir.canonicalFile
        val target = dir.canonicalFile
        return target == base || target.startsWith(base)
    }

    private fun getDeviceAudioPath(
        context: Context,
        map: ReadableMap? = null
    ): AudioRecordParam? {
        // Returns null, which the caller turns into "param error", when the map is null, when
        // directoryName is missing or empty, or when it resolves outside the tclplusrn folder.
        return if (map == null) {
            null
        } else {
            val directoryName: String? = if (map.hasKey(DIRECTORY_NAME)) {
                map.getString(DIRECTORY_NAME)
            } else {
                null
            }
            val audioType = if (map.hasKey(AUDIO_TYPE)) {
                map.getInt(AUDIO_TYPE)
            } else {
                0
            }
            // Only a type equal to AudioSourceType.AAC gives the aac suffix; any other value gives
            // pcma, and a missing audioType counts as 0.
            val suffix = if (audioType == AudioSourceType.AAC) {
                "aac"
            } else {
                "pcma"
            }
            // 用时间戳做文件名
            fileNameTime = System.currentTimeMillis() / 1000
            // Example: currentTimeMillis 5_000_999 gives fileNameTime 5000 and, for AAC,
            // "5000.aac". fileNameTime is updated even when this call later returns null, and two
            // starts within the same second get the same name.
            val fileName = "$fileNameTime.$suffix"

            // fileName always has text here, so only directoryName decides this branch.
            if (!directoryName.isNullOrEmpty() && fileName.isNotEmpty()) {
                val path = context.filesDir.absolutePath + File.separator +
                        "tclplusrn" + File.separator + directoryName
                val dir = File(path)
                if (!isInsideDir(File(context.filesDir, "tclplusrn"), dir)) {
                    TLog.i(TAG, "getDeviceAudioPath, invalid directoryName[$directoryName]")
                    return null
                }
                if (!dir.exists()) {
                    dir.mkdirs()
                }

                val file = File(dir, fileName)
                // A same-named file left from earlier is deleted, so the recording starts from an
                // empty file.
                if (file.exists()) {
                    file.delete()
                }
                TLog.i(TAG, "getDeviceAudioPath, dirPath[${file.absolutePath}]," +
                        " audioType[$audioType]")
                AudioRecordParam(
                    file.absolutePath,
                    audioType
                )
            } else {
                null
            }
        }
    }
}
