/*
 * Record of one inference run: creation time, the triggering command and source, and its stage
 * list.
 */
package com.galvavia.base

import androidx.annotation.Keep
import com.galvavia.repository.bean.InferenceStage

@Keep
data class InferenceHistory(
    val createTime: Long, //创建时间
    val stageList: MutableList<InferenceStage>, //执行阶段列表
    val triggerCommand: String, //触发命令
    val triggerSource: String, //触发来源 示例值(DS)

)
