package com.ralsadex.bmsocialcircle.model.bean

import com.ralsadex.bmcomm.bean.ErrorInfo

/**
 * 我的粉丝、关注
 */

open class PersonFollowWrapper(
    data: List<PersonFollowListBean>?,
    hasNextPage: Boolean,
    isFirstPage: Boolean,
    error: ErrorInfo? = null
) :
    WrapperBean<List<PersonFollowListBean>>(data, hasNextPage, isFirstPage, error)
