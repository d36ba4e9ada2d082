/*
 * Mutable progress record holding a text, a nullable stateId that the companion constants 1 to 4
 * name, and a step status.
 */
package com.example.bmlogplatform.log.bean

import androidx.annotation.Keep

@Keep
class DiagnosisProgressBean {
    companion object {
        const val STATE_SEARCH_DEVICE = 1//搜索设备
        const val STATE_CONNECT_DEVICE = 2//连接设备
        const val STATE_GET_DEVICE_LOG = 3//获取日志文件
        const val STATE_ANALYSE = 4//问题已诊断
    }
    var processText: String? = null
    var stateId: Int? = null//进度标记

    var diagnosisStepStatus: DiagnosisStepStatus? = null
}
