package com.ralsadex.bmuser.user.model.bean

import androidx.annotation.Keep
import com.ralsadex.bmpush.model.bean.DeviceSmsNoticeBean

/**
 * 描 述：设备短信通知
 */
@Keep
data class DeviceSmsNotice(
    val deviceNoticeBean: DeviceSmsNoticeBean,
    val deviceUrl: String
)
