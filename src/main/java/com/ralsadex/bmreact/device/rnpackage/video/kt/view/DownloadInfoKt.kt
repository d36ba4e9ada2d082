/*
 * Runs a batch of DownloadInfo downloads at the same time and reduces them to one Boolean on the
 * main thread, true only if every item succeeded.
 */
@file:JvmName("DownloadInfoKt")

package com.ralsadex.bmreact.device.rnpackage.video.kt.view

import android.annotation.SuppressLint
import android.content.Context
import com.ralsadex.liblog.TLog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@SuppressLint("CheckResult")
fun downloadAll(TAG: String, context: Context, list: MutableList<DownloadInfo>): Observable<Boolean> {
    if (list.isEmpty()) {
        // An empty list counts as success straight away.
        return Observable.just(true)
    }

    val observables = ArrayList<Observable<Boolean>>(list.size)
    list.forEach { downloadInfo ->
        TLog.d(TAG, "downloadInfo.startDownload, $downloadInfo")
        // A per-item error becomes false through onErrorReturn. An item that returns null (already
        // downloading or invalid url) adds Observable.just(false), so one failure does not cancel
        // the rest.
        downloadInfo.startDownload(context)?.map { true }
                ?.onErrorReturn { e ->
                    TLog.e(TAG, "download failed, url[${downloadInfo.url}]", e)
                    false
                }?.apply {
                    observables.add(this)
                }?: observables.add(Observable.just(false))
    }

    // toList waits for every merged stream to finish before all() checks the flags. Example: flags
    // [true, false, true] give false.
    return Observable.mergeDelayError(observables)
            .toList()
            .map { it.all { i -> i } }
            .toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
