/*
 * Serves audio requests coming from React Native. It starts and stops one microphone recording
 * into an app-private folder, and it merges several existing MP3 files into one. Output paths come
 * from getDeviceAudioPath, which keeps directoryName and fileName inside filesDir/tclplusrn. The
 * shared curAudioPath works as a one-recording slot: startRecord fills it, and getCurAudioInfo
 * clears it after answering the stop call, so calls must go start, then stop. Results reach
 * JavaScript as JSON strings built by getAudioInfo.
 */
package com.ralsadex.bmreact.device.rnpackage.devcontrolpackage

import android.annotation.SuppressLint
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmpermission.PermissionRequester
import com.ralsadex.liblog.TLog
import audio.AudioRecorder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.json.JSONException
import org.json.JSONObject
import tv.danmaku.ijk.media.player.FfmpegCmd
import com.ralsadex.libbaseui.utils.ThreadUtils2

object AudioManagerV2 {

    private const val DIRECTORY_NAME = "directoryName"
    private const val FILE_NAME = "fileName"
    private const val VOLUME_MULTIPLE = "volumeMultiple"
    private const val TIME = "time"
    private const val ASSETS = "assets"
    private const val TAG = "AudioManagerV2"
    /**
     * Holds the single recorder instance. It is replaced on each startRecord, and stopRecord only
     * stops it and never clears it.
     */
    private var sMRecorder: AudioRecorder? = null
    /**
     * Absolute path of the recording whose info is still owed to the caller; null or empty means
     * the slot is free.
     */
    private var curAudioPath: String? = null

    @JvmStatic
    fun audioAction(
        key: String, map: ReadableMap? = null, promise: Promise, context: Context, device: Device
    ) {
        TLog.i(TAG, "audioAction key:$key")
        if (key == "startAudioRecord") {
            if (checkAudioPermission(context)) {
                // A non-empty curAudioPath means the last recording's info has not been handed
                // back yet. It is cleared once stopAudioRecord settles, so a new recording
                // is refused until then.
                if (!curAudioPath.isNullOrEmpty()) {
                    val error = "currently have recordings，try again later!"
                    TLog.i(TAG, error)
                    promise.reject(Throwable(error))
                } else {
                    startRecord(map = map, promise = promise)
                    // startRecord has already rejected the promise when the path was invalid, and
                    // it left curAudioPath empty in that case, so resolving only on a set path
                    // keeps the promise from being settled twice.
                    if (!curAudioPath.isNullOrEmpty()) promise.resolve(true)
                }
            } else {
                // The caller is rejected at once. The permission prompt that follows does not
                // retry the recording, so JavaScript must call again after the permission is
                // granted.
                promise.reject(Throwable())
                requestPermission(context)
            }
        } else if (key == "stopAudioRecord") {
            // Stops and then reports: the info is read from the curAudioPath that startRecord set,
            // and the promise is rejected if no recording was started.
            stopRecord()
            getCurAudioInfo(promise)
        }
    }

    @JvmStatic
    fun audioCompositionAction(
        key: String,
        param: ReadableMap,
        promise: Promise,
        context: Context,
        device: Device
    ) {
        TLog.i(TAG, "audioAction key:$key")
        if (key == "startAudioComposition") {
            mp3Merge(param, promise, context)
        }
    }

    /**
     * Needs a valid output path and at least two source files. Entries that are not strings or
     * that do not name an existing file are dropped before the count, so two paths where one file
     * is missing are rejected.
     */
    private fun mp3Merge(map: ReadableMap, promise: Promise, context: Context){
        val path = getDeviceAudioPath(context, map)
        val assetsList: List<String>? =
            if (map.hasKey(ASSETS)) map.getArray(ASSETS)?.toArrayList()?.mapNotNull {
                val srcAudioPath = (it as? String)
                if (srcAudioPath.isNullOrEmpty() || !File(srcAudioPath).isFile) {
                    null
                } else {
                    srcAudioPath
                }
            } else null
        if (path.isNullOrEmpty() || assetsList.isNullOrEmpty() || assetsList.size < 2) {
            promise.reject(Throwable("directoryName or fileName or assets is empty"))
        } else {
            val audio = assetsList.toTypedArray()
            FfmpegCmd.megeMp3(audio, path, object : FfmpegCmd.OnHandleListener {
                override fun onResult(result: Int) {
                    ThreadUtils2.runOnMainThread {
                        // A result code of zero counts as success and the promise gets the merged
                        // file's JSON info; any other code rejects.
                        if (result == 0) {
                            promise.resolve(getAudioInfo(File(path)))
                        } else {
                            promise.reject(Throwable("megeMp3 fail"))
                            TLog.d("AudioManagerV2", "megeMp3 fail:$result")
                        }
                    }
                }

                override fun onProgress(progress: Float, time: Int) {
                }
            })
        }
    }

