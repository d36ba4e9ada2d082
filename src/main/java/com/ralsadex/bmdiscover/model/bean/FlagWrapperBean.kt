/*
 * Pairs an id with a success flag and optional ErrorInfo, defaulting null.
 */
package com.ralsadex.bmdiscover.model.bean

import com.ralsadex.bmcomm.bean.ErrorInfo

data class FlagWrapperBean(val id: String, val isSuccess: Boolean, val errorInfo: ErrorInfo? = null)
