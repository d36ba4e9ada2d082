/*
 * Models one structured log entry and converts it to and from a marker-wrapped text line: getLog
 * writes level and date, then platform, code and supplement separated by #, between BEGIN and END,
 * and parse reverses that layout.
 */
package com.example.liblogplatform.diagnosis.entity

import androidx.annotation.Keep

@Keep
class LogSpecificationInfo {
    var level: String? = null // 级别
    var date: String? = null // 日志打印的时间
    var platform: String? = null // 平台
    var code: String? = null // 日志编码
    var supplement: String? = null // 备注

    fun getLog(): String =
        "$BEGIN$level $date $SPERATOR$platform$SPERATOR$code$SPERATOR$supplement$END"

    companion object {
        const val BEGIN = "[@B#]"
        const val END = "[@E#]"
        const val SPERATOR = "#"

        /**
         * 解析日志，支持以下格式：
         *
         * [@B#]<级别 time #平台#日志编码#>[@E#]
         *
         */
        @JvmStatic
        fun parse(log: String?): LogSpecificationInfo? {
            if (log.isNullOrEmpty()) {
                return null
            }

            if (log.startsWith(BEGIN) && log.endsWith(END)) {
                val content = log.substring(BEGIN.length, log.length - END.length)
                val info = LogSpecificationInfo()
                // Splitting on # works only because BEGIN, which also contains #, was already
                // stripped; "I 12:00:01 #app#E01#note" gives level I, date 12:00:01, platform app,
                // code E01 and supplement note.
                val splits = content.split(SPERATOR)
                // With fewer than three parts the returned object is not null but keeps every
                // field null.
                if (splits.size >= 3) {
                    val levelAndTime = splits[0].trim()
                    val pos = levelAndTime.indexOf(" ")
                    info.level = if (pos >= 0) levelAndTime.substring(0, pos) else levelAndTime
                    info.date = if (pos >= 0) levelAndTime.substring(pos).trim() else null
                    info.platform = splits[1]
                    info.code = splits[2]
                }

                if (splits.size >= 4) {
                    info.supplement = splits[3].trim()
                }
                return info
            }

            return null
        }
    }
}
