/*
 * Passes a nullable circle list, two flags and optional error info straight to WrapperBean.
 */
package com.ralsadex.bmsocialcircle.model.bean

import com.ralsadex.bmcomm.bean.ErrorInfo

open class AllCircleWrapper(
    list: List<AllCircleListBean>?,
    flag1: Boolean,
    flag2: Boolean,
    info: ErrorInfo? = null
) :
    WrapperBean<List<AllCircleListBean>>(list, flag1, flag2, info)
