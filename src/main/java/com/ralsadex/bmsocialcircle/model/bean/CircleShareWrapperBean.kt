/*
 * Reports a share result by id; share data and error default to null.
 */
package com.ralsadex.bmsocialcircle.model.bean

import com.ralsadex.bmcomm.bean.ErrorInfo

data class CircleShareWrapperBean(
    val id: String,
    val isSuccess: Boolean,
    val postShareBean: CircleShareData? = null,
    val errorInfo: ErrorInfo? = null
)
