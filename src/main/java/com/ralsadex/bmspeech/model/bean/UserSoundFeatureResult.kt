package com.ralsadex.bmspeech.model.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * 用户音色特征结果：当前数量、最大数量及音色列表
 */
@Keep
data class UserSoundFeatureResult(
    @SerializedName("currentCount") val currentCount: Int = 0,
    @SerializedName("maxCount") val maxCount: Int = 0,
    @SerializedName("userFeatureList") val userFeatureList: List<UserSoundFeatureBean>? = null
)