    /**
     * Resolves filesDir/tclplusrn/directoryName/fileName. Returns null when either name is missing
     * or empty, or when the canonical path leaves that tree; for example, directoryName "../x"
     * resolves to filesDir/x and is refused. Creates the folder as a side effect.
     */
    private fun getDeviceAudioPath(context: Context, map: ReadableMap? = null): String? {
        if (map == null) return null
        val directoryName = if (map.hasKey(DIRECTORY_NAME)) {
            map.getString(DIRECTORY_NAME)
        } else null
        val fileName =
            if (map.hasKey(FILE_NAME)) {
                map.getString(FILE_NAME)
            } else null
        if (directoryName.isNullOrEmpty() || fileName.isNullOrEmpty()) {
            return null
        }
        val baseFolder = File(context.filesDir.absolutePath + File.separator + "tclplusrn")
        val tclAudioFolder = File(
            context.filesDir.absolutePath + File.separator + "tclplusrn" + File.separator + directoryName
        )
        // allowSame is true here, so a directoryName of "." that resolves to the base folder
        // itself is accepted.
        if (!isWithin(baseFolder, tclAudioFolder, true)) {
            TLog.i(TAG, "getDeviceAudioPath: directoryName out of range")
            return null
        }
        val audioFile = File(tclAudioFolder, fileName)
        // The file must lie strictly inside its folder, so a fileName of ".." or "a/../.." fails
        // here.
        if (!isWithin(tclAudioFolder, audioFile, false)) {
            TLog.i(TAG, "getDeviceAudioPath: fileName out of range")
            return null
        }
        if (!tclAudioFolder.exists()) tclAudioFolder.mkdirs()
        TLog.i(TAG, "getDeviceAudioPath:$tclAudioFolder")
        // Any file already at the path is deleted so the recording or merge writes fresh output.
        if (audioFile.exists()) {
            audioFile.delete()
        }
        return audioFile.absolutePath
    }

    /**
     * Compares canonical paths, so links and ".." are resolved first. The appended separator stops
     * a sibling such as tclplusrn2 from matching the base tclplusrn by prefix alone.
     */
    private fun isWithin(base: File, target: File, allowSame: Boolean): Boolean {
        val basePath = base.canonicalPath
        val targetPath = target.canonicalPath
        return (allowSame && targetPath == basePath) ||
            targetPath.startsWith(basePath + File.separator)
    }

    @SuppressLint("WrongConstant")
    fun checkAudioPermission(context: Context): Boolean {
        return PermissionRequester.hasMicrophonePermission(context)
    }

    private fun requestPermission(context: Context) {
        TLog.i(TAG, "requestPermission")
        val activity = ActivityUtils.getTopActivity()
        // The top activity is cast to AppCompatActivity and all three result callbacks are empty,
        // so the outcome of the prompt is not reported back.
        PermissionRequester.requestMicrophone(activity as AppCompatActivity, {}, {}, {})
    }

    private fun stopRecord() {
        TLog.i(TAG, "stopRecord")
        sMRecorder?.stop()
    }

    @SuppressLint("CheckResult")
    fun getCurAudioInfo(promise: Promise) {
        if (curAudioPath.isNullOrEmpty()) {
            promise.reject(Throwable("empty audioPath"))
        } else {
            val file = File(curAudioPath ?: "")
            if (file.exists()) {
                // File info is built on the io scheduler, and the promise is resolved on the
                // Android main thread.
                Observable.fromCallable {
                    getAudioInfo(file)
                }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        promise.resolve(it)
                        // Clearing happens after the resolve, which frees the slot
                        // for the next startAudioRecord.
                        curAudioPath = null
                    }
            } else {
                TLog.i(TAG, "getAudioInfoAsynchronous file not exists")
                // A missing file also frees the slot so a new recording can start.
                curAudioPath = null
                promise.reject(Throwable("file not exists"))
            }
        }
    }

    fun getAudioInfo(file: File): String {
        val jsonObject = JSONObject()
        try {
            jsonObject.put(FILE_NAME, file.name)
            jsonObject.put("localPath", file.absolutePath)
            // TIME holds File.lastModified in epoch milliseconds, which is 0 when the file does
            // not exist.
            jsonObject.put(TIME, file.lastModified())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject.toString()
    }

    /**
     * Defaults to 1.0 when there is no map or no volumeMultiple key.
     */
    private fun getVolumeMultiple(map: ReadableMap?): Double {
        return if (map != null && map.hasKey(VOLUME_MULTIPLE)) {
            map.getDouble(VOLUME_MULTIPLE)
        } else 1.0
    }

    @SuppressLint("CheckResult")
    fun startRecord(map: ReadableMap? = null, promise: Promise) {
        val path = getDeviceAudioPath(BaseApplication.getInstance(), map)
        if (path.isNullOrEmpty()) {
            promise.reject(Throwable("Param error"))
            return
        }
        // The slot is taken before the recorder is built; audioAction checks it to decide whether
        // to resolve.
        curAudioPath = path
        TLog.i(TAG, "startRecord")
        val volumeMultiple = getVolumeMultiple(map)
        TLog.i(TAG, "volumeMultiple:$volumeMultiple")
        sMRecorder = AudioRecorder(File(path))
        sMRecorder?.setVolumeMultiple(volumeMultiple)
    }
}
