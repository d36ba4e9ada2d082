/*
 * Tracks a single file download and builds an Observable that downloads the file with
 * subscribeOn(io), saves it to the gallery and delivers a success flag with the saved Uri on the
 * main thread. startDownload marks the instance as downloading before it returns the stream. The
 * stream's callbacks then record success or failure in result, and doFinally clears isDownloading.
 * A call made while a download is still marked active returns null.
 */
package com.ralsadex.bmreact.device.rnpackage.video.kt.view

import android.content.Context
import android.net.Uri
import android.util.Pair
import com.ralsadex.bmnetwork.api.iot.NeedTokenDownloadApi
import com.ralsadex.bmreact.R
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.FileUtils
import com.ralsadex.libbaseui.utils.MediaSaver
import com.ralsadex.libbaseui.utils.isValidString
import com.ralsadex.liblog.TLog
import com.ralsadex.networkapi.download.DownloadApi
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DownloadInfo(
    val url: String,
    val fileType: DownloadFileType
) {
    private val TAG = "DownloadInfo.${TLog.genSeq()}"

    /**
     * null:    未开始下载
     * true:    正在下载中
     * false:   完成下载
     */
    var isDownloading: Boolean? = null
    var result: Boolean? = null

    fun startDownload (context: Context): Observable<Pair<Boolean, Uri?>>? {
        // Stops overlapping downloads on one instance; a null return tells callers such as
        // downloadAll that no stream was made.
        if (isDownloading == true) {
            TLog.w(TAG, "startDownload: already downloading, url[$url]")
            return null
        }

        if (!url.isValidString()) {
            TLog.e(TAG, "startDownload failed, invalid url[$url]")
            return null
        }
        isDownloading = true
        // Resets any earlier outcome, so result stays null until this attempt succeeds or fails.
        result = null

        TLog.i(TAG, "startDownload.req, url[$url]")
        return DownloadApi.getDownloadObserver(
                FileUtils.getDownloadDir(context).toString(),
                FileUtils.getDirectoryPath(fileType.directory),
                url,
                NeedTokenDownloadApi.getInstance(),
                DownloadApi.getFileName(url),
                null,
                null,
                null
        ).map { file ->
            val fileName = DownloadApi.getFileName(url)
            TLog.d(TAG, "startDownload.map, file[${file?.absolutePath}], fileName[${fileName}], isVideo[${fileType.isVideo()}]")
           // The Boolean here is always true, because failures arrive as errors rather than as a
           // false value. The Uri may still be null.
           Pair(true, FileUtils.saveToGallery(context.applicationContext, file, fileName,fileType.isVideo()))
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                }.doOnNext {
                    val uri = it.second
                    TLog.i(TAG, "startDownload.rsp, suc，uri[$uri]")
                    // Media scanning runs only when saving to the gallery produced a Uri.
                    uri?.apply {
                        MediaSaver.scanFile(context, this)
                    }
                    result = true
                }.doOnError { e ->
                    TLog.e(TAG, "startDownload.rsp, exception", e)
                    // The toast runs on the main thread because doOnError sits after
                    // observeOn(mainThread()).
                    ToastPlus.showShort(R.string.bmreact_download_error)
                    result = false
                }.doOnComplete {
                }.doFinally {
                    // doFinally runs after completion, after an error and on disposal, so a
                    // cancelled download also allows a later retry.
                    isDownloading = false
                }
    }

    override fun toString(): String {
        return "url[$url], fileType[$fileType], isDownloading[$isDownloading], result[$result]"
    }
}
