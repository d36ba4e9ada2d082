package com.ralsadex.bmspeech.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/*
* 模式列表
* */
@Keep
data class SoundFeatureModeResultBean(
    @SerializedName("userModeList") val userModeList: List<SoundMode>? = null
)
