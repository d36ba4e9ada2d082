package com.ralsadex.bmscene.entitys

import com.google.gson.annotations.SerializedName
import com.ralsadex.bmiotcommon.bean.SceneDynamicDetailBean

/**
 * 场景试用结果
 *
  */
data class SceneTryResultBean(
    @SerializedName("sid")
    val sid: String? = null,
    @SerializedName("lastTime")
    val lastTime: Long = 0,
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("isAllFailed")
    val isAllFailed: Boolean = false,
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("messageId")
    val messageId: String? = null,
    @SerializedName("log")
    val log: SceneDynamicDetailBean? = null,
    @SerializedName("rnDeviceId")
    val rnDeviceId: String? = null
)
