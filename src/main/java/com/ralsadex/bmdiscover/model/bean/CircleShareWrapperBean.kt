/*
 * Share outcome for one post id; share details and error info both default to null.
 */
package com.ralsadex.bmdiscover.model.bean

import com.ralsadex.bmcomm.bean.ErrorInfo

data class CircleShareWrapperBean(
    //帖子id
    val id: String,
    //是否成功
    val isSuccess: Boolean,
    //分享详情
    val postShareBean: CircleShareData? = null,
    // 错误信息
    val errorInfo: ErrorInfo? = null
)
