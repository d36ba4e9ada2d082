/*
 * Carries one answer as an IMessageContent; every property has a default, so an instance can be
 * created with no arguments and filled in later.
 */
package com.galvavia.repository.bean

import androidx.annotation.Keep

@Keep
data class AnswerResponseData(
    var answer: String = "",
    var source_info: List<SourceInfo>? = emptyList(),
    var category: String = "",
    var blocked: Boolean = false,
    //iot问答
    var iotResponse: IotResponseBean? = null,

    var mediaDataList: List<MediaData>? = null,
    //多模态返回的指令
    var commands: List<String>? = null,

    var reasoning: ReasoningData? = null,
    var reasoningTime: String? = null,

    var recommendQuestion: List<String>? = arrayListOf(),  //推荐问题
    var mainBodyEnd: Boolean = false,    //主体是否结束
) : IMessageContent
