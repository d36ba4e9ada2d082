/*
 * Serves file requests from the React Native bridge for the directory
 * filesDir/tclplusrn/<directoryName>. cacheFileAction picks by key either deletion or listing, and
 * both run the filesystem work in Observable.fromCallable on the RxJava io scheduler, then settle
 * the promise on the main thread. Every path built from caller input goes through isWithin, so a
 * directoryName or file name that escapes its parent by canonical path is refused. A listing
 * resolves with a JSON array string whose objects carry fileName, localPath and time.
 */
package com.ralsadex.bmreact.device.rnpackage.devcontrolpackage

import android.annotation.SuppressLint
import android.content.Context
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.ralsadex.liblog.TLog
import io.reactivex.Observable
import java.io.File
import java.io.FilenameFilter
import java.io.IOException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object RNFileManager {

    const val LOCAL_PATH = "localPath"
    const val FILE_NAME = "fileName"
    const val TIME = "time"
    const val DIRECTORY_NAME = "directoryName"
    const val FILE_NAMES = "fileNames"

    const val RnRootDirName = "tclplusrn"

    private const val TAG = "RNFileManager"

    /**
     * True only when target's canonical path lies strictly below base. The separator is appended,
     * so base itself fails, and so does a sibling sharing a prefix (tclplusrn2 under tclplusrn).
     * For example, tclplusrn/../x canonicalizes to filesDir/x and gives false. An IOException
     * while resolving counts as outside.
     */
    private fun isWithin(base: File, target: File): Boolean {
        return try {
            target.canonicalPath.startsWith(base.canonicalPath + File.separator)
        } catch (e: IOException) {
            false
        }
    }

    @JvmStatic
    fun cacheFileAction(key: String, param: ReadableMap? = null, promise: Promise, context: Context) {
        TLog.i(TAG, "cacheFileAction key:$key ,param:$param")
        // Only the keys deleteFile and getFile do anything here.
        when(key) {
            "deleteFile" -> deleteAudio(context, promise, param)
            "getFile" -> getAudioInfoByParam(context, param, promise)

        }
    }

    @SuppressLint("CheckResult")
    private fun deleteAudio(context: Context, promise: Promise, param: ReadableMap? = null) {
        // A missing param or directoryName counts as nothing to delete, so the call resolves true
        // without touching the disk.
        if (param == null) {
            promise.resolve(true)
            return
        }
        val directoryName = if (param.hasKey(DIRECTORY_NAME)) param.getString(DIRECTORY_NAME) else null
        if (directoryName.isNullOrEmpty()) {
            promise.resolve(true)
            return
        }
        Observable.fromCallable {
            val fileNames: ReadableArray? = if (param.hasKey(FILE_NAMES)) param.getArray(FILE_NAMES) else null
            val rootDir = File(context.filesDir.absolutePath + File.separator + RnRootDirName)
            val directory = File(context.filesDir.absolutePath + File.separator + RnRootDirName + File.separator + directoryName)
            // A directoryName such as "../other" resolves outside tclplusrn, so the callable
            // returns false and the promise is rejected below.
            if (!isWithin(rootDir, directory)) {
                return@fromCallable false
            }
            // With a non-empty fileNames, only the listed entries are deleted. Non-String entries
            // and names that resolve outside the directory are skipped, and a file that does not
            // exist does not fail the call.
            if (fileNames != null && fileNames.size() > 0) {
                val toArrayList = fileNames.toArrayList()
                for (innerFileName in toArrayList) {
                    if (innerFileName is String) {
                        val file = File(directory, innerFileName)
                        if (isWithin(directory, file)) {
                            file.delete()
                        }
                    }
                }
            } else {
                // With fileNames absent or empty, the whole directory is removed together with its
                // contents.
                directory.deleteRecursively()
            }
            true
        }.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                // False comes only from the directory containment check above.
                if (it == true) {
                    promise.resolve(true)
                } else {
                    promise.reject(Throwable())
                }
            }, {
                promise.reject(it)
            })
    }

    @SuppressLint("CheckResult")
    fun getAudioInfoByParam(context: Context, param: ReadableMap? = null, promise: Promise) {
        // Unlike deleteAudio, a missing param or directoryName rejects here rather than resolving.
        if (param == null) {
            promise.reject(Throwable("param can't be empty"))
            return
        }
        val directoryName = if (param.hasKey(DIRECTORY_NAME)) param.getString(DIRECTORY_NAME) else null
        if (directoryName.isNullOrEmpty()) {
            promise.reject(Throwable("directoryName can't be empty"))
            return
        }
        Observable.fromCallable {
            val fileNames: ReadableArray? = if (param.hasKey(FILE_NAMES)) param.getArray(FILE_NAMES) else null
            val rootDir = File(context.filesDir.absolutePath + File.separator + RnRootDirName)
            val directory = File(context.filesDir.absolutePath + File.separator + RnRootDirName + File.separator + directoryName)
            if (!isWithin(rootDir, directory)) {
                // A directory outside the root resolves as the empty array "[]" rather than
                // rejecting.
                return@fromCallable JSONArray().toString()
            }
            val isAll = fileNames == null || fileNames.size() <= 0
            // Non-String entries become null, which never equals a real name from listFiles, so
            // they match nothing.
            val innerFileNames = fileNames?.toArrayList()?.map {
                if (it is String) it else null
            }
            // Accepts every file when no names were given, otherwise only the listed ones
            val fileNameFilter = object : FilenameFilter {
                override fun accept(dir: File?, fileName: String?): Boolean {
                    return isAll || innerFileNames?.contains(fileName) == true
                }
            }
            val jsonArray = JSONArray()
            // listFiles returns null when the directory is missing or is not a directory, giving
            // "[]". Subdirectories that pass the filter are listed too.
            val list = directory.listFiles(fileNameFilter)
            if (list != null) {
                for (file in list) {
                    try {
                        val jsonObject = JSONObject()
                        jsonObject.put(FILE_NAME, file.name)
                        jsonObject.put(LOCAL_PATH, file.absolutePath)
                        // lastModified is in milliseconds since the epoch, or 0 when the time
                        // cannot be read.
                        jsonObject.put(TIME, file.lastModified())
                        jsonArray.put(jsonObject)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
            jsonArray.toString()
        }.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                // Resolves a JSON string, not a bridge array, so the JS side must parse it.
                promise.resolve(it)
            }, {
                promise.reject(it)
            })

    }
}
