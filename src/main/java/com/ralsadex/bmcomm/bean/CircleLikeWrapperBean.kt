package com.ralsadex.bmcomm.bean

/**
 * 关注圈子状态返回值实体
 */
data class CircleLikeWrapperBean(
    val id: String,
    /**
     * 请求是否成功
     */
    val isSuccess: Boolean,

    /**
     * 原始数据
     */
    val postLikeData: CircleLikeData? = null,

    val errorInfo: ErrorInfo? = null,

    val position: Int = -1,

    val type: Int = 1

)
