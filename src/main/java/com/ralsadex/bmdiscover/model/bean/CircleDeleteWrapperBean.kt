package com.ralsadex.bmdiscover.model.bean

import com.ralsadex.bmcomm.bean.ErrorInfo

/**
 * Pairs a circle id with a success flag and an error that defaults to null.
 */
data class CircleDeleteWrapperBean(
    val id: String,
    val isSuccess: Boolean,
    val errorInfo: ErrorInfo? = null
)
