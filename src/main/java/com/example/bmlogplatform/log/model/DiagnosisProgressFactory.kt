/*
 * Maps an integer progress code to a new DiagnosisProgressBean saying which of four steps it
 * refers to, a text label for that step, and whether the step is running, succeeded or failed. The
 * codes follow one pattern: the thousands digit 2 to 5 selects stateId 1 to 4 with the label
 * shared by that step. The remainder 00, 10 or 20 selects PROGRESS_STATUS_ING, PROGRESS_STATUS_SUC
 * or PROGRESS_STATUS_FAIL. Any other code yields null. No state is kept, so every call returns a
 * fresh bean.
 */
package com.example.bmlogplatform.log.model

import com.example.bmlogplatform.log.bean.DiagnosisProgressBean
import com.example.bmlogplatform.log.bean.DiagnosisStepStatus

/**
 * Holds no fields; createProgress sits in the companion object, so callers invoke it on the class
 * itself.
 */
class DiagnosisProgressFactory {
    companion object {
        /**
         * Example: 3010 gives stateId 2, the second step's label and PROGRESS_STATUS_SUC, while
         * 3005 or 6000 match no branch and give null. Only the twelve listed values produce a
         * bean, so callers must handle null.
         */
        fun createProgress(progress: Int): DiagnosisProgressBean? {
            // The bean is built before the match, so for an unmatched code it is simply discarded.
            val progressBean = DiagnosisProgressBean()
            when (progress) {
                2000 -> {
                    progressBean.stateId = 1
                    progressBean.processText = "搜索设备"
                    progressBean.diagnosisStepStatus = DiagnosisStepStatus.PROGRESS_STATUS_ING
                }
                2010 -> {
                    progressBean.stateId = 1
                    progressBean.processText = "搜索设备"
                    progressBean.diagnosisStepStatus = DiagnosisStepStatus.PROGRESS_STATUS_SUC
                }
                2020 -> {
                    progressBean.stateId = 1
                    progressBean.processText = "搜索设备"
                    progressBean.diagnosisStepStatus = DiagnosisStepStatus.PROGRESS_STATUS_FAIL
                }
                3000 -> {
                    progressBean.stateId = 2
                    progressBean.processText = "连接设备"
                    progressBean.diagnosisStepStatus = DiagnosisStepStatus.PROGRESS_STATUS_ING
                }
                3010 -> {
                    progressBean.stateId = 2
                    progressBean.processText = "连接设备"
                    progressBean.diagnosisStepStatus = DiagnosisStepStatus.PROGRESS_STATUS_SUC
                }
                3020 -> {
                    progressBean.stateId = 2
                    progressBean.processText = "连接设备"
                    progressBean.diagnosisStepStatus = DiagnosisStepStatus.PROGRESS_STATUS_FAIL
                }
                4000 -> {
                    progressBean.stateId = 3
                    progressBean.processText = "设备日志传输"
                    progressBean.diagnosisStepStatus = DiagnosisStepStatus.PROGRESS_STATUS_ING
                }
                4010 -> {
                    progressBean.stateId = 3
                    progressBean.processText = "设备日志传输"
                    progressBean.diagnosisStepStatus = DiagnosisStepStatus.PROGRESS_STATUS_SUC
                }
                4020 -> {
                    progressBean.stateId = 3
                    progressBean.processText = "设备日志传输"
                    progressBean.diagnosisStepStatus = DiagnosisStepStatus.PROGRESS_STATUS_FAIL
                }
                5000 -> {
                    progressBean.stateId = 4
                    progressBean.processText = "分析问题"
                    progressBean.diagnosisStepStatus = DiagnosisStepStatus.PROGRESS_STATUS_ING
                }
                5010 -> {
                    progressBean.stateId = 4
                    progressBean.processText = "分析问题"
                    progressBean.diagnosisStepStatus = DiagnosisStepStatus.PROGRESS_STATUS_SUC
                }
                5020 -> {
                    progressBean.stateId = 4
                    progressBean.processText = "分析问题"
                    progressBean.diagnosisStepStatus = DiagnosisStepStatus.PROGRESS_STATUS_FAIL
                }
                else -> return null
            }
            // Reached only when one of the twelve branches has filled in all three fields.
            return progressBean
        }
    }
}
