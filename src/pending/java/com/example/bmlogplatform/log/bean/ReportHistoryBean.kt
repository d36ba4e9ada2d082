package com.example.bmlogplatform.log.bean

import androidx.annotation.Keep
import app.feedback.model.BleFeedBackBean
import com.ralsadex.bmdb.blelog.table.LocalReportEntity
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 历史记录的实体类
 */
@Keep
class ReportHistoryBean(
    var userName: String = "", //用户名
    var solution: String = "",  //诊断结果
    var feedbackId: String = "",
    var time: Long? = null,
    var isLocal: Boolean = true,
    var isSelected: Boolean = false,
) {

    /**
     * 将反馈记录实体转为历史记录
     */
    fun cloneFeedBack(bean: BleFeedBackBean): ReportHistoryBean {
        // Parse failures fall back to the current time. Remote records keep their existing
        // solution and are marked as not local.
        this.time = dateToStamp(bean.createTime)
        this.isLocal = false
        this.feedbackId = bean.id ?: ""
        return this
    }

    /**
     * 将本地诊断结果转为历史记录
     */
    fun cloneLocalReportEntity(bean: LocalReportEntity): ReportHistoryBean {
        this.time = bean.time
        this.solution = bean.solution
        this.isLocal = true
        return this
    }

    /**
     * 日期字符串转时间戳
     */
    fun dateToStamp(time: String?): Long {
        // Null or unparsable input leaves this fallback, so the caller always gets a timestamp.
        // Parsing uses the default time zone.
        var res = System.currentTimeMillis()
        try {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val date = simpleDateFormat.parse(time)
            res = date.time
        } catch (e: Exception) {
        }
        return res
    }
}
