/*
 * Handles the result of the calibration audio download. On success it records the file's path,
 * hides loading, opens the settings screen and closes the introduce activity; on failure it only
 * logs and hides loading.
 */
package com.obratix.activity

import app.controller.AudioFileHelper
import com.ralsadex.liblog.TLog
import network.callback.BaseObserver
import java.io.File

class SoundDownloadObserver(
    private val file: File,
    private val fileName: String,
    private val activity: IotSoundBarCalibrationIntroduceActivity
) : BaseObserver<File>() {

    override fun onSuccess(destinationFile: File) {
        val sourceFile = fileName

        AudioFileHelper.setCalibrationPath(file.absolutePath + "/" + sourceFile)

        activity.hideLoading()

        IotSoundBarCalibrationSettingActivity.launch(activity, activity.mDevice!!, activity.mRcIndex)

        activity.finish()
    }

    override fun onFailure(e: Throwable) {
        TLog.d("mylog", "error:: $e")
        activity.hideLoading()

    }
}
