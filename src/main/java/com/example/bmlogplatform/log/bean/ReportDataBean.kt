package com.example.bmlogplatform.log.bean

import androidx.annotation.Keep

/**
 * 诊断结果的json实体
 */
@Keep
class ReportDataBean(var code: String? = null, var message: String? = null, var advice: String? = null)
