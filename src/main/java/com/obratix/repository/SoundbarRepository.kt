/*
 * Downloads a calibration sound file and talks to the IoT service for remote-control data and
 * firmware versions. The download is two steps: downloadSignatureFile gets a signed URL, then
 * hands it to downloadFile, which saves the file and records its local path in AudioFileHelper.
 * Each network method builds an RxJava chain that delivers results on the Android main thread and
 * is bound to the lifecycle owner passed to the constructor. In each chain, a private mapper
 * object unwraps the IotObjData response. An observer class then forwards success or failure to
 * the caller's LoadCallback. The repository keeps no mutable state of its own.
 */
package com.obratix.repository

import androidx.lifecycle.LifecycleOwner
import api.CalibrationApi
import com.obratix.base.AppConfig
import com.obratix.repository.bean.IotObjData
import com.obratix.repository.bean.IotSoundBarRcDataBean
import com.obratix.repository.bean.OTAVersionBean
import com.obratix.repository.bean.Partition
import com.obratix.repository.bean.SoundbarException
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmcomm.bean.SignatureFileUrl
import com.ralsadex.bmiotcommon.model.FileSignatureRepository
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import com.ralsadex.liblog.TLog
import com.ralsadex.networkapi.download.DownloadApi
import app.controller.AudioFileHelper
import hashutil.Md5Util2
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import network.callback.BaseObserver

class SoundbarRepository(mLifecycleOwner: LifecycleOwner) : LifecycleRepository(mLifecycleOwner) {

    /**
     * Asks for signatures only for the current sound file name and downloads from the first
     * returned signed URL. A null or empty list does nothing, and errors are only logged, so no
     * caller is told about a failure.
     */
    fun downloadSignatureFile() {
        FileSignatureRepository.fetchDownloadSignatures(listOf(AudioFileHelper.getSoundFileName()))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe({ data: List<SignatureFileUrl>? ->
                if (!data.isNullOrEmpty()) {
                    downloadFile(data[0].downloadSignedUrl)
                }
            }, { e: Throwable ->
                TLog.d("mylog", "error:: ${e.message}")
            })
    }

