package app.feedback.model

import com.google.gson.annotations.SerializedName

/**
 * 软件功能建议问题类型
 */

data class SoftwareCategoryBean(
    @SerializedName("problemSecondName") val  problemSecondName: String,// APP问题类型名称
    @SerializedName("picUrl") val picUrl: String,// 图片URL
    @SerializedName("isDeviceConnect") val isDeviceConnect: Int// 是否与设备联网相关：1=是
)
