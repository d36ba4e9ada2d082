/*
 * Reports whether deleting a post succeeded, with optional error info.
 */
package com.ralsadex.bmsocialcircle.model.bean

import com.ralsadex.bmcomm.bean.ErrorInfo

data class PostDeleteBean(
    val id: String,
    val isSuccess: Boolean,
    val errorInfo: ErrorInfo? = null
)
