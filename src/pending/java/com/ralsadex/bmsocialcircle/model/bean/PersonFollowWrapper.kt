package com.ralsadex.bmsocialcircle.model.bean

/**
 * 我的粉丝、关注
 */

open class PersonFollowWrapper(
    data: List<PersonFollowListBean>,
    hasNextPage: Boolean,
    isFirstPage: Boolean,
    error: ErrorInfo? = null
) :
    WrapperBean<List<PersonFollowListBean>>(data, hasNextPage, isFirstPage, error)
