package com.ralsadex.bmcomm.ui.calendar

import androidx.annotation.Keep

/**
 * @Description: 日历picker item bean
 */

@Keep
data class CalenderBean(
    var date: String,
    var dateValue: String,
    var isCheck: Boolean = false,
    var isShow: Boolean = true,
    var isCanSelect: Boolean = true
)
