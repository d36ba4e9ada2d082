/*
 * Holds a diagnosis result as a list of code, message and advice entries, and rebuilds it with
 * Gson from the solution JSON string of a history record or a local report entity.
 */
package com.example.bmlogplatform.log.bean

import androidx.annotation.Keep
import com.google.gson.Gson
import com.ralsadex.bmdb.blelog.table.LocalReportEntity

/**
 * 诊断结果的json实体
 */
@Keep
class ReportBean(var data: List<ReportDataBean>? = null) {
    companion object {
        fun fromHistoryBean(bean: ReportHistoryBean): ReportBean {
            return Gson().fromJson<ReportBean>(
                bean.solution,
                ReportBean::class.java
            )
        }

        fun fromLocalEntity(bean: LocalReportEntity): ReportBean {
            return Gson().fromJson<ReportBean>(
                bean.solution,
                ReportBean::class.java
            )
        }
    }
}