    /**
     * The file lands at filesDir/soundbar/<md5 of sound file name>.wav. DownloadObserver rebuilds
     * that same path from fileLocation and md5Name, so the directory and name given to DownloadApi
     * must match the ones given to the observer.
     */
    private fun downloadFile(signatureUrl: String) {
        val now = System.currentTimeMillis()
        val simpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd_HH_mm_ss").format(Date(now))

        val localDir = "soundbar"

        val fileLocation =
            File(
                AppConfig.getInstance().context.filesDir, localDir
            )

        TLog.d("mylog", "音频文件不存在，下载音频")
        val name = AudioFileHelper.getSoundFileName()
        // Hashing the sound file name gives the same local name every time, so each download of
        // one sound file targets one path.
        val md5Name = Md5Util2.md5(name) + ".wav"

        DownloadApi.getDownloadObserver(
            AppConfig.getInstance().context.filesDir.absolutePath,
            localDir,
            signatureUrl,
            md5Name,
            { progress: Long, `val`: Long ->
                onProgress(
                    progress, `val`
                )
            }
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(
                DownloadObserver(
                    fileLocation,
                    md5Name
                )
            )
    }

    /**
     * Progress is only logged; nothing is reported to callers.
     */
    private fun onProgress(progress: Long, `val`: Long) {
        TLog.d("mylog", "progress::$progress")
    }

    /**
     * Fetches remote-control data for one device. RcDataMapper turns one kind of empty response
     * into an error before RcDataCallbackObserver passes the result to the callback.
     */
    fun fetchRcData(deviceId: String, callback: LoadCallback<IotSoundBarRcDataBean>) {
        val iotApi = TclIotApi.getService(
            CalibrationApi::class.java
        )
        iotApi.getRcData(deviceId)
            .compose(TclIotApi.getInstance().applySchedulers())
            .map(RcDataMapper)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(
                RcDataCallbackObserver(callback)
            )
    }

    /**
     * For version "1.2" the posted body is deviceId, version = OTAVersionBean("1.2",
     * [Partition("system", "1.2")]) and protocol = 1. The same version string fills both the bean
     * and its single system partition.
     */
    fun saveVersion(version: String, deviceId: String, callback: LoadCallback<Any>) {
        val body: MutableMap<String, Any> = HashMap()
        val partitionFile = Partition("system", version)
        val otaVersionBean = OTAVersionBean(version, listOf(partitionFile))
        body["deviceId"] = deviceId
        body["version"] = otaVersionBean
        body["protocol"] = 1
        TclIotApi.getService(CalibrationApi::class.java).postVersion(body)
            .compose(TclIotApi.getInstance().applySchedulers())
            .map(VersionResultMapper)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(VersionCallbackObserver(callback))
    }

    /**
     * Posts the caller's params unchanged. RcBeanMapper then returns the data field without
     * checking a success flag, unlike the version path.
     */
    fun queryRcData(params: HashMap<String, Any?>, callback: LoadCallback<IotSoundBarRcDataBean>) {
        val iotApi = TclIotApi.getService(CalibrationApi::class.java, null)
        iotApi.postQuery(params)
            .compose(TclIotApi.getInstance().applySchedulers())
            .map(RcBeanMapper)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(RcBeanCallbackObserver(callback))
    }

    private object RcBeanMapper : (IotObjData<IotSoundBarRcDataBean>) -> IotSoundBarRcDataBean {
        override fun invoke(it: IotObjData<IotSoundBarRcDataBean>): IotSoundBarRcDataBean {
            return it.data
        }
    }

    class RcBeanCallbackObserver(private val callback: LoadCallback<IotSoundBarRcDataBean>) :
        BaseObserver<IotSoundBarRcDataBean>() {
        override fun onFailure(e: Throwable) {
            callback.onLoadFailed(e);
        }

        override fun onSuccess(bean: IotSoundBarRcDataBean) {
            callback.onLoadSuccess(bean);
        }
    }

    private object VersionResultMapper : (IotObjData<Any>) -> Any {
        override fun invoke(it: IotObjData<Any>): Any {
            // Throwing inside map ends the stream with an error, so an unsuccessful response
            // reaches VersionCallbackObserver's failure path with the code and message in the
            // exception text.
            if (!it.isSuccess) {
                throw IllegalStateException("saveVersion failed(code=${it.code}, msg=${it.message})")
            }
            return it.data
        }
    }

    class VersionCallbackObserver(private val callback: LoadCallback<Any>) : BaseObserver<Any>() {
        override fun onSuccess(bean: Any) {
            callback.onLoadSuccess(bean)
        }

        override fun onFailure(e: Throwable) {
            callback.onLoadFailed(e)
        }
    }

    private object RcDataMapper : (IotObjData<IotSoundBarRcDataBean>) -> IotSoundBarRcDataBean {
        override fun invoke(it: IotObjData<IotSoundBarRcDataBean>): IotSoundBarRcDataBean {
            // A response without data and with code 10020 is reported as an error
            if (it.data == null && it.code == 10020) {
                throw SoundbarException()
            }
            // Any response other than null data with code 10020 is passed on as its data field
            // unchanged.
            return it.data
        }
    }

    class RcDataCallbackObserver(private val callback: LoadCallback<IotSoundBarRcDataBean>) : BaseObserver<IotSoundBarRcDataBean>() {
        override fun onSuccess(bean: IotSoundBarRcDataBean) {
            callback.onLoadSuccess(bean)
        }

        override fun onFailure(e: Throwable) {
            callback.onLoadFailed(e)
        }
    }

    /**
     * Ignores the File emitted by the download and records the path built from its own fields
     * instead.
     */
    private class DownloadObserver(
        private val file: File,
        private val fileName: String) : BaseObserver<File>() {
        override fun onSuccess(destinationFile: File) {
            val filePath = "${file.absolutePath}/${fileName}"
            // Stores the path so AudioFileHelper can later read the calibration sound from it.
            AudioFileHelper.setCalibrationPath(filePath)
        }

        override fun onFailure(e: Throwable) {
            TLog.d("mylog", "error:: ${e.message}")
        }
    }
}
