/*
 * Reads the app and device log directories of an OTA diagnosis task and sends each record the
 * reader reports into the per-context DiagnosisRepository2. It then publishes the repository's
 * matched infos as a DiagnosisResult and marks the task successful. setRecorder must run before
 * execute because it supplies both paths, and dispose interrupts the reader.
 */
package com.example.liblogplatform.log.flow

import asset.listFiles
import com.example.liblogplatform.diagnosis.DiagnosisRepository2
import com.example.liblogplatform.diagnosis.entity.DiagnosisResult
import diagnosis.DiagnosisLogger
import recorder.AnalyseRecorder
import app.log3.OtaDiagnosisTask
import diagnosis.log.DiagnosisFileReader
import app.task2.AsyncTask2

/**
 * 解析 App 日志与设备日志文件
 */
class AppDeviceLogDiagnosis : AsyncTask2("log diagnostic") {
    private val processor by lazy { DiagnosisFileReader().apply { resetIntercept() } }
    private var appTargetPath: String? = null
    private var deviceTargetPath: String? = null

    override fun dispose() {
        super.dispose()
        processor.interceptDiagnosis()
    }

    override fun setRecorder(analyseRecorder: AnalyseRecorder) {
        super.setRecorder(analyseRecorder)
        // For any other task type both paths stay null and are passed to listFiles as null.
        if (recorder?.task is OtaDiagnosisTask) {
            appTargetPath = (recorder?.task as OtaDiagnosisTask).appLogDir
            deviceTargetPath = (recorder?.task as OtaDiagnosisTask).fwLogDir
        }
    }

    override fun onStart() {
        super.onStart()
        reportProgress(5000)
    }

    override fun execute() {
        DiagnosisLogger.debug(TAG, "mAppTargetPath = ${appTargetPath}")
        DiagnosisLogger.debug(TAG, "mDeviceTargetPath = $deviceTargetPath")

        var countAppLines = 0
        var countDeviceLines = 0

        try {
            val appFiles = listFiles(appTargetPath)
            val deviceFiles = listFiles(deviceTargetPath)

            // App records go through addMatchingInfos and device records through
            // appendMatchingInfos, and all app files are read before any device file.
            processor.readAppDiagnosisFiles(appFiles) {
                countAppLines++
                DiagnosisRepository2.getOrCreate(recorder!!.context).addMatchingInfos(it)
            }

            processor.readDeviceDiagnosisFiles(deviceFiles) {
                countDeviceLines++
                DiagnosisRepository2.getOrCreate(recorder!!.context).appendMatchingInfos(it)
            }
        } finally {
            // This block runs even if reading throws, so a partial result is dispatched and
            // markSuccess is called before the exception propagates.
            DiagnosisLogger.debug(TAG, "deal app lines : $countAppLines ,deal device lines : $countDeviceLines")
            val result = DiagnosisResult()
            result.setData(DiagnosisRepository2.getOrCreate(recorder!!.context).matchedInfos)
            reportProgress(5010)
            recorder?.stateDispatcher?.dispatchResult(result)
            markSuccess()
        }
    }
}
