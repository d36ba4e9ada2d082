package com.ralsadex.devices.bean

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A third-party account in the device list: its label, name, image and whether it is bound
 * ("1"). A row with itemType 1 is a section header that carries only textTitle.
 */
@Keep
class ThirdDeviceBean : MultiItemEntity {
    var thirdLabel: String? = null
    var thirdName: String? = null
    var thirdImage: String? = null
    var isValid: String? = null
    var textTitle: String? = null
    override var itemType: Int = 0
}
