/*
 * Reads the log files under the recorder's target path with a reader chosen by task type, counting
 * each record the reader reports and sending it into DiagnosisRepository2. It then dispatches the
 * repository's matched infos and marks success. setRecorder must come before execute to set the
 * path, and dispose interrupts the lazily created reader.
 */
package com.example.liblogplatform.log.flow

import asset.listFiles
import com.example.liblogplatform.diagnosis.DiagnosisRepository2
import com.example.liblogplatform.diagnosis.entity.DiagnosisResult
import diagnosis.DiagnosisLogger
import recorder.AnalyseRecorder
import app.log3.BleDiagnosisTask
import app.log3.ConfigNetDiagnosisTask
import diagnosis.log.DiagnosisFileReader
import app.task2.AsyncTask2

/**
 * 解析日志文件工作流
 */
class SingleLogDiagnosis : AsyncTask2("log diagnostic") {
    private val processor by lazy { DiagnosisFileReader().apply { resetIntercept() } }
    private var targetPath: String? = null

    override fun dispose() {
        super.dispose()
        processor.interceptDiagnosis()
    }

    override fun setRecorder(analyseRecorder: AnalyseRecorder) {
        super.setRecorder(analyseRecorder)
        targetPath = analyseRecorder.targetPath
    }

    override fun onStart() {
        super.onStart()
        reportProgress(5000)

        // Blocks the calling thread for 500 ms after progress 5000 is reported.
        Thread.sleep(500)
    }

    override fun execute() {
        var countLines = 0

        try {
            DiagnosisLogger.debug(TAG, "mTargetPath = $targetPath")
            val files = listFiles(targetPath)
            val task = recorder?.task
            // BleDiagnosisTask reads device files through appendMatchingInfos, and
            // ConfigNetDiagnosisTask reads app files through addMatchingInfos. Any other task
            // reads nothing, yet the finally block still dispatches whatever the repository
            // already holds.
            if (task is BleDiagnosisTask) {
                processor.readDeviceDiagnosisFiles(files) {
                    countLines++
                    DiagnosisRepository2.getOrCreate(recorder!!.context)
                        .appendMatchingInfos(it)
                }
            } else if (task is ConfigNetDiagnosisTask) {
                processor.readAppDiagnosisFiles(files) {
                    countLines++
                    DiagnosisRepository2.getOrCreate(recorder!!.context)
                        .addMatchingInfos(it)
                }
            }
        } finally {
            // A null recorder makes the !! below throw, so no result is dispatched.
            DiagnosisLogger.debug(TAG, "deal lines : $countLines")
            val result = DiagnosisResult()
            result.setData(DiagnosisRepository2.getOrCreate(recorder!!.context).matchedInfos)
            reportProgress(5010)
            recorder?.stateDispatcher?.dispatchResult(result)
            markSuccess()
        }
    }
}
