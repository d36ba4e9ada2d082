/*
 * Pairs a deleted item's id with its success flag and optional error.
 */
package com.ralsadex.bmsocialcircle.model.bean

import com.ralsadex.bmcomm.bean.ErrorInfo

data class CircleDeleteBean(
    val id: String,
    val isSuccess: Boolean,
    val errorInfo: ErrorInfo? = null
)
